/*
 * Answers an action-style API request in one of two ways. If the provider holds a cached playlist,
 * it first loads that playlist, suspending if needed. It then builds the JSON reply locally from
 * the playlist's channels, group titles and EPG programmes, chosen by the URL's action parameter.
 * With no cache, it sends the request through the provider. On an IOException it moves the
 * provider's shared hostIndex to the next host and retries the same path and query there. It
 * rethrows once the last host has failed.
 */
package app.ui

import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class ApiActionHandler(private val provider: XtreamClient, private val baseUrl: HttpUrl) {

    /**
     * Returns a locally built JSON element, or whatever executeAndParse yields. The series and VOD
     * branches can return an empty object straight from here when their id is not found.
     */
    suspend fun handle(): Any {
        provider.liveCache?.let { playlist ->
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> PlaylistLoader.loadPlaylist(playlist, c) }
            // Query parameters apart from the credentials and the action itself
            val params = baseUrl.queryParameterNames
                .filter { it != "username" && it != "password" && it != "action" }
                .associateWith { baseUrl.queryParameter(it) ?: "" }
            // A null action (no parameter) falls to the account-info reply, while any unknown
            // action gets an empty array.
            val action = baseUrl.queryParameter("action")
            // An absent category_id becomes an empty string. That string is passed to
            // filterChannels and also echoed into every list item.
            val categoryId = params["category_id"] ?: ""
            val body = when (action) {
                "get_simple_data_table" -> {
                    buildJsonObject {
                        // Passes a fixed 0 where get_short_epg passes its parsed limit.
                        put("epg_listings", playlist.getEpgPrograms(params["stream_id"] ?: "", 0))
                    }
                }
                "get_short_epg" -> {
                    // A missing or non-numeric limit falls back to 4, so "10" gives 10 and "abc"
                    // gives 4.
                    val limit = params["limit"]?.toIntOrNull() ?: 4
                    buildJsonObject {
                        put("epg_listings", playlist.getEpgPrograms(params["stream_id"] ?: "", limit))
                    }
                }
                "get_series_info" -> {
                    // Series entries are keyed with an "s:" prefix, so series_id "12" looks up
                    // "s:12". The VOD lookup below uses the raw id.
                    val channel = playlist.channels["s:" + (params["series_id"] ?: "")]
                        ?: return buildJsonObject { }
                    buildJsonObject {
                        put("info", buildJsonObject {
                            put("name", channel.optString("name") ?: "")
                            put("cover", channel.optString("logo") ?: "")
                        })
                        putJsonObject("episodes") {
                            // EpisodeMapper writes into the "episodes" object through the builder
                            // receiver. The third argument is 1 here and 0 for movie_data.
                            EpisodeMapper(channel, playlist, 1).invoke(this)
                        }
                    }
                }
                "get_vod_info" -> {
                    val channel = playlist.channels[params["vod_id"] ?: ""]
                        ?: return buildJsonObject { }
                    buildJsonObject {
                        put("info", buildJsonObject {
                            put("name", channel.optString("name") ?: "")
                            put("movie_image", channel.optString("logo") ?: "")
                        })
                        putJsonObject("movie_data") {
                            EpisodeMapper(channel, playlist, 0).invoke(this)
                        }
                    }
                }
                "get_simple_date_table" -> {
                    buildJsonObject {
                        put("epg_listings", playlist.getEpgPrograms(params["stream_id"] ?: "", 0))
                    }
                }
                "get_live_categories" -> playlist.groupTitles["live"] ?: JsonArray(emptyList())

                "get_live_streams" -> {
                    buildJsonArray {
                        // num is the zero-based position within the filtered list, so the first
                        // matching channel gets 0.
                        PlaylistLoader.filterChannels(playlist, categoryId, "live").forEachIndexed { index, channel ->
                            val quality = channel.attributes.optString("quality") ?: ""
                            addJsonObject {
                                put("num", index)
                                put("name", channel.attributes.optString("name"))
                                put("stream_type", "live")
                                put("stream_id", channel.attributes.optString("id"))
                                put("stream_icon", channel.attributes.optString("logo"))
                                put("epg_channel_id", channel.attributes.optString("tvg-id"))
                                put("added", channel.attributes.optString("tvg-id"))
                                put("category_id", categoryId)
                                put("tv_archive", 0)
                                put("quality", quality)
                            }
                        }
                    }
                }

                "get_vod_categories" -> playlist.groupTitles["vod"] ?: JsonArray(emptyList())

                "get_vod_streams" -> {
                    buildJsonArray {
                        // Filters on the kind "movies", while the VOD categories come from the
                        // "vod" group-titles key.
                        PlaylistLoader.filterChannels(playlist, categoryId, "movies").forEach { channel ->
                            addJsonObject {
                                put("num", categoryId)
                                put("name", channel.attributes.optString("name"))
                                put("stream_type", "movie")
                                put("stream_id", channel.attributes.optString("id"))
                                put("stream_icon", channel.attributes.optString("logo"))
                                put("rating", channel.attributes.optString("tvg-rec"))
                                put("added", channel.attributes.optString("tvg-id"))
                                put("category_id", categoryId)
                                // Takes the text after the last dot of tvg-name, so "Film.mkv"
                                // gives "mkv". A name without a dot is kept whole, and a null name
                                // stays null.
                                put("container_extension", channel.attributes.optString("tvg-name")?.substringAfterLast('.'))
                                put("direct_source", channel.attributes.optString("url"))
                            }
                        }
                    }
                }

                "get_series_categories" -> playlist.groupTitles["series"] ?: JsonArray(emptyList())

                "get_series" -> {
                    buildJsonArray {
                        // Every listed series carries the requested categoryId rather than a
                        // per-channel value.
                        PlaylistLoader.filterChannels(playlist, categoryId, "series").forEach { channel ->
                            addJsonObject {
                                put("num", categoryId)
                                put("name", channel.attributes.optString("name"))
                                put("series_id", channel.attributes.optString("id"))
                                put("stream_icon", channel.attributes.optString("logo"))
                                put("cover", channel.attributes.optString("logo"))
                                put("plot", channel.attributes.optString("tvg-name"))
                                put("cast", channel.attributes.optString("tvg-name"))
                                put("director", channel.attributes.optString("tvg-name"))
                                put("genre", channel.attributes.optString("group-title"))
                                put("releaseDate", channel.attributes.optString("tvg-id"))
                                put("last_modified", channel.attributes.optString("tvg-id"))
                                put("rating", channel.attributes.optString("tvg-rec"))
                                put("category_id", categoryId)
                            }
                        }
                    }
                }

                else -> if (action == null) {
                    // Without an action, replies with a fixed active account: auth 1, an empty
                    // username, zero connection counts and an empty server_info.
                    buildJsonObject {
                        put("user_info", buildJsonObject {
                            put("auth", 1)
                            put("status", "Active")
                            put("username", "")
                            put("active_cons", "0")
                            put("max_connections", "0")
                        })
                        put("server_info", buildJsonObject { })
                    }
                } else {
                    JsonArray(emptyList())
                }
            }
            return body
        }

        // Only reached when the provider has no cached playlist.
        var currentUrl = baseUrl
        while (true) {
            try {
                return provider.executeAndParse(currentUrl)
            } catch (e: IOException) {
                // Stops at the last host: with three hosts and hostIndex 0, it tries hosts 0, 1
                // and 2, then rethrows. With an empty host list the check is already true, so the
                // first failure is rethrown. The incremented hostIndex persists on the provider
                // for later calls.
                if (provider.hostIndex >= provider.hosts.size - 1) throw e
                provider.hostIndex++
                val newBase = provider.currentHost().toHttpUrl()
                // Only the scheme, host and port are swapped, so the path and the query with the
                // credentials and action carry over to the new host.
                currentUrl = currentUrl.newBuilder()
                    .scheme(newBase.scheme)
                    .host(newBase.host)
                    .port(newBase.port)
                    .build()
            }
        }
    }
}

/**
 * Reads a key as a nullable string, which callers default to "" where needed.
 */
private fun JsonObject.optString(key: String): String? = string(key)
