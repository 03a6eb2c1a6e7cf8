/* Stand-in for Compose's materializeModifier (compose-ui ComposedModifier) and the Box composable with content. */
package app.ui;

public final class LayoutModifierHelper {
    private LayoutModifierHelper() {
    }

    /** Composer.materializeModifier(modifier): there are no composed modifiers, so the chain stays as it is. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** Box(modifier, contentAlignment, content): content receives the box scope. */
    public static void Box(Modifier modifier, AlignmentValue contentAlignment, Object content, Composer composer, int changed) {
        ComposeUi.layout(composer, "Box", BoxLayout.boxMeasurePolicy(contentAlignment != null ? contentAlignment : Alignment3.topStart, false),
                modifier, BoxScope.INSTANCE, content);
    }

    /** awaitEachGesture / repeated pointer input: the loop is set on the input area (the host sends no pointer input). */
    public static void eachGesture(InputScope scope, GestureLoop loop) {
        scope.handlers.add(loop);
    }

    public static void repeatGestures(InputScope scope, SelectableListLoader loader) {
        scope.handlers.add(loader);
    }

    /** CoroutineContext.isActive. */
    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** Waits for the next pointer event before a gesture loop runs again. */
    public static Object awaitRetry(PointerScope scope) {
        return scope.awaitEvent(PointerPass.Main);
    }

    /** Modifier.drawBehind(onDraw): the chain keeps the draw block. */
    public static Modifier withDrawing(Modifier modifier, Callback onDraw) {
        return ModifierElement.with(modifier, "drawBehind", onDraw);
    }
}
