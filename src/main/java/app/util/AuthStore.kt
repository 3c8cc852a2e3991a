/*
 * Holds stateless static helpers: builders that join strings with ints, longs, booleans and
 * objects, hash-combining arithmetic, ordinal-to-name and code lookups, and a few checks that
 * throw ClassCastException or NullPointerException. AuthStore has no members of its own, so only
 * its companion is used.
 */
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange

abstract class AuthStore {
    companion object {
        @JvmStatic
        fun concat3(s: String, s1: String?, s2: String?): String {
            // StringBuilder.append of a null String adds the text "null", so concat3("a", null,
            // "b") gives "anullb"; the other concat and append helpers behave the same way.
            return StringBuilder(s).append(s1).append(s2).toString()
        }

        /** Throws a [ClassCastException] unless [value] is null. */
        @JvmStatic
        fun throwCastIfNotNull(value: Any?) {
            // Null passes silently, so this only lets a null value through.
            if (value != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun constantName(ordinal: Int): String {
            // Ordinals 1 to 4 each return a fixed string; any other ordinal, including 0, returns
            // the text "null".
            if (ordinal == 1) {
                return ""
            }
            if (ordinal == 2) {
                return ""
            }
            if (ordinal == 3) {
                return ""
            }
            if (ordinal == 4) {
                return ""
            }
            return "null"
        }

        @JvmStatic
        fun protocolName(ordinal: Int): String {
            // Example: protocolName(1) is TLS and protocolName(3) is the text "null";
            // directionName follows the same pattern.
            if (ordinal == 1) {
                return "TLS"
            }
            if (ordinal == 2) {
                return "PLAINTEXT"
            }
            return "null"
        }

        @JvmStatic
        fun directionName(ordinal: Int): String {
            if (ordinal == 1) {
                return "INBOUND"
            }
            if (ordinal == 2) {
                return "OUTBOUND"
            }
            return "null"
        }

        @JvmStatic
        fun parseLevel(string: String?): Int {
            // Null input throws with "Name is null" before any matching; input that matches no
            // branch throws IllegalArgumentException with the input appended to the message.
            if (string == null) throw NullPointerException("Name is null")
            return when (string) {
                "" -> 1
                "" -> 2
                "" -> 3
                "" -> 4
                else -> throw IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel."+string)
            }
        }

        @JvmStatic
        fun remapCode(bitsArgument: Int): Int {
            // Swaps the first pair and the second pair down: 1 stays 1, 2 becomes 0, 3 stays 3, 4
            // becomes 2; any other input throws NullPointerException rather than an argument
            // error.
            return when (bitsArgument) {
                1 -> 1
                2 -> 0
                3 -> 3
                4 -> 2
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun validateCode(bitsArgument: Int): Int {
            // Passes 1 to 4 through unchanged and throws NullPointerException for anything else,
            // so it works only as a range check.
            return when (bitsArgument) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
            // Example: value 5, origin 1, scale 2, offset 3 gives (5 - 1) * 2 + 3 = 11.
            return (value - origin) * scale + offset
        }

        @JvmStatic
        fun hashFloat(value: Float, add: Int, multiplier: Int): Int {
            return (value.hashCode() + add) * multiplier
        }

        @JvmStatic
        fun hashInt(value: Int, add: Int, multiplier: Int): Int {
            // Computes (hash + add) * multiplier with Int overflow wrapping; an Int's hashCode is
            // its value, so hashInt(3, 1, 31) is 124.
            return (value.hashCode() + add) * multiplier
        }

        @JvmStatic
        fun sum4(a: Int, b: Int, c: Int, d: Int): Int {
            // Overflow wraps silently, as with any Int addition.
            return a + b + c + d
        }

        @JvmStatic
        fun hashLong(value: Long, add: Int, multiplier: Int): Int {
            // A Long's hashCode xors its high and low 32 bits, so 1L shl 32 hashes to 1 before add
            // and multiplier are applied.
            return (value.hashCode() + add) * multiplier
        }

        @JvmStatic
        fun concatInt(s: String, value: Int): String {
            return StringBuilder(s).append(value).toString()
        }

        @JvmStatic
        fun concatIntString(s: String, value: Int, s1: String?): String {
            return StringBuilder(s).append(value).append(s1).toString()
        }

        @JvmStatic
        fun concatIntsAndStrings(s: String, value: Int, s1: String?, value1: Int, s2: String?): String {
            return StringBuilder(s).append(value).append(s1).append(value1).append(s2).toString()
        }

        @JvmStatic
        fun concatLong(s: String, value: Long): String {
            return StringBuilder(s).append(value).toString()
        }

        @JvmStatic
        fun concat2(s: String, s1: String?): String {
            return StringBuilder(s).append(s1).toString()
        }

        @JvmStatic
        fun join3(s: String?, s1: String?, s2: String?): String {
            return "$s$s1$s2"
        }

        @JvmStatic
        fun concat4(s: String, s1: String?, s2: String?, s3: String?): String {
            return StringBuilder(s).append(s1).append(s2).append(s3).toString()
        }

        @JvmStatic
        fun concat5(s: String, s1: String?, s2: String?, s3: String?, s4: String?): String {
            return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
        }

        @JvmStatic
        fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String {
            // The append helpers change the caller's builder and return its whole contents, not
            // just the appended part.
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendIntString(builder: StringBuilder, value: Int, s: String?): String {
            builder.append(value)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendLongString(builder: StringBuilder, value: Long, s: String?): String {
            builder.append(value)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendObjectString(builder: StringBuilder, value: Any?, s: String?): String {
            builder.append(value)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, s: String?, s1: String?): String {
            builder.append(s)
            builder.append(s1)
            return builder.toString()
        }

        @JvmStatic
        fun appendBooleanChar(builder: StringBuilder, value: Boolean, c: Char): String {
            builder.append(value)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(s: String, s1: String?, s2: String?): StringBuilder {
            return StringBuilder(s).append(s1).append(s2)
        }

        @JvmStatic
        fun rangeIterator(start: Int, endInclusive: Int): IntIterator {
            // Both ends are inclusive; a start above the end gives an iterator with no elements.
            return IntRange(start, endInclusive).iterator()
        }

        @JvmStatic
        fun checkModifierAndStart(number: Number, modifier: Modifier?, parameterName: String, composer: Composer, key: Int) {
            // The toInt result and the composer.changed result are both discarded; a null modifier
            // makes checkNotNullParameter throw with parameterName in the message.
            number.toInt()
            Intrinsics.checkNotNullParameter(modifier, parameterName)
            composer.changed(key)
        }

        @JvmStatic
        fun throwCast(value: Any?) {
            // Throws on every call, whatever value is.
            throw ClassCastException()
        }

        @JvmStatic
        fun join2(s: String?, s1: String?): String {
            // String templates render null as "null", matching the StringBuilder helpers.
            return "$s$s1"
        }

        @JvmStatic
        fun concat(builder: StringBuilder, s: String?, s1: String?): String {
            return builder.append(s).append(s1).toString()
        }

        /** Keeps a token value that is only read for its side effects; returns it unchanged. */
        @JvmStatic
        fun retain(value: String?): String? {
            return value
        }
    }
}
