/*
 * Stand-in for Compose's BoxWithConstraints and its scope (compose-foundation layout) under the short
 * name the app's files call: the box's maximum width is the screen width in dp from the context's
 * configuration; nothing is measured.
 */
package androidx.compose.foundation.layout;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.AlignmentValue;
import app.ui.ComposeUi;
import app.ui.Composer;
import app.ui.Modifier;

public final class c {
    private final float maxWidth;

    private c(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    /** The scope's maxWidth, in dp. */
    public float b() {
        return maxWidth;
    }

    /** BoxWithConstraints(modifier, contentAlignment) { content }: a "Box" node whose content gets the scope. */
    public static void container(Modifier modifier, AlignmentValue contentAlignment, Object content, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        c scope = new c(context.getResources().getConfiguration().screenWidthDp);
        ComposeUi.layout(composer, "Box", null, modifier, scope, content);
    }
}
