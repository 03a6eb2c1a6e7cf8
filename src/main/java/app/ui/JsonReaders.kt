@file:JvmName("JsonFields")

package app.ui

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

// Field readers for Xtream API answers: a missing key, a JSON null or a value of another kind gives
// null, and a number sent as text ("1") reads like the number (1).

fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

@JvmName("integer")
fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull

@JvmName("longNumber")
fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull

fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject

fun JsonObject.jsonArray(key: String): JsonArray? = this[key] as? JsonArray

/** The objects of an array; anything else has none. */
fun JsonElement.objects(): List<JsonObject> = (this as? JsonArray)?.filterIsInstance<JsonObject>().orEmpty()

/** The backdrop image: backdrop_path as text, or the first non-blank entry when it is an array. */
@JvmName("extraInfo")
fun JsonObject.imageUrl(): String? = when (val path = this["backdrop_path"]) {
    is JsonArray -> path.firstNotNullOfOrNull { (it as? JsonPrimitive)?.contentOrNull?.takeIf(String::isNotBlank) }
    is JsonPrimitive -> path.contentOrNull?.takeIf(String::isNotBlank)
    else -> null
}
