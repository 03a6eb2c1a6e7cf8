package app.ui;

/** The two answers of a confirm dialog. */
public interface ConfirmCallbacks {
    void onConfirm();

    void onCancel();
}
