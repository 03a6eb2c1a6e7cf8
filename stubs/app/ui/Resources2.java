/* Stand-in: small Compose helpers under the code's second name (IntOffset packing, the default spring spec). */
package app.ui;

public final class Resources2 {
    private Resources2() {
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low 32. */
    public static long packIntPair(int x, int y) {
        return (((long) x) << 32) | (y & 0xffffffffL);
    }

    /** spring() with its default parameters (the mask says which were left out). */
    public static AnimSpec defaultSpec(int defaultsMask, Object marker) {
        return AnimSpec.SPRING;
    }

    /** tween(durationMillis, delay, easing) with the masked parameters left at their defaults. */
    public static Animations.Spec animationSpec(int durationMillis, int defaultsMask, Object easing) {
        return Animations.tween(durationMillis, 0, easing);
    }

    /** scope.launch(context, start, block) (BuildersKt.launch$default): bit 0 of the mask leaves out the context, bit 1 the start. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaultsMask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (defaultsMask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** RoundedCornerShape with its masked corners left at their default, zero. */
    public static Shape createShape(int defaultsMask, Object marker) {
        return CornerRadius.ZERO;
    }

    /* The library copies' name for kotlin.collections' listOf(element), handed on to it. */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
