/*
 * Stand-in for Compose's padding and aspect-ratio modifiers (compose-foundation PaddingKt,
 * AspectRatioKt) under the short name the app's files call. The values are kept on the modifier
 * chain; nothing is measured. A defaults mask bit marks an omitted argument (then 0).
 */
package androidx.compose.foundation.layout;

import app.ui.Modifier;
import app.ui.ModifierElement;

public final class a {
    private a() {
    }

    /** aspectRatio(ratio). */
    public static Modifier e(Modifier modifier, float ratio) {
        return ModifierElement.with(modifier, "aspectRatio", ratio);
    }

    /** padding(all). */
    public static Modifier j(Modifier modifier, float all) {
        return ModifierElement.with(modifier, "padding", all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier k(Modifier modifier, float horizontal, float vertical) {
        return ModifierElement.with(modifier, "padding", horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical. */
    public static Modifier l(Modifier modifier, float horizontal, float vertical, int defaults) {
        return k(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8. */
    public static Modifier n(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierElement.with(modifier, "padding", (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }
}
