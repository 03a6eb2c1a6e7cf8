package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dialog button handlers. Kind 0 is the add dialog's kind choice (0 server, 1 M3U link); kind 1 is
 * the server dialog's save.
 */
public final class DialogBlock implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState status;
    public final ServerDialogState dialogState;
    public final EditText serverInput;
    public final EditText userInput;
    public final EditText passwordInput;

    public DialogBlock(Context context, CoroutineScope scope, MutableState loading, MutableState status, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.loading = loading;
        this.status = status;
        this.dialogState = null;
        this.serverInput = null;
        this.userInput = null;
        this.passwordInput = null;
    }

    public DialogBlock(ServerDialogState dialogState, EditText serverInput, EditText userInput, EditText passwordInput, int kind) {
        this.kind = kind;
        this.context = null;
        this.scope = null;
        this.loading = null;
        this.status = null;
        this.dialogState = dialogState;
        this.serverInput = serverInput;
        this.userInput = userInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            if (which == 0) {
                PlaylistUi.showServerEditDialog(context, scope, null, loading, status);
            } else {
                PlaylistUi.showLinkEditDialog(context, scope, null, loading, status);
            }
        } else {
            dialogState.save(serverInput.getText().toString(), userInput.getText().toString(), passwordInput.getText().toString());
        }
    }
}
