package app.ui

/**
 * Percorre os slots do armazenamento em grupos de 8, pelo byte de controle de
 * cada um, e entrega os elementos dos slots ocupados (byte < 128).
 */
fun ElementSet.elementSequence(): Sequence<Any?> = sequence {
    val values = store.elements
    val ctrl = store.metadata
    var i = 0
    val last = ctrl.size - 2
    if (last < 0) return@sequence
    while (true) {
        val word = ctrl[i]
        // This skips any group of 8 control bytes with no occupied slot, without testing each
        // byte.
        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != 0x8080808080808080uL.toLong()) {
            var w = word
            // This is 1 only on the last group (i == last), so that group reads one byte fewer.
            val leading = (i - last).inv().ushr(31)
            val j = 8 - leading
            for (bit in 0 until j) {
                if ((w and 0xFFL) < 128L) {
                    yield(values[(i shl 3) + bit])
                }
                w = w shr 8
            }
            // A shortened group is the last one, so iteration ends after it.
            if (j != 8) return@sequence
        }
        if (i == last) return@sequence
        i++
    }
}
