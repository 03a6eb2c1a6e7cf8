package app.ui;

/** Stand-in: Compose's node updater (Updater.set), the code's second name for ComposeUpdater2. */
public final class ComposeUpdater extends ComposeUpdater2 {
    private ComposeUpdater() {
    }

    public static void g(SportsChannelEntry entry, Modifier modifier, long size, Composer composer, int changed, int defaults) {
        EventItem(entry, modifier, size, composer, changed, defaults);
    }

    public static void S(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        set(value, composer, setter);
    }
}
