/*
 * Renders a financing offers block: a fixed localized title, one FinancingOfferSection per summary
 * section in list order, and then the disclosure copy underneath. showFinancingOffers builds the
 * outer column and hands the summary list to showSummarySections.
 */
package affirm.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import ui.copy.AffirmCopyText as CopyText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import marketplace.R
import theme.LocalColors
import theme.LocalTypography
import affirm.theme.localCustomDimensions

@Composable
fun showFinancingOffers(data: MerchantDataV2.FinancingOffersData) {
    // The summary and the disclosure are separated by size3, while the summary's own items use the
    // wider size5.
    Column(
        modifier = Modifier
            .padding(bottom = localCustomDimensions.current.cornerRadiusSmall),
        verticalArrangement = Arrangement.spacedBy(localCustomDimensions.current.size3),
        horizontalAlignment = Alignment.Start
    )
    {
        // Converting to an ImmutableList gives Compose a stable parameter type, so
        // showSummarySections can be skipped on recomposition when the list contents are equal.
        showSummarySections(data.financingOffersSummarySections.toImmutableList())
        CopyText(
            copy = data.disclosure,
            modifier = Modifier,
            style = LocalTypography.current.bodySmall,
            color = LocalColors.current.colorTextDefault,
        )
    }
}

@Composable
fun showSummarySections(summarySections: ImmutableList<MerchantDataV2.FinancingOffersSummarySection>)
{
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(localCustomDimensions.current.size5),
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn even when summarySections is empty.
        Text(
            text = stringResource(
                R.string.marketplace_exclusive_offers_title,
            ),
            style = LocalTypography.current.title3Bold,
            color = LocalColors.current.colorTextDefault,
        )
        // Each section gets onClick = null, so no tap handler is attached here.
        summarySections.forEach { summarySection ->
            FinancingOfferSection(
                offer = summarySection, onClick = null
            )
        }
    }
}
