/*
 * Lazy sequence of the receiver's elements, minus any element equal to an entry of the given
 * array.
 */
package kotlin.sequences

class `SequencesKt___SequencesKt$minus$2`<out T>(
    private val thisMinus: Sequence<T>,
    private val elements: Array<out T>
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return thisMinus.filterNot { it in elements }.iterator()
    }
}
