/*
 * Draws a spinner in two forms. Spinner wraps content in a box scope with a focus-request callback
 * and a background; SpinnerWithModifier draws a fixed-size spinner. Both open a restart group,
 * skip their body when inputs are unchanged, and set a hook at endGroup so recomposition calls
 * them again with the same arguments.
 */
package app.ui;

public abstract class SpinnerKt {
    public static final float spinnerSize;
    public static final float spinnerStrokeWidth;

    static {
        spinnerStrokeWidth = 25;
        // With a stroke of 25, the size works out to 50 / 2.4142137, about 20.71.
        spinnerSize = spinnerStrokeWidth * 2.0F / 2.4142137F;
    }

    public static final void Spinner(BadgeModifier boxScope, Modifier modifier, long background, Composer composer, int n) {
        composer.startGroup(1776202187);
        // Each argument adds 4 when changed and 2 when not (32 and 16 for the modifier, 256 and
        // 128 for the background). With all three unchanged and n adding none of these bits,
        // temp & 0x93 is 0x02 | 0x10 | 0x80 = 146, so the body is skipped.
        int temp = (composer.changed(boxScope) ? 4 : 2) | n | (composer.changed(modifier) ? 32 : 16) | (composer.changed(background) ? 256 : 128);

        if ((temp & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int flags;
            if ((n & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = temp & ~0x380;
            } else {
                flags = temp & ~0x380;
            }
            composer.endDefaults();

            int scopeFlags = flags & 0xe;
            boolean scopeChanged = scopeFlags == 4;
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when boxScope changed or nothing was remembered yet;
            // otherwise the remembered instance is reused.
            if (scopeChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new CallbackLambda(4, boxScope);
                composer.updateRememberedValue(remembered);
            }

            Modifier theme = FocusLayout.focusRequester(modifier, false, (Callback) remembered);
            ClipModifier.wrap(boxScope, Alignment3.CASE_0, ClipModifier.rememberLambda(-1653527038, new ContentLambda2(background, theme), composer), composer, scopeFlags | 0x1b0);
        }

        ReadObserverHandle iRecomposeScope = composer.endGroup();
        if (iRecomposeScope != null) {
            iRecomposeScope.observerBlock = new BadgeContentHook(boxScope, modifier, background, n);
        }
    }

    public static final void SpinnerWithModifier(Modifier modifier, Composer composer, int n, int n1) {
        composer.startGroup(694251107);
        int temp = n1 & 1;
        int flags;
        // Bit 0 of n1 means the modifier argument was left out. It then counts as unchanged and is
        // replaced by ModifierCompanion.INSTANCE below.
        if (temp != 0) {
            flags = n | 6;
        } else if ((n & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | n;
        } else {
            flags = n;
        }

        if ((flags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (temp != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }

            Modifier spinning = LayoutModifierHelper.withDrawing(androidx.compose.foundation.layout.d.k(modifier, SpinnerKt.spinnerSize, SpinnerKt.spinnerStrokeWidth), Defaults2.CASE_0);
            RecomposeUtils.draw(composer, spinning);
        }

        ReadObserverHandle iRecomposeScope = composer.endGroup();
        if (iRecomposeScope != null) {
            iRecomposeScope.observerBlock = new DividerContentHook(modifier, n, n1);
        }
    }
}
