package com.eldarix.feed.merchantDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.affirm.sheet.CloseHeader
import app.affirm.sheet.SheetBody
import app.feed.metadata.toMarketplaceEntityMetadata
import app.merchant.UrlClickHandler
import app.lookup.api.LandingPageData
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.ActionItem
import merchantpage.PhysicalCardDialogData
import ui.copy.LocalCopyConfig

// The merchant details page's Compose content: its shop action buttons, the promotional landing
// page sheet, the pay-in-store sheet and the physical card question.

/**
 * Two shop action buttons sharing the row; the secondary sits at the start side. Each runs its own
 * item's action through the page's presenter.
 */
@Composable
fun ShopActionButtons(primary: ShopActionItem, secondary: ShopActionItem, page: MerchantDetailsPage) {
  Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    OutlinedButton(onClick = { page.runShopAction(secondary) }, modifier = Modifier.weight(1f)) { Text(secondary.label) }
    Button(onClick = { page.runShopAction(primary) }, modifier = Modifier.weight(1f)) { Text(primary.label) }
  }
}

/** One shop action button filling the row. */
@Composable
fun ShopActionButton(item: ShopActionItem, page: MerchantDetailsPage) {
  Button(onClick = { page.runShopAction(item) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(item.label) }
}

private fun MerchantDetailsPage.runShopAction(item: ShopActionItem) =
  presenter.handleAction(item.action, item.trackingData, true, item.trackerV3)

/**
 * The promotional landing page sheet (the shop page's sheet header and body): it is tracked when
 * shown, its call to action tracks the shop and closes the sheet, its close icon tracks the exit,
 * and a link in its disclosure is tracked and opened (app.merchant.UrlClickHandler).
 */
@Composable
fun LandingPageBottomSheetContent(page: MerchantDetailsPage, data: LandingPageData.PromotionalLandingPageBottomSheet) {
  val metadata = data.trackerV3?.interactionMetadata?.toMarketplaceEntityMetadata(null, null)
  LaunchedEffect(data) {
    page.landingPageBottomSheetTracker.trackBottomSheet(data)
  }
  val copyConfig = LocalCopyConfig.current
  val onLinkClicked = remember(page, data, copyConfig) { UrlClickHandler(copyConfig, page, data) }
  Column(Modifier.fillMaxWidth()) {
    CloseHeader(data.imageUrl) {
      page.landingPageBottomSheetTracker.trackExit(metadata)
      page.landingPageBottomSheetDialog?.dismiss()
    }
    SheetBody(
      data.title,
      data.disclosureText,
      data.ctaCopy,
      {
        page.landingPageBottomSheetTracker.trackShop(metadata)
        page.landingPageBottomSheetDialog?.dismiss()
      },
      onLinkClicked,
    )
  }
}

/**
 * The pay-in-store sheet: title, subtitle and a button for its first and its last action (the same
 * one when it has only one). A tapped action runs through the presenter, then the sheet closes.
 */
@Composable
fun PayInStoreBottomSheetContent(page: MerchantDetailsPage, data: Action.ActionBottomSheet.ActionBottomSheetData) {
  val run = { item: ActionItem ->
    page.presenter.handleAction(item.action, item.trackingData, true, item.trackerV3)
    page.payInStoreBottomSheetDialog?.dismiss()
  }
  Column(Modifier.fillMaxWidth().padding(16.dp)) {
    Text(data.title)
    Text(data.subtitle, Modifier.padding(top = 8.dp))
    val first = data.actions.first()
    val last = data.actions.last()
    Button(onClick = { run(first) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(first.label) }
    if (last !== first) {
      TextButton(onClick = { run(last) }, modifier = Modifier.fillMaxWidth()) { Text(last.label) }
    }
  }
}

/**
 * Asks whether the user holds the physical card: yes starts the card checkout, the other choice
 * (or dismissing) the POS checkout. The dialog closes after either.
 */
@Composable
fun PhysicalCardDialog(page: MerchantDetailsPage, data: PhysicalCardDialogData) {
  var shown by remember { mutableStateOf(true) }
  if (!shown) return
  AlertDialog(
    onDismissRequest = { shown = false; data.launchPosCheckout() },
    title = { Text(data.title) },
    text = { Text(data.body) },
    confirmButton = {
      TextButton(onClick = { shown = false; data.launchAffirmCardCheckout() }) { Text(data.havePhysicalCard) }
    },
    dismissButton = {
      TextButton(onClick = { shown = false; data.launchPosCheckout() }) { Text(data.payDifferentWay) }
    },
  )
}
