package app.carousel

import content.ItemList
import state.MutableStateHolder

class ItemSupplier(
    val items: ItemList,
    val offsetProvider: MutableStateHolder
) : () -> List<Any?> {
    override fun invoke(): List<Any?> {
        val offset = offsetProvider.currentOffset()
        // Shows at most three items. With five items and offset 4 the window is 4, 0, 1, returned
        // as 1, 0, 4. With no items, take(0) never iterates.
        val totalAvailableElements = minOf(items.size, 3)
        val sequence = items.asSequence()
        // Cycle through the items endlessly, then take a window starting at the offset.
        return generateSequence(sequence) { sequence }.flatten().drop(offset).take(totalAvailableElements).toList()
            .reversed()
    }
}
