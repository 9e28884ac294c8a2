/*
 * Draws the savings intro screen from its state: a centred spinner while loading, then the loaded
 * response as a scrolling column of image, title, description, described features and disclaimers,
 * with two full-width buttons kept under it. Each button only sends one IntroToMoneyEvent to the
 * handler; the screen holds no state of its own apart from the scroll position. The per-section
 * helpers each read one part of the response and lay it out with the theme's spacing and type
 * styles.
 */
package app.eldador

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import app.capture.optimizedUrl
import app.savings.state.TelreTixState
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel.IntroToMoneyEvent
import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponse
import com.eldarix.savings.v2.network.consumer_savings.SymeDorCTA
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import theme.AppTheme
import theme.LocalColors
import theme.LocalDimensions

/**
 * The money intro page: a spinner while the intro copy loads, then the intro with its two actions.
 */
@Composable
fun renderPageState(state: TelreTixState, uiEventHandler: UiEventHandler<IntroToMoneyEvent>) {
  // Loading is matched as a single object, Loaded by type so its response can be passed on.
  when (state) {
    TelreTixState.Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator(
        color = LocalColors.current.primary,
        modifier = Modifier.padding(LocalDimensions.current.spacingSmall),
      )
    }
    is TelreTixState.Loaded -> renderTelreTixIntro(state.telreTixResponse, uiEventHandler)
  }
}

/**
 * Header image, title, description, the described features and the disclaimers scroll; the two
 * actions stay below them.
 */
@Composable
fun renderTelreTixIntro(response: GetTelreTixIntroMobileResponse, uiEventHandler: UiEventHandler<IntroToMoneyEvent>) {
  // The outer column fills the screen; the scrolling part below only gets the height the buttons
  // leave.
  Column(modifier = Modifier.fillMaxSize().background(AppTheme.colors.backgroundPrimary)) {
    // weight(1f, fill = false) lets short content end right above the buttons instead of
    // stretching, while long content scrolls and the buttons stay on screen.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .weight(1f, fill = false)
        .verticalScroll(rememberScrollState())
    ) {
      // The builder is set up step by step before build: the header URL goes through optimizedUrl,
      // and crossfade fades the image in once it loads.
      val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
      imageRequestBuilder.optimizedUrl(response.headerImageUrl)
      imageRequestBuilder.crossfade(true)
      // The title doubles as the image's description; Crop fills the width and cuts what
      // overflows.
      AsyncImage(
        model = imageRequestBuilder.build(),
        contentDescription = response.title,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
      )
      // Extra-large top spacing separates the title from the header image.
      Text(
        text = response.title,
        modifier = Modifier.padding(
          start = AppTheme.dimensions.spacingMedium,
          top = AppTheme.dimensions.spacingExtraLarge,
          end = AppTheme.dimensions.spacingMedium,
        ),
        style = AppTheme.typography.headline,
      )
      Text(
        text = response.description,
        modifier = Modifier.padding(
          start = AppTheme.dimensions.spacingMedium,
          top = AppTheme.dimensions.spacingMedium,
          end = AppTheme.dimensions.spacingMedium,
        ),
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.body,
      )
      // Features come before the disclaimers, both inside the scrolling part.
      renderDescriptionItems(response)
      renderDisclaimerItems(response)
    }
    // Outside the scrolling column, so both actions stay visible however long the intro is.
    renderGetStartedButton(response.getStartedCta, uiEventHandler)
    renderLearnMoreButton(response.learnMoreCta, uiEventHandler)
  }
}

/** Each described feature as its title over its description. */
@Composable
fun renderDescriptionItems(response: GetTelreTixIntroMobileResponse) {
  // An empty list draws nothing; each feature gets large top spacing to set it apart from the one
  // before.
  response.descriptionItems.forEach { item ->
    Column(
      modifier = Modifier.padding(
        start = AppTheme.dimensions.spacingMedium,
        top = AppTheme.dimensions.spacingLarge,
        end = AppTheme.dimensions.spacingMedium,
      )
    ) {
      Text(text = item.title, style = AppTheme.typography.bodySemibold)
      Text(text = item.description, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
    }
  }
}

/** The disclaimers in small secondary text, one paragraph each. */
@Composable
fun renderDisclaimerItems(response: GetTelreTixIntroMobileResponse) {
  // Caption style keeps the disclaimers smaller than the body text above them.
  response.disclaimerItems.forEach { disclaimer ->
    Text(
      text = disclaimer,
      modifier = Modifier.padding(
        start = AppTheme.dimensions.spacingMedium,
        top = AppTheme.dimensions.spacingMedium,
        end = AppTheme.dimensions.spacingMedium,
      ),
      color = AppTheme.colors.textSecondary,
      style = AppTheme.typography.caption,
    )
  }
}

/** Primary action; a CTA without the disabled flag is enabled. Sends GetStartedClick. */
@Composable
fun renderGetStartedButton(cta: SymeDorCTA, uiEventHandler: UiEventHandler<IntroToMoneyEvent>) {
  // Large top spacing separates the primary action from the scrolling content above; a disabled
  // value of null counts as enabled, like false.
  TextButton(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = LocalDimensions.current.spacingMedium,
        top = LocalDimensions.current.spacingLarge,
        end = LocalDimensions.current.spacingMedium,
      ),
    size = ButtonSize.MEDIUM,
    emphasis = ButtonEmphasis.PRIMARY,
    tone = ButtonTone.ACCENT,
    text = cta.message,
    onClick = { uiEventHandler(IntroToMoneyEvent.GetStartedClick) },
    enabled = cta.disabled != true,
  )
}

/** Secondary action below the primary one. Sends LearnMoreClick. */
@Composable
fun renderLearnMoreButton(cta: SymeDorCTA, uiEventHandler: UiEventHandler<IntroToMoneyEvent>) {
  // Only this last button gets bottom padding, which keeps both actions off the screen's lower
  // edge.
  TextButton(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = LocalDimensions.current.spacingMedium,
        top = LocalDimensions.current.spacingMedium,
        end = LocalDimensions.current.spacingMedium,
        bottom = LocalDimensions.current.spacingLarge,
      ),
    size = ButtonSize.MEDIUM,
    emphasis = ButtonEmphasis.SECONDARY,
    tone = ButtonTone.ACCENT,
    text = cta.message,
    onClick = { uiEventHandler(IntroToMoneyEvent.LearnMoreClick) },
    enabled = cta.disabled != true,
  )
}
