/*
 * Renders the Jetpack Compose screen for managing direct deposits from a
 * GetManageDirectDepositMobileResponse. showPageContent picks what to draw from the page state,
 * and in the loaded case showHeader builds the page. That page is a scrollable column holding the
 * nav bar, the title, the list rows from showSetupList and the two action rows from
 * showActionButtons. Each tap becomes an Event handed to the same UiEventHandler through expect.
 * Apart from the remembered scroll position, no state is kept here, so every recomposition redraws
 * everything straight from the response.
 */
@file:JvmName("ManageDirectDepositKt")

package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter.Event
import com.eldarix.savings.v2.network.direct_deposit.GetManageDirectDepositMobileResponse
import icons.R as IconR
import androidx.core.content.ContextCompat
import app.capture.optimizedUrl
import app.navbar.NavBar
import icons.iconPainter
import app.enroll.state.ManageDirectDepositState
import app.enroll.state.ManageDirectDepositState.Loaded
import app.enroll.state.ManageDirectDepositState.Loading
import strings.R as StringR
import theme.getColors as colors
import affirm.theme.getDeprecatedTypography as deprecatedTypography
import theme.getDimensions as dimens
import events.UiEventHandler

/**
 * Lays out the loaded page. The outer column fills the screen and paints the background, and the
 * inner column holds all the content.
 */
@Composable
fun showHeader(
  data: GetManageDirectDepositMobileResponse,
  uiEventHandler: UiEventHandler<ManageDirectDepositPresenter.Event>
) {
  Column(
    modifier = Modifier
        .fillMaxSize()
        .background(colors().background)
  ) {
    // weight(1f) gives this column the height left in the outer column, and verticalScroll lets a
    // long setup list scroll within it. rememberScrollState keeps the scroll offset across
    // recompositions.
    Column(
      modifier = Modifier
          .padding(horizontal = dimens().contentHorizontalMargin)
          .fillMaxSize()
          .weight(1f)
          .verticalScroll(rememberScrollState())
    ) {
      // The back arrow reports Event.BackClick and does not navigate by itself.
      NavBar(
        NavBarIcon(
          iconPainter(IconR.drawable.icon_arrow_left),
          stringResource(StringR.string.go_back),
          { uiEventHandler.expect(Event.BackClick) }
        )
      )
      Text(
        text = data.title,
        modifier = Modifier.padding(
          start = dimens().screenHorizontalMargin,
          top = dimens().sectionVerticalMargin,
          end = dimens().screenHorizontalMargin
        ),
        style = deprecatedTypography().title1SemiBold
      )
      // The setup list, a divider and then the action rows appear in that order below the title.
      showSetupList(data, uiEventHandler)
      Divider(color = colors().divider)
      showActionButtons(data, uiEventHandler)
    }
  }
}

/**
 * Emits one row per setup in data.directDepositSetups. An empty list leaves nothing between the
 * title and the divider that showHeader draws next.
 */
@Composable
fun showSetupList(
  data: GetManageDirectDepositMobileResponse,
  uiEventHandler: UiEventHandler<ManageDirectDepositPresenter.Event>
) {
  Column(
    modifier = Modifier
        .padding(
          start = dimens().screenHorizontalMargin,
          top = dimens().sectionVerticalMargin,
          end = dimens().screenHorizontalMargin
        )
        .background(colors().background)
  ) {
    // Each setup in the list emits one Row, in list order.
    data.directDepositSetups.map {
      Row(
        modifier = Modifier
            .padding(
              top = dimens().screenVerticalSmallMargin,
              bottom = dimens().sectionVerticalMargin
            )
      ) {
        // A fresh image request is built for each row from the setup's iconUrl. If loading fails,
        // the request shows the local icon_deposit drawable instead.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
        imageRequest.optimizedUrl(it.iconUrl)
        imageRequest.error(ContextCompat.getDrawable(LocalContext.current, IconR.drawable.icon_deposit))
        // With an iconColor, the icon container gets that color as a rounded background. When
        // iconColor is null, the container keeps the same size and corners but has no background.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and that
        // exception would surface during composition.
        val iconModifier = it.iconColor?.let {
            iconColor: String->
          // The color string may come without its leading '#'
          val colorInt =
            if (iconColor.startsWith("#")) {
              Color.parseColor(iconColor)
            } else {
              // A bare value such as "1A2B3C" becomes "#1A2B3C" before parsing.
              Color.parseColor("#$iconColor")
            }
          Modifier
              .align(Alignment.CenterVertically)
              .width(dimens().iconContainerSize)
              .height(dimens().iconContainerSize)
              .clip(RoundedCornerShape(dimens().iconCornerRadius))
              .background(ComposeColor(colorInt))
        } ?: run {
          Modifier
              .align(Alignment.CenterVertically)
              .width(dimens().iconContainerSize)
              .height(dimens().iconContainerSize)
              .clip(RoundedCornerShape(dimens().iconCornerRadius))
        }
        // Centers the iconSize image inside the larger iconContainerSize box, so the colored
        // background shows around the icon.
        Box(modifier = iconModifier, contentAlignment = Alignment.Center) {
          // The request crossfades in when loaded, and the setup title serves as the accessibility
          // description.
          AsyncImage(
            model = imageRequest.crossfade(true).build(),
            contentDescription = it.title,
            modifier = Modifier
                .width(dimens().iconSize)
                .height(dimens().iconSize),
            contentScale = ContentScale.Fit
          )
        }
        Column(
          modifier = Modifier
              .align(Alignment.CenterVertically)
              .padding(start = dimens().screenHorizontalMargin)
        ) {
          Text(
            text = it.title,
            style = deprecatedTypography().bodySemibold
          )
          Text(
            text = it.subtitle,
            modifier = Modifier.padding(top = dimens().screenVerticalSmallMargin),
            color = colors().secondaryText,
            style = deprecatedTypography().footnoteRegular
          )
        }
        // The weighted spacer takes up the free width, which pushes the Edit link to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // The Edit link appears only for setups with a companyId. Tapping it sends that id in
        // Event.EditCompanyClick, and rows without a companyId show no link.
        it.companyId?.let { id ->
          Text(
            text = stringResource(StringR.string.edit),
            color = colors().colorTextLink,
            style = deprecatedTypography().bodySemibold,
            modifier =
              Modifier
                  .align(Alignment.CenterVertically)
                  .clickable { uiEventHandler.expect(Event.EditCompanyClick(id)) }
          )
        }
      }
    }
  }
}

