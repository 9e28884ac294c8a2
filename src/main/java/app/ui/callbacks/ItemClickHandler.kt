/*
 * Returns an item callback that ignores the index and reports the item to onAction as impressed.
 */
package app.ui.callbacks

import app.feed.action.ItemUi
import app.feed.action.ShopAction

fun itemClickHandler(
    onAction: (ShopAction) -> Unit,
    sectionIndex: Int,
): (Int, ItemUi) -> Unit = { _, item ->
    val action = ShopAction.ItemImpressed(sectionIndex, item = item)
    onAction(action)
}
