package app.ui;

/** Stand-in: Compose's effects (LaunchedEffect, DisposableEffect), the code's second name for ComposeEffects. */
public final class Effects extends ComposeEffects {
    private Effects() {
    }
}
