/* Stand-in for the text field state a cursor-anchor controller reads (compose-foundation LegacyTextFieldState): the field's coordinates, once focused. */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class PlatformTextInputOwner {
    public final Focus focusRequester = new Focus();

    public static final class Focus {
        /** The field's TextFieldFocusState (its coordinates); null until laid out. */
        public final MutableState<Object> focusState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
