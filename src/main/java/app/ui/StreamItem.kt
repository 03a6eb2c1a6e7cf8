package app.ui

import kotlinx.serialization.json.JsonObject

/** One item of a link playlist's live, movies or series section: its JSON and the ids of its groups. */
class StreamItem(@JvmField val attributes: JsonObject, @JvmField val groupIds: List<String>)
