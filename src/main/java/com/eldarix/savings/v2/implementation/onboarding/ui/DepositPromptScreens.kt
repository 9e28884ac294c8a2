/*
 * Draws the deposit prompt from a DepositSplashState. A centred spinner shows during the initial
 * load and again while the metadata fetch runs; otherwise the splash content shows. The splash
 * content puts a close bar, header image, title and description in a scrolling area, with the
 * deposit and skip buttons pinned below it. Each button and the close icon only send a UiEvent
 * through the handler, and the presenter decides what happens. Both buttons use the same enabled
 * rule taken from their CTA.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter.UiEvent
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter.UiEvent.CloseClick
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter.UiEvent.DoThisLaterClick
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter.UiEvent.SetupDepositClick
import com.eldarix.savings.v2.network.consumer_savings.GetDepositSplashMobileResponse
import com.eldarix.savings.v2.network.consumer_savings.SymeDorCTA
import com.eldarix.ui.components.button.TextButton
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import events.UiEventHandler
import designsystem.R
import icons.iconPainter
import app.capture.optimizedUrl
import app.navbar.NavBar
import app.savings.state.DepositSplashState
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimensions

@Composable
fun PageContent(
  pageState: DepositSplashState,
  uiEventHandler: UiEventHandler<UiEvent>,
) {
  Column(modifier = Modifier) {
    // A Loaded state with metadataLoading true swaps the whole splash for a spinner. This hides
    // the buttons, so they cannot be tapped again while the fetch runs.
    when (pageState) {
      is DepositSplashState.Loaded -> {
        if (pageState.metadataLoading) {
          Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
          ) {
            CircularProgressIndicator(
              color = LocalColors.current.primary,
              modifier = Modifier.padding(LocalDimensions.current.spacingSmall)
            )
          }
        } else {
          // Reached only when the splash has loaded and no metadata fetch is in progress.
          DepositSplashContent(
            data = pageState.data,
            uiEventHandler = uiEventHandler,
          )
        }
      }
      // Uses the same spinner as the metadata-loading branch, so the first load and the fetch look
      // the same to the user.
      DepositSplashState.Loading -> {
        Box(
          modifier = Modifier.fillMaxSize(),
          contentAlignment = Alignment.Center
        ) {
          CircularProgressIndicator(
            color = LocalColors.current.primary,
            modifier = Modifier.padding(LocalDimensions.current.spacingSmall)
          )
        }
      }
    }
  }
}

@Composable
fun SkipButton(cta: SymeDorCTA,
               uiEventHandler: UiEventHandler<UiEvent>
) {
  // Unlike the deposit button, this one has bottom padding, which leaves space beneath the last
  // button on the page.
  TextButton(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = LocalDimensions.current.spacingMedium,
        top = LocalDimensions.current.spacingExtraLarge,
        end = LocalDimensions.current.spacingMedium,
        bottom = LocalDimensions.current.spacingLarge
      ),
    size = ButtonSize.MEDIUM,
    emphasis = ButtonEmphasis.SECONDARY,
    tone = ButtonTone.ACCENT,
    text = cta.message,
    onClick = { uiEventHandler(DoThisLaterClick) },
    enabled = cta.disabled == null || cta.disabled == false
  )
}

@Composable
fun DepositSplashContent(data: GetDepositSplashMobileResponse,
                         uiEventHandler: UiEventHandler<UiEvent>
) {
  // The outer column fills the screen with the primary background. Its first child scrolls, and
  // its last two children are the fixed buttons.
  Column(modifier = Modifier
    .fillMaxSize()
    .background(
      color = AppTheme.colors.backgroundPrimary
    )) {
    // Scrollable content above the action buttons
    Column(
      modifier = Modifier
        .fillMaxSize()
        .weight(1f, fill = false)
        .verticalScroll(rememberScrollState())
    ) {
      // The close icon sends CloseClick, which the presenter handles exactly like the skip button:
      // it dismisses the page and tracks a skip.
      NavBar(navigationIcon = NavBarIcon(
        iconPainter(R.drawable.icon_close),
        contentDescription = "",
        onClick = { uiEventHandler(CloseClick) }
      ))
      // A new request is built from the current Context on each composition. The header URL goes
      // through optimizedUrl before build() is called.
      val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
      imageRequestBuilder.optimizedUrl(data.headerImageUrl)
      imageRequestBuilder.crossfade(true)
      // The title also serves as the image's content description. Crop scaling fills the full
      // width and may trim the image's edges.
      AsyncImage(
        model = imageRequestBuilder.build(),
        contentDescription = data.title,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
      )
      Text(
        text = data.title,
        modifier = Modifier.padding(
          start = AppTheme.dimensions.spacingMedium,
          top = AppTheme.dimensions.spacingExtraLarge,
          end = AppTheme.dimensions.spacingMedium
        ),
        style = AppTheme.typography.headline
      )
      Text(
        text = data.description,
        modifier = Modifier.padding(
          start = AppTheme.dimensions.spacingMedium,
          top = AppTheme.dimensions.spacingExtraLarge,
          end = AppTheme.dimensions.spacingMedium
        ),
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.body
      )
      Spacer(modifier = Modifier.weight(1f))
    }
    // These buttons sit outside the scrolling column. Because that column is weighted with fill =
    // false, it takes at most the height left over, so long text scrolls instead of pushing the
    // buttons off screen.
    DepositButton(
      cta = data.depositCta,
      uiEventHandler = uiEventHandler
    )
    // The skip button comes last and sends DoThisLaterClick.
    SkipButton(cta = data.skipDepositCta, uiEventHandler = uiEventHandler)
  }
}

@Composable
fun DepositButton(cta: SymeDorCTA, uiEventHandler: UiEventHandler<UiEvent>) {
  // Primary emphasis marks this as the main action. Its SetupDepositClick makes the presenter
  // fetch deposit metadata and open the amount page.
  TextButton(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = LocalDimensions.current.spacingMedium,
        top = LocalDimensions.current.spacingLarge,
        end = LocalDimensions.current.spacingMedium
      ),
    size = ButtonSize.MEDIUM,
    emphasis = ButtonEmphasis.PRIMARY,
    tone = ButtonTone.ACCENT,
    text = cta.message,
    onClick = { uiEventHandler(SetupDepositClick) },
    enabled = cta.disabled == null || cta.disabled == false
  )
}
