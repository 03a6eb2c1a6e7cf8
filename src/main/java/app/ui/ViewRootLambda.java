/*
 * Zero-argument callback that passes its five captured values to root.dispatch when invoked, then
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ViewRootLambda extends LambdaBase implements kotlin.jvm.functions.Function0 {
    public final ViewRoot root;
    public final ComposeCallback callback;
    public final ViewState state;
    public final String tag;
    public final DispatchParams direction;

    public ViewRootLambda(ViewRoot root, ComposeCallback callback, ViewState state, String tag, DispatchParams direction) {
        super(0);
        this.root = root;
        this.callback = callback;
        this.state = state;
        this.tag = tag;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        // The arguments are fixed at construction, so every invocation dispatches the same values.
        root.dispatch(this.callback, this.state, this.tag, this.direction);
        return Unit.INSTANCE;
    }
}
