/*
 * Emits every full slot of ScatterTableView's set to the sink. It walks set.words as Longs of
 * eight slot bytes and reads the matching entry of set.table at index word * 8 + byte.
 */
package app.collections

import app.sequence.ValueSink

internal suspend fun ScatterTableView.collectBitmask(out: ValueSink) {
    val elements = set.table
    val metadata = set.words
    val lastIndex = metadata.size - 2
     loop@ for (i in 0..lastIndex) {
        var slot: Long = metadata[i]
        // The mask keeps a byte's high bit only when that byte has its high bit set and its lowest
        // bit clear. If all eight bytes keep it, the word holds no element and is skipped.
        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // This gives 8 for each word before lastIndex and 7 at lastIndex. For i == lastIndex,
            // (0).inv() is -1, and shifting it right by 31 leaves 1.
            val bitCount : Int= (8 - (i - lastIndex).inv().ushr(31))
            for (j in 0 until bitCount) {
                // A slot byte with the high bit clear holds an element
                if ((slot and 255L) < 0x80L) out.emit(elements[(i shl 3) + j])
                slot = slot shr 8
            }
            if (bitCount != 8) break@loop
        }
        if (i == lastIndex) break@loop
    }
}
