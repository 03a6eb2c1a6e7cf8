/* Stand-in for the library's lambda holder: a wrapped function with its kind and its one-argument callback. */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class LambdaWrapper {
    /** The holder with nothing wrapped. */
    public static final LambdaWrapper DEFAULT = new LambdaWrapper(null, 0, null);

    public final Object function;
    public final int kind;
    public final Function1 callback;

    public LambdaWrapper(Object function, int kind, Function1 callback) {
        this.function = function;
        this.kind = kind;
        this.callback = callback;
    }
}
