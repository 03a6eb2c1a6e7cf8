/* Stand-in: the library copies' name for kotlin.coroutines.intrinsics' coroutine helpers, handed on to them. */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Compose's Paint(): an AndroidPaint over a new android.graphics.Paint. */
    public static PaintBuilder createPaint() {
        return new PaintBuilder(new android.graphics.Paint());
    }
}
