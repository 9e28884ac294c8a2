/*
 * Draws an unfreeze flow from one ExperianUnfreezeUiState: loadingState picks a spinner view, the
 * widget in a full-screen WebView, or the opt-in content. The composables keep no state of their
 * own, so every switch between views comes from the presenter pushing a new uiState. User actions
 * go back only as ExperianUnfreezePresenter events through uiEventHandler: GoBack from the nav bar
 * and InitializeUnfreeze from the opt-in button. The two screen entry points share LoadingText and
 * ExperianWebView, and differ in their fallback and in where the error banner sits.
 */
@file:JvmName("UnfreezeOptInScreenKt")

package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import app.ui.button.ButtonEmphasis
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import melbevan.LogoDrawables
import melbevan.StringResources
import app.ui.dialog.ButtonVariant
import app.ui.dialog.MessageContent
import app.ui.dialog.TextContent
import app.navbar.NavBarWithClick
import icons.iconPainter
import app.resources4.DrawableResources
import theme.LocalColors
import theme.LocalDimensions
import theme.colors
import theme.dimensions
import theme.typography
import app.identity.ui.ExperianNavigation
import app.identity.ui.UnfreezeExperianState as ExperianUnfreezeUiState

/**
 * Lays out a left-aligned icon and a line of body text in a full-width row, spaced by size3 from
 * LocalDimensions.
 */
@Composable
fun IconTextRow(@DrawableRes iconRes: Int, @StringRes textRes: Int) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.size3)
  ) {
    // A null contentDescription makes accessibility services skip the icon, so the text next to it
    // carries the meaning alone.
    Icon(iconPainter(iconRes), contentDescription = null)
    Text(
      text = stringResource(textRes),
      color = LocalColors.current.contentNeutral,
      style = typography.bodyRegular
    )
  }
}

/**
 * Builds the opt-in page inside a column padded only horizontally. The column holds the optional
 * error, the logo, the title, the subtitle, two icon rows, a weighted spacer, the call-to-action
 * button and a centered footnote.
 */
@Composable
fun OptInContent(
  uiState: ExperianUnfreezeUiState,
  uiEventHandler: UiEventHandler<ExperianUnfreezePresenter.Event>
) {
  // Read here because the button label below is resolved through this context rather than through
  // stringResource.
  val context = LocalContext.current
  Column(
    modifier =
    Modifier.fillMaxWidth()
      .padding(
        horizontal = dimensions.screenHorizontalMargin,
        vertical = 0.dp
      )
  ) {
    val showError = uiState.showError
    val errorText = uiState.errorText

    // The banner sits first in the column, above the logo, and shows errorText as plain text only
    // while showError is true.
    if (showError) {
      MessageContent(
        content = TextContent.Plain(errorText),
        modifier = Modifier.fillMaxWidth(),
        variant = ButtonVariant.NEGATIVE
      )
    }
    Image(
      painter = painterResource(LogoDrawables.affirm_experian_logo),
      contentDescription = null,
      modifier =
      Modifier.padding(
        top = dimensions.screenVerticalMargin,
        bottom = dimensions.screenHorizontalLargeMargin
      )
    )
    Text(
      text = stringResource(StringResources.unfreeze_opt_in_title),
      modifier = Modifier.padding(bottom = dimensions.screenVerticalXSmallMargin),
      style = typography.title2SemiBold
    )
    Text(
      text = stringResource(StringResources.unfreeze_opt_in_subtitle),
      modifier = Modifier.padding(bottom = dimensions.screenVerticalSmallMargin),
      style = typography.bodyRegular
    )
    IconTextRow(
      DrawableResources.icon_unlock,
      StringResources.unfreeze_opt_in_description_first
    )

    // The Spacer has no content of its own, so its bottom padding alone sets the
    // screenVerticalSmallMargin gap between the two icon rows.
    Spacer(
      modifier = Modifier.padding(bottom = dimensions.screenVerticalSmallMargin)
    )

    IconTextRow(
      DrawableResources.icon_shield,
      StringResources.unfreeze_opt_in_description_second
    )
    // Pushes the button and the footnote to the bottom of the screen
    Spacer(
      modifier = Modifier.weight(1f)
    )

    val cta = context.getString(StringResources.unfreeze_opt_in_button_cta)

    // OptInContent is reached from the else branch of UnfreezeOptInScreen, which takes null and
    // any ExperianNavigation value not listed there. The button is enabled only when loadingState
    // is null, so InitializeUnfreeze is sent only from that state.
    TextButton(
      text = cta,
      onClick = { uiEventHandler.handle(ExperianUnfreezePresenter.Event.InitializeUnfreeze) },
      modifier = Modifier.fillMaxWidth().padding(bottom = dimensions.screenVerticalSmallMargin),
      emphasis = ButtonEmphasis.PRIMARY,
      enabled = uiState.loadingState == null
    )
    Text(
      text = stringResource(StringResources.unfreeze_opt_in_sub_description),
      modifier = Modifier.padding(bottom = dimensions.screenBottomMargin),
      color = colors.contentSecondary,
      style = typography.subheadRegular,
      textAlign = TextAlign.Center
    )
  }
}

/**
 * Puts the nav bar above a body chosen by loadingState. The three listed navigation states show a
 * spinner. In every other case it shows the widget when a URL is ready, and otherwise the opt-in
 * content, which carries its own error banner.
 */
