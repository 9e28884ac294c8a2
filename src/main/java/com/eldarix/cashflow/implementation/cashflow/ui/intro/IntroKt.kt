/*
 * Draws the cashflow intro screen in Jetpack Compose and turns its taps into
 * CashflowIntroPresenter.UiEvent values sent through a UiEventHandler. IntroWithLoading is the
 * entry point: it hands the loading flag to LoadingBox and, inside it, shows either
 * ErrorScreenHelper or GetMorePowerScreen. GetMorePowerScreen stacks a scrolling upper column (nav
 * bar, illustration, headings, the IntroContent bullets) above a fixed footer of bank logos, a
 * note and LinkAccountButton. No state is kept here; back, dismiss-error and link-account actions
 * are only forwarded as events, so the presenter decides what happens next.
 */
@file:JvmName("IntroKt")

package com.eldarix.cashflow.implementation.cashflow.ui.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import cashflow.R
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.ui.components.button.TextButton
import common.R as CommonR
import cashflow.ErrorScreenHelper
import icons.R as IconsR
import app.lazylist.LoadingBox
import app.navbar.NavBar
import icons.iconPainter
import theme.AppTheme as LenientTheme
import events.UiEventHandler

@Composable
public fun IntroContent() {
    // Padding comes before fillMaxWidth, so the padded box, not just the content, spans the
    // parent's width and the margins are inset inside it.
    Column(
      modifier = Modifier
        .padding(
          vertical = LenientTheme.dimensions.screenVerticalSmallMargin,
          horizontal = LenientTheme.dimensions.screenHorizontalMargin,
        )
        .fillMaxWidth(),
    ) {
        Row(
          modifier = Modifier.padding(
            top = LenientTheme.dimensions.screenVerticalSmallMargin,
            end = LenientTheme.dimensions.mediumSpacing,
          ),
        ) {
            // Both bullet icons share one contentDescription, so screen readers announce the same
            // label for each; the icon's size12 start padding plus the text's mediumSpacing make
            // the indent.
            Icon(
              painter = iconPainter(IconsR.drawable.icon_double_chevron_right),
              contentDescription = stringResource(R.string.cashflow_description_item),
              modifier = Modifier.padding(start = LenientTheme.dimensions.size12),
            )
            Text(
              text = stringResource(R.string.cashflow_gives_a_better_picture),
              modifier = Modifier.padding(start = LenientTheme.dimensions.mediumSpacing),
              style = LenientTheme.typography.body,
            )
        }
        // Repeats the first row's layout exactly; spacing changes must be made in both rows to
        // keep the bullets aligned.
        Row(
          modifier = Modifier.padding(
            top = LenientTheme.dimensions.screenVerticalSmallMargin,
            end = LenientTheme.dimensions.mediumSpacing,
          ),
        ) {
            Icon(
              painter = iconPainter(IconsR.drawable.icon_double_chevron_right),
              contentDescription = stringResource(R.string.cashflow_description_item),
              modifier = Modifier.padding(start = LenientTheme.dimensions.size12),
            )
            Text(
              text = stringResource(R.string.cashflow_purchasing_power_never_decrease),
              modifier = Modifier.padding(start = LenientTheme.dimensions.mediumSpacing),
              style = LenientTheme.typography.body,
            )
        }
    }
}

@Composable
public fun IntroWithLoading(
  uiEventHandler: UiEventHandler<CashflowIntroPresenter.UiEvent>,
  loading: Boolean,
  error: Boolean,
) {
    // The error flag is checked only inside the content lambda given to LoadingBox, so loading and
    // error are separate inputs.
    LoadingBox(loading, Modifier.fillMaxSize()) {
        Column {
            // Only two branches exist: error true shows the error screen, anything else shows the
            // main screen; for example loading=false, error=true gives the error screen.
            when {
              error -> {
                // The lambdas are positional: the first (retry) dismisses the error, the second sends
                // Back. Swapping them swaps the actions.
                ErrorScreenHelper(
                  { uiEventHandler.handle(CashflowIntroPresenter.UiEvent.DismissErrorDialog) },
                  { uiEventHandler.handle(CashflowIntroPresenter.UiEvent.BackClick) },
                )
              }
              else -> {
                GetMorePowerScreen(uiEventHandler)
              }
            }
        }
    }
}

