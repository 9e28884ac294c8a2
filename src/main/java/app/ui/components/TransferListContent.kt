package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import app.pelsario.TransferItem
import events.UiEventHandler
import telmetec.PelsaRioViewModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Adds one lazy list item per transfer. Each item is drawn by transferItem with the shared click
 * handler.
 */
class TransferListContent(
    private val transfers: ImmutableList<TransferItem>,
    private val onTransferClick: UiEventHandler<PelsaRioViewModel.Event>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // With key null, items are identified by position. contentType goes through ItemKeyLambda,
        // which yields null for every item, so all rows share one content type.
        lazyListScope.items(
            count = transfers.size,
            key = null,
            contentType = { index -> ItemKeyLambda(transfers[index]) },
            itemContent = { index ->
                val transfer = transfers[index]
                transferItem(transfer, onTransferClick)
            }
        )
    }
}
