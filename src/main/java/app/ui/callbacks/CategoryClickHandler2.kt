/*
 * Returns a callback that turns a clicked index and category, with the fixed section index, into
 * one CategoryClickAction for onAction.
 */
package app.ui.callbacks

import app.feed.action.ShopAction
import com.eldarix.feed.network.response.valviro.MerchantCategory

fun categoryClickHandler(
    onAction: (ShopAction) -> Unit,
    sectionIndex: Int,
): (Int, MerchantCategory) -> Unit = { index, category ->
    val action = ShopAction.CategoryClickAction(merchantCategory = category, sectionIndex = sectionIndex, index = index)
    onAction(action)
}
