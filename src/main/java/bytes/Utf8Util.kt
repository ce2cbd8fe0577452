/*
 * Works out how many UTF-16 chars a prefix of UTF-8 bytes spans, stopping at a code-point limit,
 * and also offers small hex and buffer-write helpers. The counter walks the bytes one sequence at
 * a time and decodes 1- to 4-byte sequences. It rejects malformed, overlong, surrogate and
 * out-of-range sequences, and refuses control characters other than newline and carriage return.
 * utf8CharIndex and hexDigitValue only forward to the private helpers.
 */
package bytes

import okio.Buffer
import okio.ByteString

internal object Utf8Util{
    /**
     * Lowercase hex digits in ascending order, so the char at index n is the digit for the value
     * n.
     */
    internal val HEX_DIGIT_CHARS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )
    /**
     * Forwards both arguments to utf8CharCountUpTo and returns its result unchanged.
     */
    internal fun utf8CharIndex(bs: ByteArray, charLimit: Int): Int {
        return utf8CharCountUpTo(
            bs, charLimit
        )
    }

    /**
     * Maps 0-9, a-f and A-F to 0 through 15, for example 'C' to 12, and throws
     * IllegalArgumentException for any other char.
     */
    internal fun hexDigitValue(char: Char): Int {
        return parseHexDigit(char)
    }

    /**
     * Appends byteCount bytes of this string, starting at offset, to the end of [buffer].
     */
    internal fun ByteString.writeBytes(
        buffer: Buffer,
        offset: Int,
        byteCount: Int
    ) {
        buffer.write(this, offset, byteCount)
    }

    // Counts the UTF-16 chars taken by the first [charLimit] code points of [bs]. Returns -1 when a
    // non-printable code point or a malformed sequence comes before that limit is reached.
    private fun utf8CharCountUpTo(bs: ByteArray, charLimit: Int): Int {
        // countBytes is the read position in bs, countChars the UTF-16 total so far, and
        // countCodePoints the number of code points accepted so far.
        var countBytes = 0
        var countChars = 0
        var countCodePoints = 0
        while (countBytes < bs.size) {
            val byte0 = bs[countBytes].toInt()

            // On every path the limit test comes before the printable test, and malformed input
            // also returns countChars once the limit is met. So whatever follows the first
            // charLimit code points, valid or not, is never judged. Example: bytes 'a', 'b', '\n'
            // with charLimit 2 count a and b, then return 2 on reaching the newline.
            if (byte0 >= 0) {
                // One-byte UTF-8 sequence encoding a non-negative octet.
                if (countCodePoints++ == charLimit) return countChars
                // Only newline and carriage return pass among the controls; 0x00-0x1f, 0x7f-0x9f
                // and U+FFFD end the count with -1.
                when (byte0) {
                    '\n'.code, '\r'.code -> Unit // Allowed control characters.
                    in 0x0000..0x001f,
                    in 0x007f..0x009f,
                    0xfffd,
                    -> return -1 // Not printable.
                }
                countChars += if (byte0 < 0x10000) 1 else 2
                countBytes += 1
                // Consumes a run of ASCII bytes here without going back through the multi-byte
                // dispatch; the first negative byte breaks back to the outer loop.
                while (countBytes < bs.size) {
                    val byteN = bs[countBytes].toInt()
                    if (byteN < 0) break // Not ASCII.
                    if (countCodePoints++ == charLimit) return countChars
                    when (byteN) {
                        '\n'.code, '\r'.code -> Unit // Allowed control characters.
                        in 0x0000..0x001f,
                        in 0x007f..0x009f,
                        0xfffd,
                        -> return -1 // Not printable.
                    }
                    countChars += if (byteN < 0x10000) 1 else 2
                    countBytes += 1
                }
            } else if (byte0 shr 5 == -2) { // 0xc0..0xdf
                // Two-byte UTF-8 sequence.
                val byte1 = countBytes + 1
                // A sequence cut off by the end of bs is malformed. The count so far is still
                // returned if the limit was already reached, so a lone 0xC3 gives 0 with charLimit
                // 0 but -1 with charLimit 1.
                if (bs.size <= byte1) return if (countCodePoints == charLimit) countChars else -1

                val byte1Bits = bs[byte1].toInt()
                if (byte1Bits and 0xc0 != 0x80) return if (countCodePoints == charLimit) countChars else -1 // Expected 0b10xxxxxx.

                // The sign-extended high bits of both bytes cancel in the xor. Example: C3 A9
                // gives 0xFFFFF0C0 xor 0xFFFFF029, which is 0xE9.
                val utf32: Int = (byte0 shl 6) xor (byte1Bits xor 0xf80)
                // For example, C0 80 decodes to 0 and is rejected here.
                if (utf32 < 0x80) return if (countCodePoints == charLimit) countChars else -1 // Reject overlong encodings.

                if (countCodePoints++ == charLimit) return countChars
                when (utf32) {
                    '\n'.code, '\r'.code -> Unit // Allowed control characters.
                    in 0x0000..0x001f,
                    in 0x007f..0x009f,
                    0xfffd,
                    -> return -1 // Not printable.
                }
                countChars += if (utf32 < 0x10000) 1 else 2
                countBytes += 2
            } else if (byte0 shr 4 == -2) { // 0xe0..0xef
                // Three-byte UTF-8 sequence.
                val byte1 = countBytes + 1
                if (bs.size <= byte1) return if (countCodePoints == charLimit) countChars else -1

                val byte1Bits = bs[byte1].toInt()
                if (byte1Bits and 0xc0 != 0x80) return if (countCodePoints == charLimit) countChars else -1 // Expected 0b10xxxxxx.

                val byte2 = countBytes + 2
                if (bs.size <= byte2) return if (countCodePoints == charLimit) countChars else -1

                val byte2Bits = bs[byte2].toInt()
                if (byte2Bits and 0xc0 != 0x80) return if (countCodePoints == charLimit) countChars else -1 // Expected 0b10xxxxxx.

                // Example: E2 82 AC decodes to 0x20AC.
                val utf32: Int = (byte0 shl 12) xor
                        (byte2Bits xor -0x1e080 xor (byte1Bits shl 6))
                if (utf32 < 0x800) return if (countCodePoints == charLimit) countChars else -1 // Reject overlong encodings.

                if (utf32 in 0xd800..0xdfff) return if (countCodePoints == charLimit) countChars else -1 // Reject UTF-16 surrogates.

                if (countCodePoints++ == charLimit) return countChars
                when (utf32) {
                    '\n'.code, '\r'.code -> Unit // Allowed control characters.
                    in 0x0000..0x001f,
                    in 0x007f..0x009f,
                    0xfffd,
                    -> return -1 // Not printable.
                }
                countChars += if (utf32 < 0x10000) 1 else 2
                countBytes += 3
            } else if (byte0 shr 3 == -2) { // 0xf0..0xf7
                // Four-byte UTF-8 sequence.
                val byte1 = countBytes + 1
                if (bs.size <= byte1) return if (countCodePoints == charLimit) countChars else -1

                val byte1Bits = bs[byte1].toInt()
                if (byte1Bits and 0xc0 != 0x80) return if (countCodePoints == charLimit) countChars else -1 // Expected 0b10xxxxxx.

                val byte2 = countBytes + 2
                if (bs.size <= byte2) return if (countCodePoints == charLimit) countChars else -1

                val byte2Bits = bs[byte2].toInt()
                if (byte2Bits and 0xc0 != 0x80) return if (countCodePoints == charLimit) countChars else -1 // Expected 0b10xxxxxx.

                val byte3 = countBytes + 3
                if (bs.size <= byte3) return if (countCodePoints == charLimit) countChars else -1

                val byte3Bits = bs[byte3].toInt()
                if (byte3Bits and 0xc0 != 0x80) return if (countCodePoints == charLimit) countChars else -1 // Expected 0b10xxxxxx.

                // Example: F0 9F 98 80 decodes to 0x1F600, which then adds 2 chars below.
                val utf32 = (byte0 shl 18) xor
                        (byte3Bits xor 0x381f80 xor
                        (byte2Bits shl 6) xor
                        (byte1Bits shl 12))
                if (utf32 > 0x10ffff) return if (countCodePoints == charLimit) countChars else -1 // Reject code points larger than the Unicode maximum.

                if (utf32 in 0xd800..0xdfff) return if (countCodePoints == charLimit) countChars else -1 // Reject UTF-16 surrogates.

                if (utf32 < 0x010000) return if (countCodePoints == charLimit) countChars else -1 // Reject overlong encodings.

                if (countCodePoints++ == charLimit) return countChars
                when (utf32) {
                    '\n'.code, '\r'.code -> Unit // Allowed control characters.
                    in 0x0000..0x001f,
                    in 0x007f..0x009f,
                    0xfffd,
                    -> return -1 // Not printable.
                }
                // Every accepted four-byte value is at least 0x10000, so it always adds 2 chars, a
                // surrogate pair.
                countChars += if (utf32 < 0x10000) 1 else 2
                countBytes += 4
            } else {
                // Reached for a lead byte of 0x80-0xbf, a stray continuation byte, or of
                // 0xf8-0xff.
                return if (countCodePoints == charLimit) countChars else -1 // Expected a leading 0 or a UTF-8 sequence of length 2 to 4.
            }
        }
        // Running out of bytes before the limit is not an error: the total for the whole array is
        // returned, so "abc" with charLimit 10 gives 3.
        return countChars
    }
    /**
     * Backs hexDigitValue; uppercase and lowercase letters give the same value.
     */
    private fun parseHexDigit(char: Char): Int {
        return when (char) {
            in '0'..'9' -> char - '0'
            in 'a'..'f' -> char - 'a' + 10
            in 'A'..'F' -> char - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $char")
        }
    }
}
