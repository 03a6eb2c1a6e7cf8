/* Stand-in: the code's second name for Kotlin's Function1 (a one-argument callback). */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
}
