/* Stand-in for compose-foundation's ItemFoundInScroll: ends a scroll animation once the target item is laid out, with its offset. */
package app.ui;

import java.util.concurrent.CancellationException;

public final class FailureException extends CancellationException {
    public final int itemOffset;
    public final FailureCause previousAnimation;

    public FailureException(int itemOffset, FailureCause previousAnimation) {
        super("Item found in scroll");
        this.itemOffset = itemOffset;
        this.previousAnimation = previousAnimation;
    }
}
