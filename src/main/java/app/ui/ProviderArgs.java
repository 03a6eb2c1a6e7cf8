package app.ui;

/** Value of Locals.focusBus: the list state of the scrolling list the rows sit in, and the bus of the list around it. */
public final class ProviderArgs {
    public final TextLayout2 listState;
    public final ProviderArgs parent;

    public ProviderArgs(TextLayout2 listState, ProviderArgs parent) {
        this.listState = listState;
        this.parent = parent;
    }
}
