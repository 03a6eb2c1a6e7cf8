/* Stand-in for Compose's DrawStyle (compose-ui graphics drawscope): fill or stroke. Nothing is drawn. */
package app.ui;

public class CoreSupport {

    /* The library copies' name for kotlin.coroutines.intrinsics' intercepted, handed on to it. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
