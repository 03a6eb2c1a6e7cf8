/* Stand-in for compose-ui's AwaitPointerEventScope: the library name of app.ui.PointerScope. */
package androidx.compose.ui.input.pointer;

import app.ui.InputScope;
import app.ui.PointerScope;

public class AwaitPointerEventScope extends PointerScope {
    public AwaitPointerEventScope(InputScope owner) {
        super(owner);
    }
}
