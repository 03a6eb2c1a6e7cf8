/* Stand-in: the code's name for kotlin.jvm.functions.Function2 (a two-argument lambda, here a suspend lambda's invoke). */
package app.ui;

public interface Func2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
