/*
 * One-line wrappers around Kotlin standard text functions, several fixing an argument to a literal
 * prefix, suffix, pad character, delimiter or quote. Functions taking a mask imitate default
 * arguments: when the tested bit is set, the passed index or limit is ignored in favour of the
 * default.
 */
@file:JvmName("StringsKt")

package kotlin.text

import android.text.Editable

// mask holds default-argument bits: when bit 1 is set, startIndex takes its default value.
fun CharSequence.A(c: Char, startIndex: Int, mask: Int): Int = this.indexOf(c, if ((mask and 2) != 0) 0 else startIndex)

/**
 * With mask bit 1 (value 2) set the search starts at 0, otherwise at startIndex; -1 means string
 * does not occur.
 */
fun B(string: String, startIndex: Int, mask: Int, sequence: CharSequence): Int =
    sequence.indexOf(string, if ((mask and 2) != 0) 0 else startIndex)

fun CharSequence.C(chars: CharArray, startIndex: Int): Int = this.indexOfAny(chars, startIndex)

/**
 * Searches backward; with mask bit 1 set it starts at lastIndex, so "a.b.c".D('.', 0, 2) gives 3,
 * while mask 0 gives -1.
 */
fun CharSequence.D(c: Char, startIndex: Int, mask: Int): Int = this.lastIndexOf(c, if ((mask and 2) != 0) lastIndex else startIndex)

fun String.E(startIndex: Int, mask: Int, string: String): Int =
    this.lastIndexOf(string, if ((mask and 2) != 0) lastIndex else startIndex)

fun String.F(): Sequence<String> = this.lineSequence()

fun String.G(): List<String> = this.lines()

/**
 * Pads on the right with '-', e.g. H(5, "ab") gives "ab---"; input already length long comes back
 * unchanged.
 */
fun H(length: Int, sequence: CharSequence): CharSequence = sequence.padEnd(length, '-')

fun I(length: Int, string: String): String = string.padStart(length, '0')

/**
 * Compares length chars of string from thisOffset with the start of "Infinity", ignoring case:
 * J(1, 3, "-inf") is true; out-of-range offsets give false.
 */
fun J(thisOffset: Int, length: Int, string: String): Boolean =
    string.regionMatches(thisOffset, "Infinity", 0, length, ignoreCase = true)

fun String.K(thisOffset: Int, otherOffset: Int, other: String, length: Int): Boolean =
    this.regionMatches(thisOffset, other, otherOffset, length)

fun String.L(prefix: String): String = this.removePrefix(prefix)

fun String.M(suffix: String): String = this.removeSuffix(suffix)

/**
 * Strips a double quote only when one sits at both ends; a lone leading quote is kept.
 */
fun String.N(): String = this.removeSurrounding("\"")

fun O(count: Int, string: String): String = string.repeat(count)

fun String.P(oldValue: String, newValue: String): String = this.replace(oldValue, newValue, ignoreCase = true)

fun String.Q(oldChar: Char, newChar: Char): String = this.replace(oldChar, newChar)

fun String.R(oldValue: String, newValue: String): String = this.replace(oldValue, newValue)

fun String.S(oldValue: String): String = this.replaceFirst(oldValue, "")

/**
 * Throws when the string is empty or has more than one char.
 */
fun String.T(): Char = this.single()

// mask holds default-argument bits: when bit 2 is set, limit takes its default value.
fun CharSequence.U(delimiters: Array<String>, limit: Int, mask: Int): List<String> =
    this.split(*delimiters, limit = if ((mask and 4) != 0) 0 else limit)

fun String.V(delimiters: CharArray): List<String> = this.split(*delimiters)

fun W(startIndex: Int, string: String, prefix: String): Boolean = string.startsWith(prefix, startIndex, ignoreCase = true)

fun String.X(prefix: String): Boolean = this.startsWith(prefix, ignoreCase = true)

fun Y(startIndex: Int, string: String, prefix: String): Boolean = string.startsWith(prefix, startIndex)

fun CharSequence.Z(): Boolean = this.startsWith("PopupWindow:")

fun String.a0(c: Char): Boolean = this.startsWith(c)

fun String.b0(prefix: String): Boolean = this.startsWith(prefix)

fun String.c0(range: IntRange): CharSequence = this.subSequence(range)

/**
 * Returns the text after the first newline, so a\nb\nc gives b\nc; with no newline the result is
 * empty.
 */
fun String.d0(): String = this.substringAfter('\n', "")

fun String.e0(): String = this.substringAfter("utm_content=", "")

/**
 * Without any '$' the whole string is returned.
 */
fun String.f0(): String = this.substringAfter('$')

fun String.g0(delimiter: String): String = this.substringAfter(delimiter)

/**
 * "a.tar.gz" gives "gz"; a name without a dot gives an empty string.
 */
fun String.h0(): String = this.substringAfterLast('.', "")

fun String.i0(delimiter: Char): String = this.substringAfterLast(delimiter = delimiter)

fun String.j0(delimiter: String): String = this.substringAfterLast(delimiter)

fun String.k0(delimiter: Char): String = this.substringBefore(delimiter)

fun String.l0(delimiter: String): String = this.substringBefore(delimiter)

fun StringBuilder.m(vararg strings: String) { this.append(*strings) }

/**
 * "a.tar.gz" gives "a.tar"; without a dot the result is empty, whereas n0 returns the whole
 * string.
 */
fun String.m0(): String = this.substringBeforeLast(".", "")

@SinceKotlin("1.2")
fun String.n(): List<String> {
    // Splits into 100-char pieces, the last possibly shorter; an empty string gives an empty list.
    return chunked(100)
}

fun String.n0(): String = this.substringBeforeLast(".")

fun CharSequence.o(other: String): Boolean = this.contains(other, ignoreCase = true)

fun String.o0(delimiter: Char): String = this.substringBeforeLast(delimiter = delimiter)

fun CharSequence.p(c: Char): Boolean = this.contains(c)

fun Editable.p0(vararg chars: Char): CharSequence = this.trim(*chars)

fun CharSequence.q(other: CharSequence): Boolean = this.contains(other = other)

fun String.q0(): CharSequence = this.trimEnd()

@SinceKotlin("1.5")
fun CharSequence?.r(other: String?): Boolean = other.contentEquals(this, ignoreCase = true)

fun String.r0(): String = this.trimMargin()

fun String.s(): String = this.drop(1)

fun String.s0(): CharSequence = this.trimStart()

fun String.t(suffix: String): Boolean = this.endsWith(suffix, ignoreCase = true)

fun CharSequence.u(): Boolean = this.endsWith(".xml")

fun CharSequence.v(c: Char): Boolean = this.endsWith(c)

fun String.w(suffix: String): Boolean = this.endsWith(suffix)

infix fun String.x(other: String): Boolean = this.equals(other)

fun String.y(): IntRange = this.indices

/**
 * Case-insensitive search from index 0; -1 when other is absent.
 */
fun String.z(other: String): Int = this.indexOf(other, 0, ignoreCase = true)
