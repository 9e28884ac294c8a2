/*
 * Modifier transform that wraps the captured optional callback, index and merchant in an
 * IndexedSelectRunnable and attaches it with onSeen.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.feed.action.MerchantUi

internal class MerchantListAddIfLambda(
    val onItemClick: ((Int, MerchantUi) -> Unit)?,
    val index: Int,
    val item: MerchantUi,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.onSeen(IndexedSelectRunnable(onItemClick, index, item))
}
