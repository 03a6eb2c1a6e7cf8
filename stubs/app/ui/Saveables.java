/*
 * Stand-in for Compose's rememberSaveable (compose-runtime-saveable): the value made by init is
 * remembered at the call site and made again when an input changes. There is no saved-instance
 * state to restore from in this host, so nothing is written to a Bundle.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(441892779);
        boolean invalid = composer.changedAll(inputs);
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerEmpty.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }
}
