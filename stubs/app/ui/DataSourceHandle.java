/*
 * Stand-in for media3's DataSource (no registry serves media3): what a DataSourceProvider hands
 * out; the app's code only names the type.
 */
package app.ui;

public interface DataSourceHandle {
}
