/*
 * Same shape as MerchantItemAddIfLambda, but it wraps MerchantItemAddIfSecondContent;
 * merchantTileContent uses it for GridItem tiles.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.feed.action.MerchantUi

class MerchantItemAddIfSecondLambda(
    val content: ((Int, MerchantUi) -> Unit)?,
    val index: Int,
    val merchant: MerchantUi,
) : Function1<Modifier, Modifier> {
    override fun invoke(m: Modifier): Modifier =
        m.onSeen(MerchantItemAddIfSecondContent(content, index, merchant))
}
