/* Stand-in for the default lambdas of compose-foundation's flow layouts: no limit on items per line or lines, and no overflow content. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Defaults2 {
    public static final LambdaBase maxItems = new Value(Integer.MAX_VALUE);
    public static final LambdaBase maxLines = new Value(Integer.MAX_VALUE);
    public static final LambdaBase overflow = new Value(null);
    /** A spinner's draw block: an arc on the canvas (kept by the canvas stand-in; nothing is drawn). */
    public static final Callback CASE_0 = scope -> {
        ((CanvasScope) scope).drawn.add("spinner arc");
        return kotlin.Unit.INSTANCE;
    };

    private Defaults2() {
    }

    @SuppressWarnings("rawtypes")
    static final class Value extends LambdaBase implements Function0 {
        private final Object value;

        Value(Object value) {
            super(0);
            this.value = value;
        }

        @Override
        public Object invoke() {
            return value;
        }
    }
}
