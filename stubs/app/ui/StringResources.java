package app.ui;

/** Stand-in: Compose's stringResource, the code's second name for StringLoader. */
public final class StringResources extends StringLoader {
    private StringResources() {
    }
}
