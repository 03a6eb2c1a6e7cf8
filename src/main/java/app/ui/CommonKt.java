/* The app's media card composable (title, subtitle, image, click and long-click), on CardContent. */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CommonKt {
    private CommonKt() {
    }

    /**
     * card(title, subtitle, imageUrl, onClick, width, badge, showTitle, focusable, poster,
     * onLongClick, isFavorite, composer, changed, changed1, defaults).
     */
    public static void card(String title, String subtitle, String image, Function0 onClick, int width, String badge, boolean showTitle,
            boolean focusable, boolean poster, Function0 onLongClick, boolean isFavorite, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1870350871);
        CardContent.card(title, subtitle, image, onClick, onLongClick, null, width, badge, showTitle, isFavorite, composer);
        composer.end(false);
    }
}
