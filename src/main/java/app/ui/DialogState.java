package app.ui;

/** A dialog that a screen shows; dismiss() closes it. */
public interface DialogState {
    void dismiss();
}
