/* Stand-in for the default factory of Compose's beyond-bounds modifier local (compose-ui): no value is provided, so it gives null. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ModifierLocalDefault implements Function0 {
    public static final ModifierLocalDefault INSTANCE = new ModifierLocalDefault();

    @Override
    public Object invoke() {
        return null;
    }
}
