/* Stand-in: the code's short name for Kotlin's Function0 (a no-argument callback). */
package app.ui;

public interface Zv extends kotlin.jvm.functions.Function0 {
}
