/* Stand-in: the code's second name for a two-argument composable lambda (kotlin Function2: composer, changed flags). */
package app.ui;

public interface ComposeLambda2 extends kotlin.jvm.functions.Function2 {
}
