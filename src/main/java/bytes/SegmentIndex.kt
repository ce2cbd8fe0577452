package bytes

import okio.SegmentedByteString

internal object SegmentIndex{
    internal fun IntArray.binarySearch(
        value: Int,
        fromIndex: Int,
        toIndex: Int
    ): Int {
        var low = fromIndex
        var high = toIndex - 1

        while (low <= high) {
            val mid = (low + high).ushr(1)
            val midVal = this[mid]

            when {
                midVal < value -> low = mid + 1
                midVal > value -> high = mid - 1
                else -> return mid // Found.
            }
        }
        // Searching 5 in [2, 4, 8] returns -3, since the insertion point is 2.
        return -low - 1 // Not found: the insertion point, encoded as a negative value.
    }

    // Index of the segment that holds the byte at [index].
    internal fun SegmentedByteString.segmentIndexFor(index: Int): Int {
        // directory holds each segment's cumulative end offset. Searching index + 1 finds the
        // first segment whose end is past index. With ends [3, 7], index 2 gives 0 and index 3
        // gives 1.
        val i: Int = directory.binarySearch(index + 1, 0, segments.size)
        // For a miss, inv() turns the encoded result back into the insertion point, which is that
        // segment.
        return if (i >= 0) i else i.inv()
    }
}
