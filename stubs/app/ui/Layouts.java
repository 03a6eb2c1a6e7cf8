/* Stand-in for Compose's Column composable with content (compose-foundation layout): a "Column" node whose content is composed in it; nothing is measured. */
package app.ui;

public final class Layouts {
    private Layouts() {
    }

    /** Column(modifier, verticalArrangement, content). */
    public static void Column(Modifier modifier, Object verticalArrangement, Object content, Composer composer, int changed) {
        ComposeUi.layout(composer, "Column", ColumnLayout.columnMeasurePolicy(verticalArrangement != null ? verticalArrangement : Arrangements.top, Alignment3.start, composer, 0),
                modifier != null ? modifier : ModifierCompanion.INSTANCE, BoxScope.INSTANCE, content);
    }
}
