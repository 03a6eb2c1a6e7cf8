/* Stand-in: the library copies' name for kotlin.jvm.internal.FunctionReferenceImpl, handed on to it. */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class ReferenceFunction extends FunctionReferenceImpl {
    public ReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
