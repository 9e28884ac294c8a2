/*
 * Lays out a section header above one merchant card in a column, with the screen's horizontal
 * margin on both sides. The card stays on screen while the merchant is loading, showing its
 * shimmer in place of content.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import app.merchant2.MerchantCard
import app.shop.merchant.FeatureSection
import affirm.theme.LocalCustomDimensions

/**
 * One featured merchant under the section [title] (tapped as [onSectionClicked]): its cover-and-logo
 * card, or the card's loading shimmer while [merchant] is null.
 */
@Composable
fun MerchantOfferCard(
    merchant: MerchantUi?,
    title: String,
    onMerchantSeen: (MerchantUi) -> Unit,
    onMerchantClick: (MerchantUi) -> Unit,
    onSectionClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val margin = LocalCustomDimensions.current.screenHorizontalMargin
    Column(modifier = modifier.padding(horizontal = margin)) {
        // The header's bottom margin separates it from the card, and tapping the header calls
        // onSectionClicked.
        FeatureSection(
            sectionName = title,
            modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenSectionHeaderMargin),
            onClick = onSectionClicked,
        )
        // With a null merchant the card gets an empty title, no image URLs and showLoading set to
        // true, and its click and seen callbacks do nothing. Once a merchant is present, the same
        // callbacks pass it on.
        MerchantCard(
            merchantTitle = merchant?.title.orEmpty(),
            onClick = { merchant?.let(onMerchantClick) },
            onSeen = { merchant?.let(onMerchantSeen) },
            modifier = null,
            logoUrl = merchant?.iconUrl,
            imageUrl = merchant?.imageUrl,
            badgeText = null,
            badgeSize = null,
            showLoading = merchant == null,
        )
    }
}
