/*
 * Draws the home screen's pieces: a full-width logo, a tappable search hint and a merchant area.
 * The search hint and merchant grid only emit HomeUiEvent values to the given UiEventHandler, so
 * any reaction happens wherever that handler's events are consumed. MerchantList uses its expanded
 * flag to choose between a row of payment logos and a four-column grid of the view model's recent
 * merchants.
 */
package com.eldarix.superapp.implementation.ca

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.dorlenex.IADorleNexViewModel as DorleNexViewModel
import com.eldarix.superapp.implementation.ca.HomePresenter.HomeUiEvent
import app.resources4.DrawableResources
import affirm.theme.LocalCustomDimensions
import kotlinx.collections.immutable.toImmutableList
import app.lazylist.ItemGrid
import app.norrafen.GridItem
import com.eldarix.shopping.network.api.ca.generated.Merchant
import app.resources2.Dimens
import feed.merchant.ui.PaymentMerchantLogos
import events.UiEventHandler
import app.capture.onSeen

@Composable
fun SuperAppLogo(modifier: Modifier) {
  // The image scales to fill the width, so its height follows the drawable's aspect ratio, and it
  // sits at the start edge inside horizontal padding taken from the theme dimensions.
  Image(
    painter = painterResource(id = DrawableResources.super_app_affirm_logo),
    contentDescription = "",
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = LocalCustomDimensions.current.screenVerticalMediumMargin),
    alignment = Alignment.CenterStart,
    contentScale = ContentScale.FillWidth,
  )
}

@Composable
fun SearchBar(
  searchBarHint: String,
  uiEventHandler: UiEventHandler<HomeUiEvent>,
  viewModel: DorleNexViewModel,
  enabled: Boolean,
  modifier: Modifier = Modifier,
) {
  // The hint is centred in the layout; when enabled is false the click is ignored and no
  // ToggleSearch is emitted.
  ConstraintLayout(modifier = modifier) {
    val hintRef = createRef()
    BasicText(
      text = searchBarHint,
      modifier = Modifier
        .constrainAs(hintRef) { centerTo(parent) }
        .clickable(enabled = enabled) { uiEventHandler.emit(HomeUiEvent.ToggleSearch) },
    )
  }
}

@Composable
fun MerchantList(
  expanded: Boolean,
  viewModel: DorleNexViewModel,
  uiEventHandler: UiEventHandler<HomeUiEvent>,
  modifier: Modifier,
) {
  Column(modifier = modifier) {
    // When expanded is true only the payment logos are drawn, and recentMerchants is not read.
    if (expanded) {
      PaymentMerchantLogos()
    } else {
      // 4 items per row, each merchant_item_width wide.
      ItemGrid(
        columns = 4,
        items = viewModel.recentMerchants.toImmutableList(),
        verticalArrangement =
          Arrangement.spacedBy(
            LocalCustomDimensions.current.screenVerticalXSmallMargin,
          ),
        itemWidth = dimensionResource(Dimens.merchant_item_width),
      ) { _, item ->
        val merchant = item as Merchant
        // Each grid item is cast to Merchant, so a non-Merchant entry throws ClassCastException; a
        // click emits MerchantClick and being seen emits MerchantSeen, both carrying that same
        // merchant.
        GridItem(
          text = merchant.title,
          url = merchant.iconUrl,
          onClick = { uiEventHandler.emit(HomeUiEvent.MerchantClick(merchant)) },
          modifier =
            Modifier.onSeen { uiEventHandler.emit(HomeUiEvent.MerchantSeen(merchant)) },
        )
      }
    }
  }
}
