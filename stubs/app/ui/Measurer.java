/* Stand-in for the measurer a Compose lazy grid places its items with (compose-foundation LazyGridMeasuredItemProvider). */
package app.ui;

public interface Measurer {
}
