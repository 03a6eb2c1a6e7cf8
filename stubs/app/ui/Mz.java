/* Stand-in: the code's short name for the programme progress bar, handed on to ProgramGuideUi.ProgressBar. */
package app.ui;

public final class Mz {
    private Mz() {
    }

    public static void d(LiveEvent event, long now, Modifier modifier, float height, long color, Composer composer, int changed, int defaults) {
        ProgramGuideUi.ProgressBar(event, now, modifier, height, color, composer, changed, defaults);
    }
}
