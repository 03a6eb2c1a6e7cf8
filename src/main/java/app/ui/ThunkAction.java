/*
 * Zero-argument callback that forwards to a confirm/cancel pair: kind 0 calls onConfirm, any other
 * kind calls onCancel, and both return Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkAction extends LambdaBase implements Function0 {
    public final ConfirmCallbacks callback;
    /**
     * Fixed at construction, so each instance always triggers the same one of the two callbacks.
     */
    public final int kind;

    public ThunkAction(ConfirmCallbacks confirmCallbacks, int i) {
        super(0);
        this.kind = i;
        this.callback = confirmCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.onConfirm();
                return Unit.INSTANCE;
            default:
                this.callback.onCancel();
                return Unit.INSTANCE;
        }
    }
}
