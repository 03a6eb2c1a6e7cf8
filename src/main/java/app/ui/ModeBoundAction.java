/*
 * Function2 that renders PlaylistUi.StatusMessage with the stored value and title. The composer
 * comes from the first argument, and the flags are always updateChangedFlags(1). The second
 * argument is ignored, and both switch branches make the same call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeBoundAction implements Function2 {
    public final int kind;
    public final boolean value;
    public final String title;

    /**
     * The first parameter is accepted but not stored.
     */
    public ModeBoundAction(int i, int kind, String title, boolean value) {
        this.kind = kind;
        this.value = value;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                PlaylistUi.StatusMessage(this.value, this.title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PlaylistUi.StatusMessage(this.value, this.title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
