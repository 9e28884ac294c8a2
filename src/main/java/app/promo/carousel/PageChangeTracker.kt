/*
 * Observes the pager's current page through snapshotFlow and hands each value to a collector that
 * remembers the previous page, pairing previous and current indices on every change.
 */
package app.promo.carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.eldarix.shopping.network.response.PromoCarouselItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class PageChangeTracker(
    private val pagerState: PagerState,
    private val items: ImmutableList<PromoCarouselItem>,
    private val hardCodedCount: Int
) {
    suspend fun run() {
        // Seeding last with the current page makes the first emission pair the start page with
        // itself.
        val emitter = PageChangeEmitter(pagerState.currentPage, items, hardCodedCount)
        snapshotFlow { pagerState.currentPage }
            .collect(emitter)
    }

    private class PageChangeEmitter(
        private var last: Int,
        private val items: ImmutableList<PromoCarouselItem>,
        private val hardCodedCount: Int
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val size = items.size
            val current = value
            val previous = last
            // With hard-coded pages present, only moves between promo items form a pair.
            if (hardCodedCount == 0) {
                Pair(previous, current)
            } else if (previous < size && current < size) {
                Pair(previous, current)
            }
            last = current
        }
    }
}
