/*
 * Callback pair: one call for a reset, and one for timestamped updates that carry a float array.
 */
package app.ui;

public interface TransformProvider {
    void onReset();

    void onUpdate(long timestamp, float[] values);
}
