package com.eldarix.feed.shop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.affirm.sheet.ModalSheet
import app.copy.render.ConfigSource
import app.feed.metadata.toMarketplaceEntityMetadata
import app.feed.shop.ShopInteractionLambda
import app.feed.shop.UrlClickHandler
import app.lookup.api.LandingPageData

/**
 * Renders a promotional landing page bottom sheet as a ModalSheet. The title, disclosure text,
 * call-to-action copy and image URL all come from the section.
 */
@Composable
fun ShopCopyComposable(
  handler: ConfigSource,
  page: ShopDynamicSectionsPage,
  section: LandingPageData.PromotionalLandingPageBottomSheet,
) {
  // Each callback is remembered and only recreated when its inputs change.
  val dispatchAction: () -> Unit = remember(page, section) {
    { page.landingPageBottomSheetTracker.trackBottomSheet(section) }
  }
  val interactionAction: () -> Unit = remember(page, section) { ShopInteractionLambda(page, section) as () -> Unit }
  val enableSwitchAction: () -> Unit = remember(page, section) {
    {
      // When trackerV3 or its interaction metadata is missing, the tap is still tracked with null
      // metadata. The shop tap is recorded before the reload.
      page.landingPageBottomSheetTracker.trackShop(section.trackerV3?.interactionMetadata?.toMarketplaceEntityMetadata())
      page.dealsMallPresenter.loadContent()
    }
  }
  // Only the URL click handler also depends on handler, so a new ConfigSource rebuilds this
  // callback and leaves the other three as they were.
  val urlClick: (String) -> Unit = remember(page, section, handler) { UrlClickHandler(handler, page, section) }
  // The remembered callbacks go in the order dispatch, interaction, switch, then URL click.
  ModalSheet(
    null,
    section.title,
    section.disclosureText,
    section.ctaCopy,
    section.imageUrl,
    dispatchAction,
    interactionAction,
    enableSwitchAction,
    urlClick,
  )
}
