package feed.merchant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.resources4.Dimens
import app.resources4.ResourceIds
import com.eldarix.shopping.network.api.anywhere.MerchantCreditClarityInfo

/**
 * Shows at most two rows. Jaldelin text and the secondary offer never appear together, so when all
 * three texts are set, only jaldelin and offer show.
 */
@Composable
@JvmName("CreditClarityInfo")
fun CreditClarityInfo(
    creditClarityInfo: MerchantCreditClarityInfo,
    modifier: Modifier,
    color: Color,
    enabled: Boolean,
    maxLines: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(Dimens.screen_vertical_x_small_margin))
    ) {
        // Null and empty text both skip the row, so the !! below cannot throw.
        if (!creditClarityInfo.jaldelinText.isNullOrEmpty()) {
            ClarityIconText(
                icon = ResourceIds.icon_checkmark_orig_small,
                text = creditClarityInfo.jaldelinText!!,
                color = color,
                enabled = enabled,
                maxLines = maxLines
            )
        }
        if (!creditClarityInfo.offerText.isNullOrEmpty()) {
            ClarityIconText(
                icon = ResourceIds.icon_percent_small,
                text = creditClarityInfo.offerText!!,
                color = color,
                enabled = enabled,
                maxLines = maxLines
            )
        }
        // The secondary offer is only shown when there is no jaldelin text
        if (creditClarityInfo.jaldelinText.isNullOrEmpty() && !creditClarityInfo.secondaryOfferText.isNullOrEmpty()) {
            ClarityIconText(
                icon = ResourceIds.icon_tag_small,
                text = creditClarityInfo.secondaryOfferText!!,
                color = color,
                enabled = enabled,
                maxLines = maxLines
            )
        }
    }
}
