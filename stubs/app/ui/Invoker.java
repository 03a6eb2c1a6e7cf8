/* Stand-in: a library copy's second name for a suspend function as Function2 (argument, continuation). */
package app.ui;

public interface Invoker extends kotlin.jvm.functions.Function2 {
}