@Composable
public fun LinkAccountButton(
  uiEventHandler: UiEventHandler<CashflowIntroPresenter.UiEvent>
) {
    // fillMaxWidth comes first, so the padding is taken out of the full width, and the bottom
    // sectionSpacing keeps the button off the screen's lower edge.
    val modifier = Modifier
      .fillMaxWidth()
      .padding(
        bottom = LenientTheme.dimensions.sectionSpacing,
        top = LenientTheme.dimensions.screenVerticalSmallMargin,
        start = LenientTheme.dimensions.mediumSpacing,
        end = LenientTheme.dimensions.mediumSpacing,
      )
    // The click does nothing locally; it only sends LinkYourAccountClick for the presenter to act
    // on.
    TextButton(
      text = stringResource(R.string.cashflow_link_my_account),
      onClick = { uiEventHandler.handle(CashflowIntroPresenter.UiEvent.LinkYourAccountClick) },
      modifier = modifier,
      size = ButtonSize.MEDIUM,
      emphasis = ButtonEmphasis.PRIMARY,
      tone = ButtonTone.ACCENT,
    )
}

@Composable
public fun GetMorePowerScreen(
  uiEventHandler: UiEventHandler<CashflowIntroPresenter.UiEvent>
) {
    // The outer column fills the screen. Its scrolling child uses weight(1f, fill = false), so the
    // unweighted footer items are measured first and the child gets at most the height left over,
    // letting it shrink when its content is short. The footer stays visible and only the upper
    // part scrolls.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(LenientTheme.colors.background),
    ) {
        Column(
          modifier = Modifier
            .padding(horizontal = LenientTheme.dimensions.gutterSpacing)
            .fillMaxSize()
            .weight(1f, fill = false)
            .verticalScroll(rememberScrollState()),
        ) {
            // The nav bar lives inside the scrolling column, so it scrolls away with the content;
            // its back icon sends BackClick, the same event as the error screen's second action.
            NavBar(
              NavBarProperties.NavBarIcon(
                painter = iconPainter(IconsR.drawable.icon_arrow_left),
                contentDescription = stringResource(CommonR.string.close),
                onClick = {
                  uiEventHandler.handle(CashflowIntroPresenter.UiEvent.BackClick)
                },
              ),
              color = LenientTheme.colors.background,
            )
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
              painter = painterResource(R.drawable.illustration_get_more_power),
              contentDescription = null,
              modifier = Modifier.fillMaxWidth(),
            )
            Text(
              text = stringResource(R.string.cashflow_get_more_purchasing_power),
              modifier = Modifier.padding(
                top = LenientTheme.dimensions.sectionSpacing,
                start = LenientTheme.dimensions.mediumSpacing,
                end = LenientTheme.dimensions.mediumSpacing,
              ),
              style = LenientTheme.typography.title,
            )
            Text(
              text = stringResource(R.string.cashflow_link_your_bank_for_increase),
              modifier = Modifier.padding(
                top = LenientTheme.dimensions.screenVerticalSmallMargin,
                start = LenientTheme.dimensions.mediumSpacing,
                end = LenientTheme.dimensions.mediumSpacing,
              ),
              style = LenientTheme.typography.body,
            )

            IntroContent()

            Spacer(modifier = Modifier.weight(1f))
        }
        Row(
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(bottom = LenientTheme.dimensions.screenVerticalSmallMargin),
          verticalAlignment = Alignment.CenterVertically,
        ) {
            // The bank logo image reuses the heading string as its accessibility description.
            Image(
              painter = painterResource(R.drawable.cfu_bank_logos),
              contentDescription = stringResource(R.string.cashflow_get_more_purchasing_power),
            )
            Text(
              text = stringResource(R.string.cashflow_more),
              modifier = Modifier.padding(start = LenientTheme.dimensions.gutterSpacing),
              color = LenientTheme.colors.secondaryText,
              style = LenientTheme.typography.bodySmall,
            )
        }
        // Centred horizontally, then shifted by the size12 start padding, so it sits slightly
        // right of true centre.
        Text(
          text = stringResource(R.string.cashflow_use_plaid_to_link_account),
          modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(start = LenientTheme.dimensions.size12),
          color = LenientTheme.colors.secondaryText,
          style = LenientTheme.typography.body,
        )
        // The button is the outer column's last child, below the footer and outside the scrolling
        // area, so it is always on screen.
        LinkAccountButton(uiEventHandler = uiEventHandler)
    }
}
