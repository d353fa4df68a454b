/*
 * Stores a set of Ints as two 64-bit words covering offset through offset + 127, plus a sorted
 * array holding members that lie below offset. Every mutator builds a new instance, or returns the
 * same one when the contents would not change. add slides the window up when a value lies 128 or
 * more past offset, and any bits that fall below the new offset spill into extraValues. union and
 * difference either combine the words directly or replay one set's members through add or remove
 * using foldSet.
 */
package app.util.bitset

/**
 * Immutable set of integers. Two 64-bit words hold the values from [offset] up to [offset] + 127,
 * values below [offset] are kept in the sorted [extraValues] array.
 */
class ImmutableBitSet(
    val highBits: Long,
    val lowBits: Long,
    val offset: Int,
    val extraValues: IntArray?,
) : Iterable<Int> {

    /**
     * The test depends on the position relative to offset. Positions 0..63 test lowBits, 64..127
     * test highBits, 128 and up are never members, and negative positions binary-search
     * extraValues. Example: with offset 64, value 70 tests bit 6 of lowBits, and value 10 searches
     * the array.
     */
    operator fun contains(value: Int): Boolean {
        val bitIdx = value - offset
        return if (bitIdx in 0..63) (1L shl bitIdx) and lowBits != 0L
        else if (bitIdx in 64..127) (1L shl (bitIdx - 64)) and highBits != 0L
        else if (bitIdx > 0) false
        else extraValues != null && extraValues.binarySearch(value) >= 0
    }

    /**
     * When both sets share offset and the very same extraValues array, OR-ing the words is exact.
     * Otherwise one set's members are added one at a time into the other: this set's members go
     * into set when this has no extras, and set's members go into this otherwise.
     */
    fun union(set: ImmutableBitSet): ImmutableBitSet {
        return when {
            set === EMPTY -> this
            this === EMPTY -> set
            set.offset == this.offset && set.extraValues === this.extraValues ->
                ImmutableBitSet(highBits or set.highBits,
                    lowBits or set.lowBits, offset, extraValues)
            extraValues == null -> foldSet(set) { bs, v -> bs.add(v) }
            else -> set.foldSet(this) { bs, v -> bs.add(v) }
        }
    }

    /**
     * Yields the extras, then the low bits, then the high bits. When the extras lie below offset,
     * as add keeps them, members come out in ascending order.
     */
    override fun iterator(): Iterator<Int> = kotlin.sequences.iterator {
        extraValues?.forEach { yield(it) }
        if (lowBits != 0L) {
            for (bit in 0 until 64) {
                if ((1L shl bit) and lowBits != 0L) yield(bit + offset)
            }
        }
        if (highBits != 0L) {
            for (bit in 0 until 64) {
                if ((1L shl bit) and highBits != 0L) yield(bit + 64 + offset)
            }
        }
    }

    fun add(value: Int): ImmutableBitSet {
        val bitIdx = value - offset
        if (bitIdx in 0..63) {
            val bitValue = 1L shl bitIdx
            if (lowBits and bitValue == 0L)
                return ImmutableBitSet(highBits, lowBits or bitValue, offset, extraValues)
            return this
        } else if (bitIdx in 64..127) {
            val bitValue = 1L shl (bitIdx - 64)
            if (highBits and bitValue == 0L)
                return ImmutableBitSet(highBits or bitValue, lowBits, offset, extraValues)
            return this
        } else if (bitIdx >= 128) {
            if (value !in this) {
                // Move the words up to a multiple of 64; set bits that fall below the new offset go to extraValues
                var newOffset = (value + 1) / 64 * 64
                var wordOffset = offset
                var low = lowBits
                var high = highBits
                var values: MutableList<Int>? = null
                while (true) {
                    if (wordOffset < newOffset) {
                        if (low != 0L) {
                            if (values == null) {
                                // The list starts from the current extras. The bits appended after
                                // them are at or above the old offset and are added in rising
                                // order, so the list stays sorted for binarySearch.
                                values = extraValues?.toMutableList() ?: mutableListOf()
                            }
                            for (bit in 0 until 64) {
                                if ((1L shl bit) and low != 0L) values.add(bit + wordOffset)
                            }
                        }
                        // A nonempty high word slides down into low, and the loop checks it again
                        // at wordOffset + 64.
                        if (high != 0L) {
                            wordOffset += 64
                            low = high
                            high = 0L
                            continue
                        }
                        low = 0L
                    } else {
                        newOffset = wordOffset
                    }
                    return ImmutableBitSet(high, low, newOffset, values?.toIntArray() ?: extraValues).add(value)
                }
            }
            return this
        } else {
            if (extraValues == null)
                return ImmutableBitSet(highBits, lowBits, offset, intArrayOf(value))
            // binarySearch returns -(insertion point) - 1 when the value is absent. Example:
            // extras [2, 9] and value 5 give -2, so 5 goes at index 1, yielding [2, 5, 9].
            val i = extraValues.binarySearch(value)
            return if (i < 0) {
                val insertIdx = -(i + 1)
                val arr = IntArray(extraValues.size + 1)
                extraValues.copyInto(arr, 0, 0, insertIdx)
                extraValues.copyInto(arr, insertIdx + 1, insertIdx, extraValues.size)
                arr[insertIdx] = value
                ImmutableBitSet(highBits, lowBits, offset, arr)
            } else {
                this
            }
        }
    }

    fun remove(value: Int): ImmutableBitSet {
        val bitIdx = value - offset
        if (bitIdx in 0..63) {
            val bitValue = 1L shl bitIdx
            if (lowBits and bitValue != 0L)
                return ImmutableBitSet(highBits, lowBits and bitValue.inv(), offset, extraValues)
            return this
        } else if (bitIdx in 64..127) {
            val bitValue = 1L shl (bitIdx - 64)
            if (highBits and bitValue != 0L)
                return ImmutableBitSet(highBits and bitValue.inv(), lowBits, offset, extraValues)
            return this
        } else if (bitIdx >= 128) {
            return this
        } else {
            if (extraValues == null)
                return this
            val i = extraValues.binarySearch(value)
            return if (i >= 0) {
                // Removing the last extra stores null rather than an empty array, matching the
                // null checks in add, union and contains.
                if (extraValues.size - 1 == 0)
                    ImmutableBitSet(highBits, lowBits, offset, null) else {
                    val arr = IntArray(extraValues.size - 1)
                    if (i > 0)
                        extraValues.copyInto(arr, 0, 0, i)
                    if (i < extraValues.size - 1)
                        extraValues.copyInto(arr, i, i + 1, extraValues.size)
                    ImmutableBitSet(highBits, lowBits, offset, arr)
                }
            } else this
        }
    }

    override fun toString(): String {
        return super.toString() + " [" + joinToString(", ") + "]"
    }

    companion object {
        /**
         * union and difference compare against this instance by identity, so only this exact
         * object takes their shortcuts.
         */
        val EMPTY = ImmutableBitSet(0L, 0L, 0, null)
    }

    fun difference(set: ImmutableBitSet): ImmutableBitSet {
        return when {
            set === EMPTY -> this
            this === EMPTY -> EMPTY
            // As in union, a shared offset and extras array lets the words be masked directly.
            // Otherwise each member of set is removed from this one at a time.
            set.offset == this.offset && set.extraValues === this.extraValues ->
                ImmutableBitSet(highBits and set.highBits.inv(),
                    lowBits and set.lowBits.inv(), offset, extraValues)
            else -> set.foldSet(this) { bs, v -> bs.remove(v) }
        }
    }

    /** Folds [operation] over the members: the extra values first, then the low word, then the high word. */
    private inline fun foldSet(
        initial: ImmutableBitSet,
        operation: (ImmutableBitSet, Int) -> ImmutableBitSet,
    ): ImmutableBitSet {
        // Extras come first and then ascending bits, so add receives values in increasing order.
        var result = initial
        extraValues?.forEach { result = operation(result, it) }
        if (lowBits != 0L) {
            for (bit in 0 until 64) {
                if ((1L shl bit) and lowBits != 0L) result = operation(result, bit + offset)
            }
        }
        if (highBits != 0L) {
            for (bit in 0 until 64) {
                if ((1L shl bit) and highBits != 0L) result = operation(result, bit + 64 + offset)
            }
        }
        return result
    }

}
