package bytes

import okio.Buffer
import okio.Options
import okio.Segment
import okio.asUtf8ToByteArray

internal object SegmentUtil{
    internal val HEX_DIGITS = "0123456789abcdef".asUtf8ToByteArray()
    /**
     * Compares bytes[bytesPos until bytesLimit] with the buffer from segmentPos onward, moving on
     * into later segments. The caller must ensure enough bytes remain, or next!! throws.
     */
    internal fun rangeEquals(
        segment: Segment,
        segmentPos: Int,
        bytes: ByteArray,
        bytesPos: Int,
        bytesLimit: Int
    ): Boolean {
        var segment = segment
        var segmentPos = segmentPos
        var segmentLimit = segment.limit
        var data = segment.data

        var i = bytesPos
        while (i < bytesLimit) {
            // This segment is used up, so continue from the start of the next one.
            if (segmentPos == segmentLimit) {
                segment = segment.next!!
                data = segment.data
                segmentPos = segment.pos
                segmentLimit = segment.limit
            }

            if (data[segmentPos] != bytes[i]) {
                return false
            }

            segmentPos++
            i++
        }

        return true
    }
    /**
     * newlineByteCount is the index of the '\n'. For "ab\r\n" and 3 it returns "ab" and consumes 4
     * bytes.
     */
    internal infix fun Buffer.readUtf8Line(newlineByteCount: Long) =
        when {
            // The > 0 check keeps this[-1] from being read when the '\n' is the first byte.
            newlineByteCount > 0 && this[
                newlineByteCount - 1
            ] == '\r'.code.toByte() -> {
                // Read everything until '\r\n', then skip the '\r\n'.
                val result = readUtf8(newlineByteCount - 1)
                skip(2L) // '\r\n'
                result
            }
            else -> {
                // Read everything until '\n', which might be the last byte of the buffer.
                val result = readUtf8(newlineByteCount)
                skip(1L) // '\n'
                result
            }
        }

    // Returns the index of the option the buffer starts with, -1 if none matches, or -2 when
    // [selectTruncated] is set and the buffer ends before a match could be decided.
    internal fun Buffer.selectPrefix(
        options: Options,
        selectTruncated: Boolean = false
    ): Int {
        // An empty buffer cannot start with any option.
        val head = head ?: return if (selectTruncated) -2 else -1

        var selection = -1

        var segment: Segment? = head
        var data = head.data
        var pos = head.pos
        var limit = head.limit

        val trieBytes = options.trie
        var trieIndex = 0
        outer@ while (true) {
            val scanOrSelect = trieBytes[trieIndex++]
            // When not -1, this is an option fully matched at this point. It is kept as the
            // fallback result if longer matches fail.
            val nextStep = trieBytes[trieIndex++]
            if (nextStep != -1) {
                selection = nextStep
            }

            if (segment == null) break

            val finalStep: Int
            // A negative count means a run of that many literal bytes. A positive count means that
            // many one-byte alternatives.
            if (scanOrSelect < 0) {
                // Scan: take multiple bytes from the buffer and the trie, looking for any mismatch.
                val scanByteCount = -1 * scanOrSelect
                val trieStop = trieIndex + scanByteCount
                while (true) {
                    val byte = data[pos++].toInt() and 0xff
                    if (byte != trieBytes[trieIndex++]) return selection // Fail 'cuz we didn't find a match.
                    val scanComplete = trieIndex == trieStop

                    // Advance to the next buffer segment if this one is exhausted.
                    if (pos == limit) {
                        segment = segment!!.next!!
                        pos = segment.pos
                        data = segment.data
                        limit = segment.limit
                        // Segments form a ring, so coming back to head means every byte has been
                        // read.
                        if (segment === head) {
                            // The input ran out in the middle of a literal run, so the outcome is
                            // undecided.
                            if (!scanComplete) break@outer
                            segment = null // We were exhausted at the end of the segment chain.
                        }
                    }

                    if (scanComplete) {
                        finalStep = trieBytes[trieIndex]
                        break
                    }
                }
            } else {
                // Select: take one byte from the buffer and find a match in the trie.
                val selectChoiceCount = scanOrSelect
                val byte = data[pos++].toInt() and 0xff
                val selectLimit = trieIndex + selectChoiceCount
                while (true) {
                    if (trieIndex == selectLimit) return selection // Fail 'cuz we didn't find a match.

                    if (byte == trieBytes[trieIndex]) {
                        // The step table follows the choice bytes, so the step for choice k sits
                        // at index k + selectChoiceCount.
                        finalStep = trieBytes[trieIndex + selectChoiceCount]
                        break
                    }
                    trieIndex++
                }

                // Advance to the next buffer segment if this one is exhausted.
                if (pos == limit) {
                    segment = segment.next!!
                    pos = segment.pos
                    data = segment.data
                    limit = segment.limit
                    if (segment === head) {
                        segment = null
                    }
                }
            }

            if (finalStep >= 0) return finalStep // Found a final answer.

            // Follow the jump to a new trie position.
            trieIndex = -finalStep
        }

        // Without selectTruncated, the longest option matched so far is the result.
        return if (selectTruncated) -2 else selection // We were exhausted before we found a match.

    }
}
