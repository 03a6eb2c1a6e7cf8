/*
 * Reruns the SettingsToggle composable with the tag, enabled flag, modifier and action it
 * captured. The composition runtime calls it with a Composer and an int.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerDispatch extends Lambda
implements Function2 {
    public final String tag;
    public final boolean enabled;
    public final Modifier settings;
    public final Function0 action;
    public final int flags;

    public PlayerDispatch(String string, boolean bl, Modifier itemSpec, Function0 zv, int n) {
        super(2);
        this.tag = string;
        this.enabled = bl;
        this.settings = itemSpec;
        this.action = zv;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags. For example, flags 4
        // becomes 5 before the update.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 action = this.action;
        boolean enabled = this.enabled;
        Modifier itemSpec = this.settings;
        SettingsScreens.SettingsToggle(this.tag, enabled, itemSpec, action, composer, n2);
        return Unit.INSTANCE;
    }
}
