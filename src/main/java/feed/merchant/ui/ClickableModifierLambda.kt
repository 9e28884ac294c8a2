/*
 * Modifier transform that makes a composable clickable, passing its fixed index and MerchantUi
 * value to the callback on each tap.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import app.feed.action.MerchantUi

internal class ClickableModifierLambda(private val onClick: (Int, MerchantUi) -> Unit, private val index: Int, private val analytics: MerchantUi) : (Modifier) -> Modifier {
    override fun invoke(it: Modifier) =
        it.clickable { onClick(index, analytics) }
}
