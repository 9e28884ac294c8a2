/*
 * Renders the direct deposit account details screen with Jetpack Compose. PageContent picks a view
 * from an AccountDetailsState: a centered spinner while loading, or DetailsScreen once the
 * response is available. DetailsScreen stacks a back navigation bar, the response title and
 * description, the account detail rows and a form button in one scrolling column. Back and form
 * clicks are sent as DirectDepositAccountDetailsPresenter.Event values to the supplied
 * UiEventHandler. Copy icons pass their row's callback, title and value to CopyToastAction
 * together with haptic feedback and the context.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.colors
import theme.dimensions
import theme.typography
import app.enroll.state.AccountDetailsState
import app.callbacks3.AddDetailRowAction
import app.callbacks3.CopyToastAction
import app.navbar.NavBar
import icons.iconPainter
import app.resources4.FontResources
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources.savings.DimenIds
import app.resources8.StringIds
import events.UiEventHandler
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.savings.v2.network.direct_deposit.GetSetupAccountDetailsMobileResponse
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA
import com.eldarix.ui.components.button.TextButton

/**
 * Shows the routing and account numbers as copyable rows, then the account type as a plain label
 * and value row with no copy icon, all spaced by size2 inside a vertically padded column.
 */
@Composable
fun AccountDetailsSection(
  data: GetSetupAccountDetailsMobileResponse,
  uiEventHandler: UiEventHandler<DirectDepositAccountDetailsPresenter.Event>,
) {
  Column(
    modifier =
      Modifier.padding(
        vertical = LocalDimensions.current.size5,
      ),
    verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.size2),
    horizontalAlignment = Alignment.Start
  ) {
    // Keyed on the handler, so the same lambda is reused across recompositions; a copy click on
    // this row sends CopyClick with the title and value it was given.
    CopyableInfoRow(
      data.routingNumberInfo.title,
      data.routingNumberInfo.value,
      remember(uiEventHandler) { { title: String, value: String -> uiEventHandler.handle(DirectDepositAccountDetailsPresenter.Event.CopyClick(title, value)) } }
    )
    // Unlike the routing row, this row's callback is built by AddDetailRowAction from the handler,
    // again remembered until the handler changes.
    CopyableInfoRow(
      data.accountNumberInfo.title,
      data.accountNumberInfo.value,
      remember(uiEventHandler) { AddDetailRowAction(uiEventHandler) }
    )
    Row(
      modifier =
        Modifier.padding(
          horizontal = LocalDimensions.current.size4,
          vertical = LocalDimensions.current.screenVerticalXSmallMargin
        ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(text = data.accountTypeInfo.title, style = LocalTypography.current.bodyRegular)
      // The weighted spacer takes all free width, pushing the value text to the row's trailing
      // edge.
      Spacer(modifier = Modifier.weight(1f))
      Text(text = data.accountTypeInfo.value, style = LocalTypography.current.bodyRegular)
    }
  }
}

/**
 * Lays out a title, a right-aligned value and a copy icon in one row; only the icon is clickable,
 * and its contentDescription is the row title.
 */
@Composable
fun CopyableInfoRow(
  title: String,
  value: String,
  onCopyClick: (String, String) -> Unit,
) {
  val context = LocalContext.current
  val hapticFeedback = LocalHapticFeedback.current

  Row(
    modifier =
      Modifier
      .padding(horizontal = LocalDimensions.current.size4),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = title,
      style = LocalTypography.current.bodyRegular,
    )
    Spacer(modifier = Modifier.weight(1f))
    // Font size and line height come from the same dimension resource, whose dp number is reused
    // as sp, so a 16dp resource gives 16sp text with a 16sp line height.
    Text(
      text = value,
      style = TextStyle(
        color = LocalColors.current.contentNeutral,
        fontFamily = FontFamily(Font(FontResources.alma_mono_bold)),
        fontSize = dimensionResource(DimenIds.savings_account_details_routing_number_text_size).value.sp,
        lineHeight = dimensionResource(DimenIds.savings_account_details_routing_number_text_size).value.sp,
      )
    )
    Spacer(modifier = Modifier.width(LocalDimensions.current.size2))
    Icon(
      painter = iconPainter(DrawableResources.icon_copy),
      contentDescription = title,
      tint = LocalColors.current.backgroundNeutral,
      modifier =
        Modifier.clickable(
          onClick =
            remember(onCopyClick, title, value, hapticFeedback, context) {
              // Rebuilt only when one of the five remember keys changes, so a new value or a new
              // handler produces a fresh click action rather than one that still holds the old
              // value.
              CopyToastAction(
                onCopyClick,
                title,
                value,
                hapticFeedback,
                context,
              )
            }
        ),
    )
  }
}

