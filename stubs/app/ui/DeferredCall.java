/* Stand-in: a zero-argument callback whose body is named run (Kotlin's Function0, invoke handing on to run). */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface DeferredCall extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
