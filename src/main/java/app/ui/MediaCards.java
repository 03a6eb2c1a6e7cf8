/* The app's tile composable (title, subtitle, image, favourite mark, click and long-click), on CardContent. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class MediaCards {
    private MediaCards() {
    }

    /**
     * tile(title, subtitle, imageUrl, onClick, modifier, width, badge, showTitle, focusable,
     * isFavorite, onLongClick, progress, composer, changed, defaults).
     */
    public static void tile(String title, String subtitle, String image, Function0 onClick, Modifier modifier, int width, String badge,
            boolean showTitle, boolean focusable, boolean isFavorite, Function0 onLongClick, Float progress, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1104355937);
        CardContent.card(title, subtitle, image, onClick, onLongClick, modifier, width, badge, showTitle, isFavorite, composer);
        if (progress != null) {
            ProgressIndicator.bar(progress, composer);
        }
        composer.end(false);
    }
}
