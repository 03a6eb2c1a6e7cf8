package app.ui;

/** Stand-in: Compose's node updater (Updater.set), the code's second name for ComposeUpdater2. */
public final class NodeUpdater extends ComposeUpdater2 {
    private NodeUpdater() {
    }
}
