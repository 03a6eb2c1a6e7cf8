package app.ui;

import kotlin.jvm.functions.Function0;

/** A live channel row: number, name and favourite mark; click plays, long press toggles the favourite. */
public final class SearchScreen {
    private SearchScreen() {
    }

    public static void render(LiveStream channel, boolean favorite, Function0 onClick, Function0 onFocus, Function0 onLongClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1902466335);
        Modifier modifier = androidx.compose.foundation.a.g(ModifierCompanion.INSTANCE, null, onClick, 0);
        UiNode row = ComposeUi.leaf(composer, "Text", channel.streamNum + "  " + channel.streamName + (favorite ? "  \u2605" : ""), modifier);
        row.props.put("onFocus", onFocus);
        row.props.put("onLongClick", onLongClick);
        composer.endReplaceGroup(false);
    }
}
