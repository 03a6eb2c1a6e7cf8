package app.ui;

/** The app's own composition locals. */
public final class Locals {
    private Locals() {
    }

    /** The focus bus of the enclosing scrolling list (a ProviderArgs), null outside one. */
    public static final CompositionLocalKey focusBus = new CompositionLocalKey(() -> null);
}
