/* Stand-in for the default flags Compose reads before placing with a layer (none set). */
package app.ui;

public final class FlagDefaults {
    public static final int DEFAULT_FLAGS = 0;

    private FlagDefaults() {
    }
}
