/* Stand-in: the library copies' name for kotlin.jvm.internal.FunctionBase (getArity), handed on to it. */
package app.ui;

public interface Arity extends kotlin.jvm.internal.FunctionBase<Object> {
}
