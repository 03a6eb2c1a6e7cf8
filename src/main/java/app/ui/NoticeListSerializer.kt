/*
 * Decodes the array as a raw JSON element, wraps it in an object under the key "notices", and
 * passes that object to parseNotices.
 */
package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Reads a "notices" array with NoticeStore.parseNotices, the same rules as the ping's notices. */
object NoticeListSerializer : KSerializer<List<Notice>> {
    /**
     * The descriptor is JsonElement's, so this serializer can only decode through a JSON decoder.
     */
    override val descriptor = JsonElement.serializer().descriptor

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): List<Notice> =
        NoticeStore.parseNotices(JsonObject(mapOf("notices" to JsonElement.serializer().deserialize(decoder)))) as List<Notice>

    override fun serialize(encoder: Encoder, value: List<Notice>) =
        throw UnsupportedOperationException("notices are only read")
}
