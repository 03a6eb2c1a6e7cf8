/*
 * Emits a column inside one replace group, with a section header showing the title above whatever
 * the content lambda composes.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/** A titled home section: the title over the section's content. */
public final class Sections {
    private Sections() {
    }

    public static void Section(String title, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1305327052);
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        ProgramGuideUi.SectionHeader(title, composer, 0);
        content.invoke(composer, 0);
        // The column is closed before the group ends, matching the order in which they were
        // opened.
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
