package app.ui;

/**
 * Declares two no-argument callbacks, cancel and onFinish, neither returning anything.
 */
public interface Cancellable {
    void cancel();

    void onFinish();
}
