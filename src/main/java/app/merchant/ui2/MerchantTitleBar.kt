/*
 * Shows a merchant's title as one Text in the theme's regular body style and neutral content
 * color; because it is declared on RowScope, it can only be called inside a Row.
 */
package app.merchant.ui2

import theme.LocalColors
import theme.TextStyleLocal as textStyleLocal
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.shopping.network.api.ca.generated.Merchant

@Composable
internal fun RowScope.MerchantTitleBar(merchant: Merchant) {
  Text(
    text = merchant.title,
    modifier = Modifier,
    style = textStyleLocal.current.appRefreshTypographies.bodyRegular,
    color = LocalColors.current.contentNeutral
  )
}
