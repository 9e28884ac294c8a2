/*
 * Provides a lazy list's content block with one item per string, each drawn by
 * OffersListItemLambda using itemSpacing as the item size.
 */
package affirm.ui.modal

import androidx.compose.foundation.lazy.LazyListScope

internal class PromoRowContent(
    val items: List<String>,
    private val itemSpacing: Float,
    val itemContent: (String) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyScope: LazyListScope) {
        val listSize = items.size
        // No keys are supplied, and the content-type function returns null for every index, so all
        // items share one content type.
        lazyScope.items(
            count = listSize,
            key = null,
            contentType = PromoItemKeyFunction(NoKeyFunction.INSTANCE, items),
            itemContent = OffersListItemLambda(
                items = items,
                itemSize = itemSpacing,
                itemContent = itemContent
            )
        )
    }
}
