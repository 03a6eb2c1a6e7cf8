/*
 * Reads one JSON element by peeking the next token code from the parser's box and passing work to
 * the matching parse call.
 */
package app.ui

import kotlinx.serialization.json.JsonElement

class JsonElementReader(private val reader: JsonElementParser) {
    suspend fun read(token: JsonToken): JsonElement? {
        val box = reader.box as BaseBox
        val tokenType = box.peek()
        if (tokenType == 1) return reader.parseBoolean(true)
        if (tokenType == 0) return reader.parseBoolean(false)
        if (tokenType == 6) return reader.parseElement(token)
        if (tokenType == 8) return reader.parseNull()
        // Any other peeked code is reported through box.fail.
        box.fail("Can't begin reading element, unexpected token")
    }

}
