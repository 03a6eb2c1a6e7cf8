/*
 * Callback with a single no-argument method, onFinished, that returns nothing.
 */
package app.ui;

public interface Completion {
    void onFinished();
}