@Composable
fun UnfreezeOptInScreen(
  uiState: ExperianUnfreezeUiState,
  uiEventHandler: UiEventHandler<ExperianUnfreezePresenter.Event>,
  analyticsTracker: CombinedAnalyticsTracker?
) {
  Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
    NavBarWithClick(onNavigationIconClick = { uiEventHandler.handle(ExperianUnfreezePresenter.Event.GoBack) })

    // DEFAULT shows a bare spinner, while the two navigation states add a title and a subtitle
    // that differ by direction.
    when (uiState.loadingState) {
      ExperianNavigation.DEFAULT -> {
        LoadingText()
      }
      ExperianNavigation.NAVIGATE_TO_EXPERIAN -> {
        LoadingText(
          titleRes = StringResources.unfreeze_opt_in_loading_text_title_to_experian,
          subtitleRes = StringResources.unfreeze_opt_in_loading_text_subtitle_to_experian
        )
      }
      ExperianNavigation.NAVIGATE_FROM_EXPERIAN -> {
        LoadingText(
          titleRes = StringResources.unfreeze_opt_in_loading_text_title_from_experian,
          subtitleRes = StringResources.unfreeze_opt_in_loading_text_subtitle_from_experian
        )
      }
      else -> {
        // Both conditions are needed. For example, showWidget true with an empty widgetUrl still
        // falls back to the opt-in content.
        if (uiState.showWidget && uiState.widgetUrl.isNotEmpty()) {
          ExperianWebView(uiState.widgetUrl, uiEventHandler, analyticsTracker)
        } else {
          OptInContent(uiState, uiEventHandler)
        }
      }
    }
  }
}

/**
 * Centers a 56dp spinner on a surface-colored full-size column. A title and a subtitle are added
 * only for the resource ids that are not null, so calling it with no arguments gives the spinner
 * alone.
 */
@Composable
fun LoadingText(
  @StringRes titleRes: Int? = null,
  @StringRes subtitleRes: Int? = null
) {
  Column(
    modifier =
    Modifier.fillMaxSize()
      .background(color = LocalColors.current.surface, shape = RectangleShape)
      .padding(horizontal = LocalDimensions.current.screenHorizontalMargin),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The white circle behind the indicator keeps a solid disc under the indigo arc.
    CircularProgressIndicator(
      modifier = Modifier.size(56.dp).background(color = Color.White, shape = CircleShape),
      color = LocalColors.current.indigo50
    )
    if (titleRes != null) {
      Text(
        text = stringResource(titleRes),
        modifier = Modifier.padding(top = LocalDimensions.current.screenVerticalLargeMargin),
        style = typography.headlineSemibold,
        textAlign = TextAlign.Center
      )
    }
    if (subtitleRes != null) {
      Text(
        text = stringResource(subtitleRes),
        modifier = Modifier.padding(top = LocalDimensions.current.screenVerticalXSmallMargin),
        style = typography.bodyRegular,
        textAlign = TextAlign.Center
      )
    }
  }
}

/**
 * Hosts a full-size WebView whose client is built from the same url, event handler and tracker.
 * The lint suppression covers the javaScriptEnabled setting in the factory.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ExperianWebView(
  url: String,
  uiEventHandler: UiEventHandler<ExperianUnfreezePresenter.Event>,
  analyticsTracker: CombinedAnalyticsTracker?
) {
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    // The factory runs once, when the view is created, while update runs after creation and again
    // whenever it is reapplied. The page load therefore lives in update rather than in the
    // factory.
    AndroidView(
      factory = { context ->
        // The client ends the unfreeze step as soon as the widget navigates away from url.
        WebView(context).apply {
          // JavaScript and the client are set inside the factory, so both are in place before
          // update issues the first loadUrl.
          settings.javaScriptEnabled = true
          webViewClient = IdentityWebViewClient(url, uiEventHandler, analyticsTracker)
        }
      },
      modifier = Modifier.fillMaxSize(),
      update = { webView -> webView.loadUrl(url) }
    )
  }
}

/**
 * The unfreeze page without the in-app opt-in: it shows the loading view while a load runs and
 * the Experian widget once its URL is set; an error, if any, shows under the nav bar.
 */
@Composable
fun ExperianUnfreezeScreen(
  uiState: ExperianUnfreezeUiState,
  uiEventHandler: UiEventHandler<ExperianUnfreezePresenter.Event>,
  analyticsTracker: CombinedAnalyticsTracker?
) {
  Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
    NavBarWithClick(onNavigationIconClick = { uiEventHandler.handle(ExperianUnfreezePresenter.Event.GoBack) })
    // The banner is padded here because this screen has no padded column around it. It stays
    // visible above whichever body follows, including the spinner.
    if (uiState.showError) {
      MessageContent(
        content = TextContent.Plain(uiState.errorText),
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensions.screenHorizontalMargin),
        variant = ButtonVariant.NEGATIVE
      )
    }
    // Unlike UnfreezeOptInScreen, this when has no opt-in fallback. In the else case with no
    // widget URL, only the nav bar and any error banner are drawn.
    when (uiState.loadingState) {
      ExperianNavigation.DEFAULT -> LoadingText()
      ExperianNavigation.NAVIGATE_TO_EXPERIAN -> LoadingText(
        titleRes = StringResources.unfreeze_opt_in_loading_text_title_to_experian,
        subtitleRes = StringResources.unfreeze_opt_in_loading_text_subtitle_to_experian
      )
      ExperianNavigation.NAVIGATE_FROM_EXPERIAN -> LoadingText(
        titleRes = StringResources.unfreeze_opt_in_loading_text_title_from_experian,
        subtitleRes = StringResources.unfreeze_opt_in_loading_text_subtitle_from_experian
      )
      else -> if (uiState.showWidget && uiState.widgetUrl.isNotEmpty()) {
        ExperianWebView(uiState.widgetUrl, uiEventHandler, analyticsTracker)
      }
    }
  }
}
