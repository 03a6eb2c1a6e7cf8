/*
 * On invoke, reads the current text of both input views, passes it to the dialog state's save, and
 * then dismisses the dialog held since construction.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The M3U link dialog's last field's IME action: saves like the save button and closes the dialog. */
public final class FocusBlock implements Function0 {
    public final Dialog dialog;
    public final LinkDialogState dialogState;
    public final View urlInput;
    public final EditText nameInput;
    public final int kind;

    public FocusBlock(Dialog dialog, LinkDialogState dialogState, View urlInput, EditText nameInput, int kind) {
        this.dialog = dialog;
        this.dialogState = dialogState;
        this.urlInput = urlInput;
        this.nameInput = nameInput;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // urlInput is typed as View but must be an EditText or this cast throws; both texts are
        // read at action time, not at construction.
        dialogState.save(((EditText) urlInput).getText().toString(), nameInput.getText().toString());
        // Runs only after save returns, so a save that throws leaves the dialog open.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
