package feed.merchant.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.eldarix.feed.network.response.valviro.MerchantCategory

/** The category row's items: the categories two to a column, each column a [MerchantCategoryItem]. */
internal fun merchantRowsContent(
    categories: List<MerchantCategory>,
    cardWidth: Float,
    onCategorySeen: ((Int, MerchantCategory) -> Unit)?,
    onCategoryClick: (Int, MerchantCategory) -> Unit,
): LazyListScope.() -> Unit = {
    val rows = categories.chunked(2)
    val column = MerchantCategoryItem(rows, rows, cardWidth, onCategorySeen, onCategoryClick)
    items(rows.size) { index -> column(this, index) }
}
