package app.ui;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog field's IME action: moves the focus to the next field. */
public final class EditTextListener implements Function0 {
    public final EditText next;
    public final int kind;

    public EditTextListener(EditText next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        next.requestFocus();
        return Unit.INSTANCE;
    }
}
