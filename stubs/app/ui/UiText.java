package app.ui;

/** Stand-in: Compose material Text, the code's second name for TextKt. */
public final class UiText extends TextKt {
    private UiText() {
    }
}
