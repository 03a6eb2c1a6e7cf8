/* Stand-in for the default factory of Compose material's static composition locals: no value is provided by default. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Defaults4 {
    public static final Function0<Object> DEFAULT = () -> null;

    private Defaults4() {
    }
}
