/*
 * Used as a builder block that Kotlin's JSON object builder calls with a JsonObjectBuilder. It
 * writes five fields from the M3U episode object it was built with. Each call writes the same
 * fields in the same order, so one instance can fill any number of builders.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Fills one Xtream-style episode object (as get_series_info lists them) from an episode of an M3U
 * playlist: id, season, episode_num, title and the container guessed from the URL.
 */
public final class JsonItemAction implements Function1 {
    public final JsonObject episode;
    public final PlaylistLoader loader;

    public JsonItemAction(JsonObject episode, PlaylistLoader loader) {
        this.episode = episode;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object value) {
        JsonObjectBuilder builder = (JsonObjectBuilder) value;
        JsonObject episode = this.episode;
        String id = EpisodeCard.getString(episode, "id");
        String title = EpisodeCard.getString(episode, "name");
        String url = EpisodeCard.getString(episode, "url");
        // A missing id or title becomes "", so those two keys always hold text. Season and
        // episode_num are put exactly as read, so a missing one becomes a JSON null.
        JsonElementBuildersKt.put(builder, "id", id != null ? id : "");
        JsonElementBuildersKt.put(builder, "season", EpisodeCard.getString(episode, "season"));
        JsonElementBuildersKt.put(builder, "episode_num", EpisodeCard.getString(episode, "episode"));
        JsonElementBuildersKt.put(builder, "title", title != null ? title : "");
        // A missing URL is passed on as "", so guessExtension never receives null.
        JsonElementBuildersKt.put(builder, "container_extension", PlaylistLoader.guessExtension(url != null ? url : ""));
        return Unit.INSTANCE;
    }
}
