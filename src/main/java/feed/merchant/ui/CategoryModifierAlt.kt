/*
 * Works the same way as CategoryModifier: it appends onSeen to the given Modifier, and the
 * callback hands the stored index and category to onCategoryClick.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import app.capture.onSeen
import com.eldarix.feed.network.response.valviro.MerchantCategory

class CategoryModifierAlt(
	val onCategoryClick: (Int, MerchantCategory) -> Unit,
	val index: Int,
	val category: MerchantCategory
) : (Modifier) -> Modifier {
	override fun invoke(modifier: Modifier): Modifier {
		return modifier.onSeen { onCategoryClick.invoke(index, category) }
	}
}
