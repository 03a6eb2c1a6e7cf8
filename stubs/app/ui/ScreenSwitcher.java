/*
 * Stand-in for Compose's SaveableStateHolder (compose-runtime-saveable): a screen shown under a key
 * keeps its remembered state in a group of its own, so switching keys gives each screen its own.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ScreenSwitcher {
    /** rememberSaveableStateHolder(). */
    public static ScreenSwitcher remember(Composer composer) {
        composer.startReplaceGroup(1863926504);
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = new ScreenSwitcher();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return (ScreenSwitcher) value;
    }

    /** SaveableStateProvider(key, content). */
    public void Frame(Object key, Object content, Composer composer, int changed) {
        composer.startMovableGroup(-1198538093, key);
        ((Function2) content).invoke(composer, 0);
        composer.end(false);
    }
}
