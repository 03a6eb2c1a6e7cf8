package app.ui;

/** Stand-in: Compose's Composer.Empty marker, the code's second name for ComposerEmpty. */
public final class EmptyState extends ComposerEmpty {
    private EmptyState() {
    }
}
