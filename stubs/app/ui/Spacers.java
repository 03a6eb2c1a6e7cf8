package app.ui;

/** Stand-in: Compose's Spacer, the code's second name for SpacerKt. */
public final class Spacers extends SpacerKt {
    private Spacers() {
    }
}
