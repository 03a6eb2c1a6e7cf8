/* Stand-in: the code's second name for the settings composables' holder (ComposableSingletons): DEFAULT and PLACEHOLDER hand on to SettingsComposables.EMPTY. */
package app.ui;

public final class ComposableDefaults {
    public static final ComposableLambda DEFAULT = new ComposableLambda(0, SettingsComposables.EMPTY, false);
    public static final ComposableLambda PLACEHOLDER = DEFAULT;

    private ComposableDefaults() {
    }
}