/**
 * Chooses what to draw from the page state; the presenter drives every change by supplying a new
 * AccountDetailsState.
 */
@Composable
fun PageContent(
  pageState: AccountDetailsState,
  uiEventHandler: UiEventHandler<DirectDepositAccountDetailsPresenter.Event>,
) {
  Column {
    when (pageState) {
      // The box fills the whole available area so the spinner sits in the middle of the screen,
      // not at the top of the column.
      AccountDetailsState.Loading -> {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
          CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
      }
      is AccountDetailsState.Loaded -> {
        DetailsScreen(pageState.data, uiEventHandler)
      }
    }
  }
}

/**
 * A full-width medium secondary accent button showing the CTA message; a click sends
 * GenerateFormClick through a lambda remembered per handler.
 */
@Composable
fun GenerateFormButton(cta: SymeDorCTA, uiEventHandler: UiEventHandler<DirectDepositAccountDetailsPresenter.Event>) {
  val buttonPadding = LocalDimensions.current.contentPadding
  // The button is enabled unless disabled is true, so a null disabled value leaves it enabled and
  // only an explicit true greys it out.
  TextButton(
    text = cta.message,
    onClick = remember(uiEventHandler) { { uiEventHandler.onEvent(DirectDepositAccountDetailsPresenter.Event.GenerateFormClick) } },
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = buttonPadding, vertical = buttonPadding),
    size = ButtonSize.MEDIUM,
    emphasis = ButtonEmphasis.SECONDARY,
    tone = ButtonTone.ACCENT,
    enabled = !(cta.disabled ?: false),
  )
}

/**
 * Fills the screen with the theme background colour and puts all content, including the navigation
 * bar, inside one horizontally padded scroll area.
 */
@Composable
fun DetailsScreen(
  data: GetSetupAccountDetailsMobileResponse,
  uiEventHandler: UiEventHandler<DirectDepositAccountDetailsPresenter.Event>
) {
  val vPadding = dimensions.contentPadding
  val vSmPadding = dimensions.textSpacing

  Column(modifier = Modifier
    .fillMaxSize()
    .background(colors.background, shape = RectangleShape)) {

    // Scrollable content; the weight does not force it to fill the remaining height
    Column(
      modifier =
      Modifier
        .padding(horizontal = dimensions.screenPadding)
        .fillMaxSize()
        .weight(1f, fill = false)
        .verticalScroll(rememberScrollState())
    ) {
      // The navigation bar scrolls with the content; its left arrow sends BackClick through a
      // lambda remembered per handler.
      NavBar(
        NavBarProperties.NavBarIcon(
          iconPainter(DrawableResources.icon_arrow_left),
          stringResource(StringIds.close),
          remember(uiEventHandler) { { uiEventHandler.onEvent(DirectDepositAccountDetailsPresenter.Event.BackClick) } }
        )
      )

      // Title and description share the horizontal content padding; the description also adds
      // bottom spacing to separate it from the detail rows.
      Text(text = (data.title), modifier = Modifier.padding(start = vPadding, top = vSmPadding, end = vPadding), style = typography.title2Bold)
      Text(text = (data.description), modifier = Modifier.padding(start = vPadding, top = vSmPadding, end = vPadding, bottom = vSmPadding), style = typography.bodyRegular)

      // The form button follows the detail rows and scrolls with them at the end of the content.
      AccountDetailsSection(data = data, uiEventHandler = uiEventHandler)
      GenerateFormButton(cta = data.generateFormCta, uiEventHandler = uiEventHandler)
    }
  }

}
