/* Stand-in: the code's name for kotlin's FunctionReferenceImpl, the arity read from the JVM signature's parameters. */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(arity(signature), receiver, owner, name, signature, flags);
    }

    /** Number of parameters in a descriptor such as "name(Landroid/view/KeyEvent;I)Z". */
    static int arity(String signature) {
        int count = 0;
        int i = signature.indexOf('(') + 1;
        while (i > 0 && i < signature.length() && signature.charAt(i) != ')') {
            while (signature.charAt(i) == '[') {
                i++;
            }
            i = signature.charAt(i) == 'L' ? signature.indexOf(';', i) + 1 : i + 1;
            count++;
        }
        return count;
    }
}
