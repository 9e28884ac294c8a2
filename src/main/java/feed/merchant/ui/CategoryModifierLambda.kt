/*
 * Modifier transform that makes a composable clickable and passes its fixed index and category to
 * the callback on each tap.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import com.eldarix.feed.network.response.valviro.MerchantCategory

internal class CategoryModifierLambda(
    private val onClick: ((Int, MerchantCategory) -> Unit),
    private val index: Int,
    private val category: MerchantCategory
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier) = modifier.clickable {
        onClick(index, category)
    }
}
