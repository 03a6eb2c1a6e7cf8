/*
 * Stand-in for Compose's size modifiers (compose-foundation SizeKt) under the short name the
 * app's files call. The values are kept on the modifier chain; nothing is measured.
 */
package androidx.compose.foundation.layout;

import app.ui.Modifier;
import app.ui.ModifierElement;

public final class d {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement("Size", 1.0f);
    public static final FillElement b = new FillElement("Height", 1.0f);

    private d() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier d(Modifier modifier, float fraction) {
        return ModifierElement.chain(modifier, new FillElement("Width", fraction));
    }

    /** height(height). */
    public static Modifier f(Modifier modifier, float height) {
        return ModifierElement.with(modifier, "height", height);
    }

    /** size(size). */
    public static Modifier j(Modifier modifier, float size) {
        return ModifierElement.with(modifier, "size", size, size);
    }

    /** size(width, height). */
    public static Modifier k(Modifier modifier, float width, float height) {
        return ModifierElement.with(modifier, "size", width, height);
    }

    /** width(width). */
    public static Modifier m(Modifier modifier, float width) {
        return ModifierElement.with(modifier, "width", width);
    }

    /** heightIn(min, max). */
    public static Modifier h(Modifier modifier, float min, float max, int defaults) {
        return ModifierElement.with(modifier, "heightIn", min, max);
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        return ModifierElement.with(modifier, "defaultMinSize", minWidth, minHeight);
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    public static Modifier i(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return ModifierElement.with(modifier, "sizeIn", minWidth, minHeight, maxWidth, maxHeight);
    }

    /** widthIn(min, max). */
    public static Modifier n(Modifier modifier, float min, float max, int defaults) {
        return ModifierElement.with(modifier, "widthIn", min, max);
    }
}
