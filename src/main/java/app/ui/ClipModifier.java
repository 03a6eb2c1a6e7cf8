package app.ui;

import android.app.Activity;

/**
 * The screen-mode setting (auto, tv, phone): stored as "screen_mode", which TelaApp reads back at
 * start, and applied by drawing the screen again.
 */
public final class ClipModifier {
    /** Set once the remote-control prompt was answered or dismissed; it is not shown again in this run. */
    public static boolean remoteAskDone;

    private ClipModifier() {
    }

    /** Compose's rememberComposableLambda under the name the update dialog calls (ComposableLambda.composableLambda). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.composableLambda(key, block, composer);
    }

    public static void put(Activity activity, String mode) {
        WatchHistory.qualityMode.setValue(mode);
        WatchHistory.prefs.edit().putString("screen_mode", mode).apply();
        if (activity != null) {
            activity.recreate();
        }
    }

    /** coroutineScope(block): runs the suspend block in a child scope of the caller's coroutine. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object withContext(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** rememberComposableLambda(key, block) under the name the lazy item provider calls. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.composableLambda(key, block, composer);
    }

    /**
     * LazyLayoutPinnableItem(key, index, pinnedItemList, content): the item's content composed in a
     * group keyed by the item key. Nothing is pinned: every item is composed.
     */
    public static void renderItemContent(Object key, int index, Object pinnedItems, ComposableLambda content, Composer composer, int changed) {
        composer.startMovableGroup(-2079116560, key);
        content.invoke(composer, 0);
        composer.end(false);
    }

    /** rememberComposableLambda(key, block) under the name the spinner calls. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.composableLambda(key, block, composer);
    }

    /** The spinner's content composed in its box scope; the alignment only places it, and nothing is placed here. */
    public static void wrap(BadgeModifier scope, AlignmentValue alignment, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
