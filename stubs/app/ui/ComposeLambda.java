/* Stand-in: the code's second name for a three-argument composable lambda (kotlin Function3: scope, composer, changed flags). */
package app.ui;

public interface ComposeLambda extends kotlin.jvm.functions.Function3 {
}
