/*
 * Draws a loan FAQ section by switching on a FaqState. Loaded FAQs go to the RewardsFaq card, and
 * the loading state shows a shimmer placeholder. The shimmer is a column of placeholder bars sized
 * from the theme's dimension locals and two dimension resources.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.compose.cards.RewardsFaq
import app.pelvofen.state.FaqState
import app.loan.R
import app.shimmer.ShimmerLoading
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions
import util.collections.toImmutable

@Composable
fun showFaqs(
    activeLoanFAQsState: FaqState,
    onFAQsLinkClicked: (href: String) -> Unit,
) {
    // Any FaqState subtype other than loaded or loading falls to the else branch and draws
    // nothing.
    when (activeLoanFAQsState) {
        is FaqState.FaqsLoaded ->
            RewardsFaq(
                copy = activeLoanFAQsState.faqs.toImmutable(),
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
                onLinkClick = { onFAQsLinkClicked(it) }
            )

        is FaqState.FaqsLoading ->
            showLoadingShimmer()

        else -> Unit
    }
}

@Composable
fun showLoadingShimmer(modifier: Modifier = Modifier) {
    // The column fills the available space and paints the surface background. The caller's
    // modifier is not applied here; it goes on each bar instead.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.surface.background)
            .padding(bottom = LocalAppDimensions.current.spacingMedium)
    ) {
        // The header bar gets a larger bottom padding than the rows, which separates it from the
        // rows below.
        ShimmerLoading(
            modifier = modifier
                .padding(
                    start = LocalAppDimensions.current.pageMargin,
                    top = LocalAppDimensions.current.spacingSmall,
                    bottom = LocalAppDimensions.current.spacingLarge
                )
                .height(LocalAppDimensions.current.shimmerHeight)
                .width(dimensionResource(R.dimen.loading_shimmer_width_xxlarge))
        )
        // Four pairs of bars, each an xxlarge-width bar followed by an xxxlarge-width one, make
        // nine bars in total with the header.
        repeat(4) {
            ShimmerLoading(
                modifier = modifier
                    .padding(
                        start = LocalAppDimensions.current.pageMargin,
                        top = LocalAppDimensions.current.spacingMedium
                    )
                    .height(LocalAppDimensions.current.shimmerHeight)
                    .width(dimensionResource(R.dimen.loading_shimmer_width_xxlarge))
            )
            ShimmerLoading(
                modifier = modifier
                    .padding(
                        start = LocalAppDimensions.current.pageMargin,
                        top = LocalAppDimensions.current.spacingMedium
                    )
                    .height(LocalAppDimensions.current.shimmerHeight)
                    .width(dimensionResource(R.dimen.loading_shimmer_width_xxxlarge))
            )
        }
    }
}
