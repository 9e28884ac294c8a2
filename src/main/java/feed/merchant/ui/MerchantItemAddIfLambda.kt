/*
 * Modifier transform that attaches onSeen with the primary callback bound to one merchant's index
 * and item; MerchantItemList applies it through addIf.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.feed.action.MerchantUi

class MerchantItemAddIfLambda(
    val content: ((Int, MerchantUi) -> Unit)?,
    val index: Int,
    val merchant: MerchantUi,
) : Function1<Modifier, Modifier> {
    override fun invoke(m: Modifier) = m.onSeen(MerchantItemAddIfContent(content, index, merchant))
}
