/*
 * Builds a subtitle search query from a watch entry, runs the request synchronously on the shared
 * HTTP client, and maps the JSON "results" array to SubtitleResult objects. Episodes are queried
 * with series name, season and episode; every other type is queried as a movie by title and year.
 */
package app.ui

import app.tela.player.data.WatchEntry
import app.vivaplay.mobile.R
import java.io.IOException
import kotlinx.serialization.json.JsonObject
import okhttp3.Request

/** Busca legendas no backend (/v1/subs/search). */
class SubtitleSearch(private val entry: WatchEntry) {
    suspend fun search(): List<SubtitleResult> {
        val params = if (entry.type == "episode") {
            mapOf(
                "type" to "episode",
                "tmdb" to entry.tmdbId,
                // Para episodios usa o nome da serie (seriesName); sem ele, o titulo.
                "q" to (entry.seriesName ?: entry.title),
                "season" to entry.season?.toString(),
                "episode" to entry.episode?.toString(),
            )
        } else {
            mapOf(
                "type" to "movie",
                "tmdb" to entry.tmdbId,
                "q" to entry.title,
                "year" to entry.year,
            )
        }
        val url = ApiConfig.url("/v1/subs/search", params)
        // execute() runs on the calling thread, and use closes the response on every exit,
        // including the throw and the early returns.
        val resp = NetworkClients.client.newCall(Request.Builder().url(url).build())
            .execute()
        resp.use { r ->
            if (!r.isSuccessful) {
                throw IOException(appString(R.string.data_err_subs_search))
            }
            val json = r.body?.string() ?: ""
            // A root that is not a JSON object throws ClassCastException.
            val root = DeviceApi.json.parseToJsonElement(json) as JsonObject
            val arr = EpisodeCard.getArray(root, "results") ?: return emptyList()
            // Entries that are not objects or have no id are dropped. Other missing fields become
            // empty, zero or false, and hearing_impaired counts only as the exact string "true".
            return arr.mapNotNull { el ->
                val o = el as? JsonObject ?: return@mapNotNull null
                val id = EpisodeCard.getString(o, "id") ?: return@mapNotNull null
                SubtitleResult(
                    id = id,
                    lang = EpisodeCard.getString(o, "lang") ?: "",
                    name = EpisodeCard.getString(o, "name") ?: "",
                    downloads = o.int("downloads") ?: 0,
                    hearingImp = EpisodeCard.getString(o, "hearing_impaired") == "true",
                )
            }
        }
    }
}
