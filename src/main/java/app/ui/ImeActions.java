package app.ui;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;

/** The dialogs' keyboard actions. */
public final class ImeActions {
    private ImeActions() {
    }

    /** Runs the action when the field's IME action (Next or Done) is pressed. */
    public static void setOnAction(EditText editText, Function0 action) {
        editText.setOnEditorActionListener((view, actionId, event) -> {
            action.invoke();
            return true;
        });
    }
}
