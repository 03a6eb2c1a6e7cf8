package app.ui;

/** Stand-in: Compose's Spacer, the code's second name for SpacerKt. */
public final class SpacerHelper extends SpacerKt {
    private SpacerHelper() {
    }
}
