/*
 * Stand-in for Compose's FlowRow composable (compose-foundation layout FlowLayoutKt): emits a
 * "FlowRow" node and composes its content in it. Nothing is measured or drawn.
 */
package app.ui;

public final class FlowLayouts {
    private FlowLayouts() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow, int maxLines,
            Object overflow, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(1098475987);
        ComposeUi.layout(composer, "FlowRow", FlowLayoutHelper.rowMeasurePolicy(horizontalArrangement, Alignment3.rowAlignment, composer, 0), modifier,
                BoxScope.INSTANCE, content);
        composer.end(false);
    }
}
