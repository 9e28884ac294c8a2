/*
 * Shows a titled merchant row, or a placeholder in its place when no merchant list is available
 * yet. MerchantSection makes the choice from whether the list is null. FilledLogoSection uses
 * startPadding for the header's side padding and for the row's content padding, so the title and
 * the first item share one left edge. The onSeen callback goes only on the filled column, so it is
 * never attached while the placeholder shows.
 */
package app.shop.merchant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.shimmer.HorizontalDivider
import affirm.theme.LocalCustomDimensions
import feed.merchant.ui.SpacedDivider
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FilledLogoSection(
    modifier: Modifier,
    startPadding: Float,
    sectionName: String?,
    merchants: ImmutableList<MerchantUI?>,
    onMerchantView: ((MerchantUI?, MerchantAction) -> Unit)?,
    onMerchantClick: ((MerchantUI?, Map<String, Any>) -> Unit)?) {
    Column(modifier = modifier.testTag("merchant logo section filled")) {
        NoticeBanner(
            modifier = Modifier.padding(startPadding.dp, 0.dp, startPadding.dp, LocalCustomDimensions.current.screenSectionHeaderMargin),
            title = sectionName)
        LazyRow(modifier = Modifier.testTag("scrollable"),
            contentPadding = PaddingValues(horizontal = startPadding.dp),
            content = remember(merchants, onMerchantView, onMerchantClick) {
                LazyRowMerchantsContent(merchants, onMerchantView, onMerchantClick)
            },
            horizontalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalMargin))
    }
}

@Composable
fun MerchantSection(
    sectionName: String,
    merchants: ImmutableList<MerchantUI?>?,
    onMerchantView: ((MerchantUI?, MerchantAction) -> Unit)?,
    onMerchantClick: (MerchantUI?, Map<String, Any>) -> Unit,
    onSeen: (() -> Unit)?,
    startPadding: Float) {
    // Only null selects the placeholder. An empty but non-null list still takes the filled path,
    // giving a header above an empty row.
    if (merchants != null) {
        FilledLogoSection(
            modifier = Modifier.onSeen { onSeen?.invoke() },
            startPadding = startPadding,
            sectionName = sectionName,
            merchants = merchants,
            onMerchantView = onMerchantView,
            onMerchantClick = onMerchantClick)
        // Returning here keeps the placeholder from being drawn under the filled section.
        return
    }
    // The placeholder gets horizontal padding only, and no onSeen modifier.
    MerchantSectionShimmer(modifier = Modifier.padding(horizontal = startPadding.dp))
}

@Composable
fun MerchantSectionShimmer(modifier: Modifier) {
    Column(modifier = modifier) {
        // Padding is applied after the fixed 30 dp height, so the bottom margin is taken out of
        // those 30 dp and does not add to them.
        HorizontalDivider(modifier = Modifier.width(300.dp).height(30.dp)
            .padding(bottom = LocalCustomDimensions.current.screenSectionHeaderMargin).testTag("merchant section title shimmer"))
        Row(verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalMargin)) {
            // The inclusive range 0..3 gives four placeholder items, and the index is not used.
            for (i in 0..3) {
                SpacedDivider(74, modifier = Modifier.testTag("merchant shimmer"))
            }
        }
    }
}
