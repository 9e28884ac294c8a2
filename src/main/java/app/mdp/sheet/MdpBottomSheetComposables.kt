/*
 * Renders the merchant bottom sheet. MdpBottomSheetContent draws a rounded, bordered surface and
 * wraps the body in a loading box. BottomSheetLoadingContent builds the body from a found state,
 * and ShopActionButtons lays out up to two shop buttons. Data flows down from the sheet state, and
 * every click goes back up through the callbacks passed in, so none of these composables holds
 * state of its own.
 */
@file:JvmName("MdpBottomSheetComposables")

package app.mdp.sheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import app.lazylist.LoadingBox
import app.ui.button.ButtonEmphasis
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheetViewModel
import com.eldarix.browser.implementation.bottomsheet.mdp.LoadingState
import com.eldarix.browser.implementation.bottomsheet.mdp.MdpBottomSheetStateFound
import com.eldarix.feed.api.network.response.merchantdetails.DisclosureInfo
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.ui.components.button.TextButton

/**
 * Also used as the corner radius of the sheet's two top corners.
 */
val ScreenPadding = 16.dp
val ActionButtonWidth = 120.dp
val ItemSpacing = 4.dp

@Composable
fun MdpBottomSheetContent(
  mdpBottomSheetState: BrowserMdpBottomSheetViewModel.MdpBottomSheetState,
  onShopOnlineClicked: (ShopActionItem) -> Unit,
  onShopInStoreClicked: (ShopActionItem) -> Unit,
  onGetJaldelinButtonClicked: () -> Unit,
  onInfoDisclosureClicked: (DisclosureInfo) -> Unit,
  onDealClick: (Action, TrackingData?) -> Unit,
) {
  Surface(
    shape = RoundedCornerShape(topStart = ScreenPadding, topEnd = ScreenPadding),
    color = ThemeColors.LocalColors.current.background,
    border = BorderStroke(
      width = LocalCustomDimensions.current.size025,
      color = ThemeColors.LocalColors.current.opacity60
    )
  ) {
    val isLoading = mdpBottomSheetState is LoadingState
    // While loading, the box gets a fixed 300dp height and full width so the spinner has room.
    // Once loaded, the plain Modifier lets the content set its own size.
    val loadingBoxModifier = if (isLoading) Modifier.height(300.dp).fillMaxWidth() else Modifier
    LoadingBox(isLoading, loadingBoxModifier) {
      BottomSheetLoadingContent(
        mdpBottomSheetState,
        onShopOnlineClicked,
        onShopInStoreClicked,
        onGetJaldelinButtonClicked,
        onInfoDisclosureClicked,
        onDealClick
      )
    }
  }
}

/**
 * The sheet's body for its state: once the merchant has loaded, the pay-over-time card, the deals
 * and the shop buttons (an in-store action, and the first other action as the online one). While
 * loading, or when the sheet is inactive, it draws nothing; the loading box shows the spinner.
 */
@Composable
fun BottomSheetLoadingContent(
  mdpBottomSheetState: BrowserMdpBottomSheetViewModel.MdpBottomSheetState,
  onShopOnlineClicked: (ShopActionItem) -> Unit,
  onShopInStoreClicked: (ShopActionItem) -> Unit,
  onGetJaldelinButtonClicked: () -> Unit,
  onInfoDisclosureClicked: (DisclosureInfo) -> Unit,
  onDealClick: (Action, TrackingData?) -> Unit,
) {
  if (mdpBottomSheetState !is MdpBottomSheetStateFound) return
  val items = mdpBottomSheetState.shopActions.data.items
  // The first item whose action is either in-store kind becomes the in-store button, and any later
  // in-store items are ignored.
  val inStoreItem = items.firstOrNull { it.action is Action.ActionInStorePos || it.action is Action.ActionVcnInStore }
  // This takes the first item not equal to the in-store one, so it may itself be an in-store
  // action. With items [A in-store, B in-store], A is in-store and B becomes the online button.
  // With no items both are null, and no button is drawn.
  val onlineItem = items.firstOrNull { it != inStoreItem }
  val detailCardData = mdpBottomSheetState.detailCardData
  // The card is marked as loading only when the data is absent and a URL is present. When both are
  // missing, it is drawn with isLoading false.
  Column(modifier = Modifier.fillMaxWidth()) {
    // The pay-over-time data may still be on its way from its own URL.
    renderDetailCard(detailCardData, onGetJaldelinButtonClicked, onInfoDisclosureClicked,
        isLoading = detailCardData.mibeRa.data == null && detailCardData.mibeRa.dataUrl != null)
    // The deals title fills the shopPayButtonText slot, so the deals heading appears whenever the
    // title is not null. That includes the empty-string default.
    DealsList(mdpBottomSheetState.dealsModule.title, mdpBottomSheetState.dealsModule, onDealClick)
    ShopActionButtons(onShopOnlineClicked, onShopInStoreClicked, onlineItem, inStoreItem)
  }
}

@Composable
fun ShopActionButtons(
  onShopOnlineClicked: (ShopActionItem) -> Unit,
  onShopInStoreClicked: (ShopActionItem) -> Unit,
  onlineItem: ShopActionItem?,
  inStoreItem: ShopActionItem?
) {
  val screenHorizontalMargin = LocalCustomDimensions.current.screenHorizontalMargin
  val screenVerticalMargin = LocalCustomDimensions.current.screenVerticalMargin

  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceAround
  ) {
    // There are three cases. If both items exist, two equal-width buttons appear, with the
    // secondary-styled in-store one first. If only one exists, a single full-width button appears.
    // If neither exists, the row stays empty.
    when {
      onlineItem != null && inStoreItem != null -> {
        TextButton(
          text = inStoreItem.label,
          emphasis = ButtonEmphasis.SECONDARY,
          modifier = Modifier.weight(1f).padding(
            horizontal = screenHorizontalMargin,
            vertical = screenVerticalMargin
          ),
          onClick = { onShopInStoreClicked(inStoreItem) }
        )

        TextButton(
          text = onlineItem.label,
          modifier = Modifier.weight(1f).padding(
            horizontal = screenHorizontalMargin,
            vertical = screenVerticalMargin
          ),
          onClick = { onShopOnlineClicked(onlineItem) }
        )
      }
      onlineItem != null || inStoreItem != null -> {
        // A single available action is reported through the handler that matches its kind
        val shopActionItem = onlineItem ?: inStoreItem!!
        TextButton(
          text = shopActionItem.label,
          modifier = Modifier.weight(1f).padding(
            horizontal = screenHorizontalMargin,
            vertical = screenVerticalMargin
          ),
          onClick = {
            if (onlineItem != null) onShopOnlineClicked(shopActionItem) else onShopInStoreClicked(shopActionItem)
          }
        )
      }
      else -> {
        // do nothing
      }
    }
  }
}
