/* Stand-in: the code's second name for Kotlin's Function2 (a two-argument callback or composable body). */
package app.ui;

import kotlin.jvm.functions.Function2;

public interface Callback2 extends Function2 {
}