/**
 * Draws two full-width rows, one for seeing activity and one for setting up a deposit, and follows
 * each with a divider. Their labels come from the response's seeActivityCta and
 * setupDirectDepositCta messages.
 */
@Composable
fun showActionButtons(
  data: GetManageDirectDepositMobileResponse,
  uiEventHandler: UiEventHandler<ManageDirectDepositPresenter.Event>
) {
  Column {
    // The clickable modifier covers the whole padded row, so tapping the icon or the text sends
    // Event.SeeActivityClick.
    Row(
      modifier = Modifier
          .padding(
            start = dimens().screenHorizontalMargin,
            top = dimens().screenVerticalMargin,
            end = dimens().screenHorizontalMargin,
            bottom = dimens().screenVerticalMargin
          )
          .fillMaxWidth()
          .clickable { uiEventHandler.expect(Event.SeeActivityClick) },
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon is tinted with the link color to match the label, and it reuses the label text as
      // its description.
      Image(
        painter = iconPainter(IconR.drawable.icon_activity),
        contentDescription = data.seeActivityCta.message,
        modifier = Modifier.padding(end = dimens().iconEndMargin),
        colorFilter = ColorFilter.tint(colors().colorTextLink)
      )
      Text(
        text = data.seeActivityCta.message,
        color = colors().colorTextLink,
        style = deprecatedTypography().bodySemibold
      )
    }
    Divider(color = colors().divider)
    // This row works the same way as the activity row above but sends
    // Event.SetupDirectDepositClick.
    Row(
      modifier = Modifier
          .padding(
            start = dimens().screenHorizontalMargin,
            top = dimens().screenVerticalMargin,
            end = dimens().screenHorizontalMargin,
            bottom = dimens().screenVerticalMargin
          )
          .fillMaxWidth()
          .clickable { uiEventHandler.expect(Event.SetupDirectDepositClick) },
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = iconPainter(IconR.drawable.icon_add),
        contentDescription = data.setupDirectDepositCta.message,
        modifier = Modifier.padding(end = dimens().iconEndMargin),
        colorFilter = ColorFilter.tint(colors().colorTextLink)
      )
      Text(
        text = data.setupDirectDepositCta.message,
        color = colors().colorTextLink,
        style = deprecatedTypography().bodySemibold
      )
    }
    Divider(color = colors().divider)
  }
}

/**
 * Entry point that turns the page state into UI.
 */
@Composable
fun showPageContent(
  pageState: ManageDirectDepositState,
  uiEventHandler: UiEventHandler<ManageDirectDepositPresenter.Event>
) {
  Column {
    when (pageState) {
      // Loading fills the space with a centered spinner and draws no nav bar, so no back tap is
      // possible until the data has loaded.
      Loading -> {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
          CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
      }

      is Loaded -> {
        // Loaded carries the response, and it is passed unchanged to showHeader together with the
        // same event handler.
        val data = pageState.data
        showHeader(data, uiEventHandler)
      }
    }
  }
}
