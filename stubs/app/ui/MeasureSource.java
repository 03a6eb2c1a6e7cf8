/* Stand-in for the source a Compose scroll state reads from while a delegate runs (compose-foundation). */
package app.ui;

public interface MeasureSource {
}
