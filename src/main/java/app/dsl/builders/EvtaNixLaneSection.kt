/*
 * Draws a lane of merchants through renderMerchantSection and wires click and impression callbacks
 * to helper objects that attach the section data to each event. The section is read from the
 * concrete implementation's sectionState, so nothing is drawn until that state holds a value.
 */
package app.dsl.builders

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.createcard.MultiStepHandler
import app.lanes.LaneRenderer
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import feed.merchant.ui.renderMerchantSection
import kotlinx.collections.immutable.toImmutableList

abstract class EvtaNixLaneSection : LaneRenderer {

  @Composable
  override fun render(
    onClick: (InteractionMetadata) -> Unit,
    onImpress: (ImpressionMetadata) -> Unit,
  ) {
    // The section state is held by the concrete lane implementation.
    (this as EvtaNixLaneSectionImpl).sectionState.value?.let { section ->

      val merchantUis = section.merchants.toImmutableList()
      // The secondary action exists only when the section has a viewAllAction; otherwise null is
      // passed and no secondary action is offered.
      val secondaryAction = if (section.viewAllAction == null) {
        null
      } else {
        ConfigureSecondaryBuilderAction(onClick, section)
      }
      // Partial impressions report each merchant together with this section's data.
      val impressionMetadataInvoker = ImpressionMetadataInvoker(onImpress, section)

      renderMerchantSection(
        title = section.title,
        subtitle = section.subtitle,
        merchants = merchantUis,
        onAction = ConfigureBuilderAction(
          onImpress,
          section
        ),
        onSecondaryAction = secondaryAction,
        onPartialImpress = impressionMetadataInvoker,
        onClick = MultiStepHandler(onClick, section),
        modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalMargin)
      )
    }
  }
}
