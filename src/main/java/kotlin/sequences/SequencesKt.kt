/*
 * Thin wrappers over standard sequence calls: reading a source's first item, generating a sequence
 * from a seed until the next function returns null, and joining elements with a separator.
 */
@file:JvmName("SequencesKt")

package kotlin.sequences

import kotlin.text.d_2
import ui.viewtree.SequenceSource

fun q(source: SequenceSource): Any? = source.first()

fun r(seed: d_2, nextFunction: (Any) -> Any?): Sequence<Any> {
    return generateSequence(seed, nextFunction)
}

fun s(sequence: Sequence<*>, separator: CharSequence): String = sequence.joinToString(separator)
