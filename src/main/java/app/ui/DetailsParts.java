package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Locale;

/**
 * The details screens' smaller composables: the logo (or the title when there is no image), the
 * meta line, the row of related movies, and the time format of the "stopped at" line.
 */
public final class DetailsParts {
    private DetailsParts() {
    }

    /** The title's image when there is one, else its title in large text. */
    public static void LogoImage(String imageUrl, String title, float height, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1505120417);
        if (imageUrl != null) {
            Images.RemoteImage(imageUrl, title, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, height > 0 ? height : 240), ImageScales.defaultScale, composer, 0);
        } else {
            TextKt.text(title, null, Palette.textPrimary, Dimens.sp(28), FontWeights.bold, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 0);
        }
        composer.end(false);
    }

    /** Year, runtime, rating and genre in one line. */
    public static void MetaRow(List parts, Composer composer, int changed) {
        composer.startReplaceGroup(-1505101234);
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            if (part != null) {
                line.append(line.length() > 0 ? " \u2022 " : "").append(part);
            }
        }
        if (line.length() > 0) {
            TextKt.text(line.toString(), null, Palette.textSecondary, Dimens.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        composer.end(false);
    }

    /** The related titles CategoryLoader2 finds for a movie (kind 1) or a series (kind 2); null while they load or with no session. */
    private static Object related(int kind, HomeViewModel vm, Object item, Composer composer) {
        XtreamClient xc = SessionManager.currentSession;
        Function1 loader = continuation -> xc == null ? java.util.Collections.emptyList() : new CategoryLoader2(kind, vm, xc, item).invoke((Continuation) continuation);
        ResultState state = StateProducers.produceKeyedState(new Object[]{"related", kind, item}, loader, composer).getValue();
        return state instanceof ListResult ? ((ListResult) state).items : null;
    }

    /** Other movies of the same category, as they stand in the catalogue cache; a click opens their details. */
    public static void MovieSection(HomeViewModel vm, Movie movie, Composer composer, int changed) {
        composer.startReplaceGroup(-1505087765);
        Object cached = related(1, vm, movie, composer);
        if (cached instanceof List && !((List) cached).isEmpty()) {
            ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(14), Alignment3.centerVertically, composer, 0),
                    androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 48, 0.0f, 2));
            int shown = 0;
            for (Object item : (List) cached) {
                if (!(item instanceof Movie) || ((Movie) item).id.equals(movie.id) || shown == 12) {
                    continue;
                }
                Movie related = (Movie) item;
                composer.startGroup(related.id.hashCode());
                Cards.titledCard(related.name, related.coverImage, () -> {
                    vm.navigate(new DetailsRoute(related), "details:" + related.id);
                    return kotlin.Unit.INSTANCE;
                }, null, 160, related.rating != null ? "\u2605 " + related.rating : null, null, WatchHistory.isFavorite("movie:" + related.id), null, composer, 0, 0);
                composer.end(false);
                shown++;
            }
            ComposeUi.endNode(composer);
        }
        composer.end(false);
    }

    /** Other series of the same category, as they stand in the catalogue cache; a click opens their details. */
    public static void SeriesSection(HomeViewModel vm, Series series, Composer composer, int changed) {
        composer.startReplaceGroup(-1505071130);
        Object cached = related(2, vm, series, composer);
        if (cached instanceof List && !((List) cached).isEmpty()) {
            ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(14), Alignment3.centerVertically, composer, 0),
                    androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 48, 0.0f, 2));
            int shown = 0;
            for (Object item : (List) cached) {
                if (!(item instanceof Series) || ((Series) item).id.equals(series.id) || shown == 12) {
                    continue;
                }
                Series related = (Series) item;
                composer.startGroup(related.id.hashCode());
                Cards.titledCard(related.name, related.cover, () -> {
                    vm.navigate(new CollectionRoute(related), "details:" + related.id);
                    return kotlin.Unit.INSTANCE;
                }, null, 160, related.rating != null ? "\u2605 " + related.rating : null, null, WatchHistory.isFavorite("series:" + related.id), null, composer, 0, 0);
                composer.end(false);
                shown++;
            }
            ComposeUi.endNode(composer);
        }
        composer.end(false);
    }

    /** A position in milliseconds as h:mm:ss, or m:ss under an hour. */
    public static String formatTime(long ms) {
        long seconds = Math.max(0L, ms) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
