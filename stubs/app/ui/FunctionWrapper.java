/* Stand-in for the library's two-argument function wrapper: calls the wrapped Function2. */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class FunctionWrapper implements Function2 {
    public final Function2 block;

    public FunctionWrapper(Function2 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return block.invoke(first, second);
    }
}
