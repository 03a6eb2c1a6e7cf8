/*
 * Base measure policy whose four intrinsic read methods all refuse to answer: each throws
 * IllegalStateException carrying the message given to the constructor, while subclasses supply the
 * rest of MeasurePolicy.
 */
package app.ui;

import java.util.List;

public abstract class FailingCodec implements MeasurePolicy {
    /**
     * Shared by all four reads and stored by the constructor without any check.
     */
    public final String message;

    public FailingCodec(String str) {
        this.message = str;
    }

    @Override
    public final int readPrimary(IntrinsicMeasureScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int readSecondary(IntrinsicMeasureScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int readTertiary(IntrinsicMeasureScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int readQuaternary(IntrinsicMeasureScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
