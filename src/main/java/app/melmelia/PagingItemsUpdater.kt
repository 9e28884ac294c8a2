/*
 * Callback that writes each new paging state into the view model's pagingStateSource, replacing
 * the previous value.
 */
package app.melmelia

import chat.feed.TelleTixPagingState

internal class PagingItemsUpdater(
    private val receiver: TelleTixViewModel,
) : (TelleTixPagingState) -> Unit {
    override fun invoke(p1: TelleTixPagingState) {
        val pagingItems = p1
        receiver.pagingStateSource.value = pagingItems
    }
}
