package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The server dialog's password field's IME action: saves like the save button and closes the dialog. */
public final class DismissBlock implements Function0 {
    public final Dialog dialog;
    public final ServerDialogState dialogState;
    public final View serverInput;
    public final EditText userInput;
    public final EditText passwordInput;
    public final int kind;

    public DismissBlock(Dialog dialog, ServerDialogState dialogState, View serverInput, EditText userInput, EditText passwordInput, int kind) {
        this.dialog = dialog;
        this.dialogState = dialogState;
        this.serverInput = serverInput;
        this.userInput = userInput;
        this.passwordInput = passwordInput;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogState.save(((EditText) serverInput).getText().toString(), userInput.getText().toString(), passwordInput.getText().toString());
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
