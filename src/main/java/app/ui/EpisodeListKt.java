package app.ui;

/** Pieces of an episode row: its thumbnail and its watch progress. */
public final class EpisodeListKt {
    private EpisodeListKt() {
    }

    /** The thumbnail image, or the label (the episode number) at fontSize when there is no image. */
    public static void renderThumbnail(String imageUrl, String contentDescription, Modifier modifier, Object placeholder, long fontSize, String label,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1540346235);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Images.RemoteImage(imageUrl, contentDescription, modifier, ImageScales.defaultScale, composer, 0);
        } else {
            TextKt.text(label, null, Palette.textSecondary, fontSize, FontWeights.bold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        composer.end(false);
    }

    /** The watch progress bar over the thumbnail. */
    public static void drawProgress(float progress, Modifier modifier, Composer composer, int changed, int defaults) {
        ProgressIndicator.bar(progress, composer);
    }
}
