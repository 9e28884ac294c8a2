/*
 * Returns at most three promo items, read cyclically from the list starting at sessionState's
 * index, then reversed. For example, items A,B,C,D with index 3 give D,A,B, reversed to B,A,D.
 */
package app.promo.carousel
import androidx.compose.runtime.MutableIntState

internal class RecentPromoItemsProvider(
    val promoItems: kotlinx.collections.immutable.ImmutableList<*>,
    val sessionState: MutableIntState,
) : Function0<List<Any?>> {
    override fun invoke(): List<Any?> {
        val startIndex = sessionState.intValue
        val items: List<*> = promoItems
        // An empty list gives count 0, so take(0) ends without reading the endless sequence.
        val count = minOf(items.size, 3)

        // Repeats the items endlessly so the window starting at startIndex wraps around.
        val sequence = items.asSequence()
        return generateSequence(sequence) { sequence }
            .flatten()
            .drop(startIndex)
            .take(count)
            .toList()
            .reversed()
    }
}
