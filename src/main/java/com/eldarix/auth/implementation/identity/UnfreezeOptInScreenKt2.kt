/*
 * Draws the unfreeze opt-in screen in Compose from the UI state and sends user actions to the
 * presenter's event handler. A nav bar at the top sends Close, and a progress bar is shown while
 * loading is set. Below it, the screen shows either the embedded web content or the opt-in
 * explanation with its CTA. Pressing the CTA sends ShowWebContent, and the presenter can then
 * supply the state that switches the screen to WebContent. In WebContent, navigation inside the
 * page is routed by IdentityWebViewClient.
 */
package com.eldarix.auth.implementation.identity

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.button.ButtonEmphasis
import com.eldarix.ui.components.button.CtaButton
import melbevan.R
import app.ui.dialog.ButtonVariant
import app.ui.dialog.MessageContent
import app.ui.dialog.TextContent
import navbar.NavBarWithClick
import icons.iconPainter
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler
import app.identity.ui.UnfreezeExperianState
import drawables.R as DrawablesR

@Composable
fun UnfreezeOptInScreen(uiState: UnfreezeExperianState, uiEventHandler: UiEventHandler<ExperianUnfreezePresenter.Event>, trackingGateway: CombinedAnalyticsTracker?) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        NavBarWithClick({
            uiEventHandler.handle(ExperianUnfreezePresenter.Event.Close)
        })

        // Only whether loading is present matters; its value is never read. The same check
        // disables the CTA below.
        uiState.loading?.let {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }

        // Both conditions are needed: if showWebContent is set but webUrl is empty, the screen
        // falls back to the explanation column instead of showing a blank WebView.
        if(uiState.showWebContent && uiState.webUrl.isNotEmpty()) {
            WebContent(uiState.webUrl, uiEventHandler, trackingGateway)
        } else {
            Column(
                modifier = Modifier.fillMaxWidth().padding(getDimensions().screenPadding),
                verticalArrangement = Arrangement.spacedBy(getDimensions().sectionSpacing),
            ) {

                // The error banner sits above the title and displays errorMessage as plain text
                // with the negative variant.
                if(uiState.showError) {
                    MessageContent(
                        content = TextContent.Plain(uiState.errorMessage),
                        modifier = Modifier.fillMaxWidth(),
                        variant = ButtonVariant.NEGATIVE,
                    )
                }

                Text(
                    text = stringResource(id = R.string.unfreeze_opt_in_title),
                    color = getColors().textPrimary,
                    style = getTypography().headline
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(getDimensions().itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = iconPainter(DrawablesR.drawable.icon_shield),
                        contentDescription = ""
                    )

                    Text(
                        text = stringResource(id = R.string.unfreeze_opt_in_description_first),
                        color = getColors().textPrimary,
                        style = getTypography().body
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(getDimensions().itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = iconPainter(DrawablesR.drawable.icon_unlock),
                        contentDescription = ""
                    )

                    Text(
                        text = stringResource(id = R.string.unfreeze_opt_in_description_second),
                        color = getColors().textPrimary,
                        style = getTypography().body
                    )
                }

                // Enabled only while loading is null, so ShowWebContent cannot be sent again while
                // a load is still in progress.
                CtaButton(
                    primaryCtaText = context.getString(R.string.unfreeze_opt_in_button_cta),
                    onNextClick = { uiEventHandler.handle(ExperianUnfreezePresenter.Event.ShowWebContent) },
                    modifier = Modifier.fillMaxWidth(),
                    emphasis = ButtonEmphasis.PRIMARY,
                    isEnabled = uiState.loading == null,
                )

                // The secondary caption is centered under the CTA and is the last item in the
                // explanation column.
                Text(
                    text = stringResource(id = R.string.unfreeze_opt_in_sub_description),
                    color = getColors().textSecondary,
                    style = getTypography().caption,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Fills the available space with a WebView whose client routes every navigation: other URLs end
 * the flow, and the starting URL is handed to an external app.
 */
@Composable
fun WebContent(url: String, uiEventHandler: UiEventHandler<ExperianUnfreezePresenter.Event>, trackingGateway: CombinedAnalyticsTracker?) {
    Box(Modifier.fillMaxSize()) {
        // The factory builds the WebView and attaches its client once; update then loads url into
        // that WebView.
        AndroidView(
            factory = { viewContext ->
                WebView(viewContext).apply {
                    // The client compares each navigation against the url captured here when the
                    // WebView is created.
                    webViewClient = IdentityWebViewClient(url, uiEventHandler, trackingGateway)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { webView -> webView.loadUrl(url) }
        )
    }
}
