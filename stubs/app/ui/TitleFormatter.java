/* Stand-in: the code's second name for the "because you watched" row's title (ProgramGuideUi.rowLabel). */
package app.ui;

public final class TitleFormatter {
    private TitleFormatter() {
    }

    public static String format(BecauseRow row, Composer composer) {
        return ProgramGuideUi.rowLabel(row, composer);
    }
}
