/* Stand-in: the library copies' name for kotlin.jvm.internal.Reflection.renderLambdaToString, handed on to it. */
package app.ui;

import kotlin.jvm.internal.Reflection;

public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Arity lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
