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

    /** A content host's Content(): runs the remembered composable body. */
    public void render(ComposableBlock content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }

    /** Compose's Offset(x, y) and Rect(offset, size) under the code's short names. */
    public static long a(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static Rect2 c(long offset, long size) {
        float left = Offsets.x(offset);
        float top = Offsets.y(offset);
        return new Rect2(left, top, left + Sizes.width(size), top + Sizes.height(size));
    }

    /** listSaver(save, restore): a Saver that turns a value into a list and back. */
    public static StateSaver listSaver(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new StateSaver(save, restore);
    }
}
