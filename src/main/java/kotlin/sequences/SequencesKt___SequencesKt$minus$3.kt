/*
 * Lazy sequence of the receiver's elements, minus any element contained in the given iterable,
 * which is copied into a list when it is not already a Collection.
 */
package kotlin.sequences

class `SequencesKt___SequencesKt$minus$3`<out T>(private val elements: Iterable<T>, private val thisMinus: Sequence<T>) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        val elementsCollection: Collection<T> = (elements as? Collection<T>) ?: elements.toList()
        // Nothing to remove, so the receiver is iterated directly without a filter.
        if (elementsCollection.isEmpty())
            return thisMinus.iterator()
        return thisMinus.filterNot { it in elementsCollection }.iterator()
    }
}
