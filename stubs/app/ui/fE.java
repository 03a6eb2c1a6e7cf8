/* Stand-in: the code's short name for Compose's Dialog(onDismissRequest, properties, content), handed on to ComposeUi.dialog. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class fE {
    private fE() {
    }

    public static void H(Function0 onDismiss, DialogOptions options, Object content, Composer composer, int changed) {
        ComposeUi.dialog(onDismiss, options, content, composer, changed);
    }

    /** spring(dampingRatio) with the other parameters at their defaults (the mask says which). */
    public static AnimSpec H0(int defaultsMask, float dampingRatio) {
        return AnimSpec.SPRING;
    }
}
