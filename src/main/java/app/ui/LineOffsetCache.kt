/*
 * Wraps either a TextLayout, which only computeLineOffset can use, or a suspending Float
 * transform, which only compute can use. The chosen constructor decides which, and calling the
 * other method fails its cast. computeLineOffset memoises a single position keyed by offset and
 * kind, while compute adds the transform's result to that stored value.
 */
package app.ui

internal class LineOffsetCache private constructor(
    private val source: Any,
    private var cachedKey: Int,
) {

    constructor(textLayout: TextLayout) : this(textLayout, -1)

    constructor(cachedKey: Int, transform: suspend (Float) -> Float) : this(transform, cachedKey)

    private var cachedValue: Float = 0f

    fun computeLineOffset(
        offset: Int,
        boundary: Boolean,
        cache: Boolean,
        horizontal: Boolean,
    ): Float {
        val textLayout = source as TextLayout
        val lineStart = if (boundary) {
            val line = textLayout.layout.getLineForOffset(offset, boundary)
            val start = textLayout.layout.getLineStart(line)
            val end = textLayout.lineEnd(line)
            offset == start || offset == end
        } else {
            false
        }
        // The key packs the offset together with the boundary flag and the kind of position.
        val key = offset * 4 + when {
            horizontal -> if (lineStart) 0 else 1
            else -> if (lineStart) 2 else 3
        }
        // Only the last cached key is kept, so alternating between two offsets recomputes each
        // time.
        if (cachedKey == key) return cachedValue
        val result = if (horizontal) {
            textLayout.horizontalPosition(offset, boundary)
        } else {
            textLayout.otherPosition(offset, boundary)
        }
        if (cache) {
            cachedKey = key
            cachedValue = result
        }
        return result
    }

    suspend fun compute(value: Float) {
        @Suppress("UNCHECKED_CAST")
        val transform = source as suspend (Float) -> Float
        cachedValue += transform(value)
    }
}
