/*
 * Lays out a merchant section whose item width follows the available width, and hands header data,
 * click handlers and a per-item content lambda to SectionHeader.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import app.feed.action.MerchantUi
import theme.LocalDimensions

@Composable
internal fun MerchantSection(
  title: String,
  subtitle: String?,
  merchants: ImmutableList<MerchantUi>,
  onPrimaryClick: (() -> Unit)?,
  onSecondaryClick: (() -> Unit)?,
  onMerchantSeen: (Int, MerchantUi) -> Unit,
  onMerchantClick: (Int, MerchantUi) -> Unit,
) {
  BoxWithConstraints(modifier = Modifier) {
    // One merchant spans the width minus two margins; any other count shares it two-up with three
    // margins. Example: maxWidth 360dp and margin 16dp give 328dp or 156dp.
    val itemWidth = if (merchants.size == 1) {
      maxWidth - LocalDimensions.current.screenHorizontalMargin * 2
    } else {
      (maxWidth - LocalDimensions.current.screenHorizontalMargin * 3) / 2
    }

    SectionHeader(
      title,
      subtitle,
      merchants,
      onSecondaryClick,
      onPrimaryClick,
      null,
      itemWidth,
    ) { index, merchant ->
      MerchantItemContent(
        itemWidth,
        onMerchantSeen,
        onMerchantClick,
        index,
        merchant,
      )
    }
  }
}
