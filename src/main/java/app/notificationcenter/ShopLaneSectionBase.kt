/*
 * Draws a shop lane as a merchant section by reading the current section data from
 * ShopLaneSectionViewModel, and draws nothing while that data is null. Each primary action,
 * view-all tap and merchant sighting or tap is wrapped in metadata carrying the section data. That
 * metadata is then handed to the caller's onImpress or onClick.
 */
package app.notificationcenter

import androidx.compose.runtime.Composable
import app.lanes.LaneRenderer
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import feed.merchant.ui.renderMerchantSection
import kotlinx.collections.immutable.toImmutableList

abstract class ShopLaneSectionBase : LaneRenderer {

  /**
   * Reading sectionDataState here makes the composable recompose each time the view model stores a
   * new section. The primary action reports through onImpress, not onClick.
   */
  @Composable
  final override fun render(
    onClick: (InteractionMetadata) -> Unit,
    onImpress: (ImpressionMetadata) -> Unit,
  ) {
    (this as ShopLaneSectionViewModel).sectionDataState.value?.let { sectionData ->

      renderMerchantSection(
        title = sectionData.title,
        subtitle = sectionData.subtitle,
        merchants = sectionData.merchants.toImmutableList(),
        onPrimaryAction = { onImpress(EndOfLoanShopLaneSectionImpressionMetadata(sectionData)) },
        // The "view all" action is only offered when the section has one
        onSecondaryAction = sectionData.viewAllAction?.let {
          { onClick(EndOfLoanShopLaneViewAllInteractionMetadata(sectionData)) }
        },
        onMerchantSeen = ImpressionMetadataDispatcher(onImpress, sectionData),
        onMerchantClick = InteractionMetadataDispatcher(onClick, sectionData),
      )
    }
  }
}
