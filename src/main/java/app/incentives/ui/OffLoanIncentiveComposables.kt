/*
 * Lays out an incentive banner from a GardaRoIncentiveResponse. A centered top row pairs the
 * merchant logo badge with a column holding the promo amount and end date, and a second row below
 * shows the promo description as centered white footnote text. IncentiveBanner owns the layout and
 * hands the response to PromoDetails for the amount and date.
 */
@file:JvmName("OffLoanIncentiveComposables")

package app.incentives.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import ui.copy.AffirmCopyText
import kotlinx.collections.immutable.toImmutableList
import theme.LocalColors
import theme.LocalTypography
import affirm.theme.localCustomDimensions

@Composable
fun IncentiveBanner(modifier: Modifier, incentive: GardaRoIncentiveResponse) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The logo URLs are converted to an ImmutableList to match MerchantLogoRow's parameter
            // type; their count picks its single, grid or fallback layout.
            MerchantLogoRow(
                modifier = Modifier,
                logoUrls = incentive.merchantLogoUrls.toImmutableList(),
            )
            PromoDetails(
                modifier = Modifier
                    .padding(start = 10.dp),
                incentive = incentive,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = localCustomDimensions.current.screenHorizontalLargeMargin).padding(top = 13.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {

            Text(
                text = when (val promoDescription = incentive.promoDescription) {
                    is AffirmCopy.AffirmMark -> promoDescription.value
                    is AffirmCopy.AffirmPlainText -> promoDescription.value
                },
                modifier = Modifier,
                color = LocalColors.current.white,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.footnoteRegular)
        }
    }
}

@Composable
fun PromoDetails(
    modifier: Modifier,
    incentive: GardaRoIncentiveResponse, ) {
    Column(
        modifier = modifier,
    ) {
        // The amount and end date stack vertically, with the amount in semibold body style above
        // the date in footnote style, both white.
        AffirmCopyText(
            copy = incentive.promoAmount,
            modifier = Modifier,
            style = LocalTypography.current.bodySemibold,
            color = LocalColors.current.white,
        )
        AffirmCopyText(
            copy = incentive.promoEndDate,
            modifier = Modifier,
            style = LocalTypography.current.footnoteRegular,
            color = LocalColors.current.white
        )
    }
}
