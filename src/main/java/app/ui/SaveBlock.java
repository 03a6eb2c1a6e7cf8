/*
 * A dialog button listener that passes the current URL and name field texts to dialogState.save,
 * URL first.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

/** The M3U link dialog's save button. */
public final class SaveBlock implements DialogInterface.OnClickListener {
    public final LinkDialogState dialogState;
    public final EditText urlInput;
    public final EditText nameInput;
    public final int kind;

    public SaveBlock(LinkDialogState dialogState, EditText urlInput, EditText nameInput, int kind) {
        this.dialogState = dialogState;
        this.urlInput = urlInput;
        this.nameInput = nameInput;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fields are read at click time, so save receives whatever was typed by then.
        dialogState.save(urlInput.getText().toString(), nameInput.getText().toString());
    }
}
