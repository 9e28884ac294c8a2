/*
 * Renders a titled, horizontally scrolling row of merchant logos, or a placeholder shimmer while
 * the merchant list is still null. MerchantSection picks one of the two. MerchantLogoContent
 * stacks a FeatureSection header above a LazyRow whose items come from LazyRowMerchantsContent.
 * The same horizontalPadding is applied to the header and as the row's content padding, so the
 * first logo lines up with the title. Seen tracking is attached only to the loaded content, never
 * to the shimmer.
 */
package app.shop.merchant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.feed.action.MerchantUi
import feed.merchant.ui.SpacedDivider
import app.shimmer.HorizontalDivider
import affirm.theme.LocalCustomDimensions
import kotlinx.collections.immutable.ImmutableList

@Composable
@JvmName("MerchantSection")
fun MerchantSection(
    sectionName: String,
    merchants: ImmutableList<MerchantUi>?,
    onMerchantView: ((merchant: MerchantUi, index: Int) -> Unit)?,
    onMerchantClick: (merchant: MerchantUi, index: Int) -> Unit,
    onSectionClick: (() -> Unit)?,
    onSeen: (() -> Unit)?,
    horizontalPadding: Dp
) {
  // Only null counts as loading. An empty list still takes the loaded branch and shows the header
  // above a row with no logos.
  if (merchants == null) {
    MerchantSectionShimmer(modifier = Modifier.padding(horizontal = horizontalPadding))
  } else {
    // The seen modifier is attached even when onSeen is null; in that case firing it does nothing.
    MerchantLogoContent(
      modifier = Modifier.onSeen { onSeen?.invoke() },
      horizontalPadding,
      sectionName,
      merchants,
      onMerchantView,
      onMerchantClick,
      onSectionClick
    )
  }
}

@Composable
@JvmName("MerchantLogoContent")
fun MerchantLogoContent(
  modifier: Modifier,
  horizontalPadding: Dp,
  sectionName: String,
  merchants: ImmutableList<MerchantUi>,
  onMerchantView: ((merchant: MerchantUi, index: Int) -> Unit)?,
  onMerchantClick: (merchant: MerchantUi, index: Int) -> Unit,
  onSectionClick: (() -> Unit)?,
) {
  Column(
    modifier = modifier.testTag("merchant logo section filled"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    FeatureSection(
      sectionName = sectionName,
      modifier =
        Modifier.padding(
          start = horizontalPadding,
          end = horizontalPadding,
          bottom = LocalCustomDimensions.current.screenSectionHeaderMargin
        ),
      onClick = onSectionClick
    )
    // The padding is passed as contentPadding rather than as a modifier, so logos can scroll into
    // the padded edges instead of being clipped at them.
    LazyRow(
      modifier = Modifier.testTag("scrollable"),
      contentPadding = PaddingValues(horizontal = horizontalPadding),
      horizontalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalMargin),
      content = LazyRowMerchantsContent(merchants, onMerchantClick, onMerchantView)
    )
  }
}

/**
 * The placeholder mirrors the loaded layout: a title-sized bar above logo-height blocks, spaced by
 * the same margin as the real row.
 */
@Composable
fun MerchantSectionShimmer(modifier: Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Because padding follows height, the header margin is taken from inside the 30dp box rather
    // than added below it.
    HorizontalDivider(
      modifier =
        Modifier
          .width(300.dp)
          .height(30.dp)
          .padding(bottom = LocalCustomDimensions.current.screenSectionHeaderMargin)
          .testTag("merchant section title shimmer")
    )
    Row(
      horizontalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.screenHorizontalMargin),
      verticalAlignment = Alignment.Top
    ) {
      // Always four placeholders, whatever number of merchants later loads.
      repeat(4) {
        SpacedDivider(height = 74.dp, modifier = Modifier.testTag("merchant shimmer"))
      }
    }
  }
}
