/* Stand-in: a library copy's name for a suspend function as Function2 (argument, continuation). */
package app.ui;

public interface Frame extends kotlin.jvm.functions.Function2 {
}
