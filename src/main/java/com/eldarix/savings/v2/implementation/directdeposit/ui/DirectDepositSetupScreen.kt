/*
 * Renders the direct deposit setup page with Jetpack Compose. DirectDepositSetupPage switches on
 * the setup state: it shows a centred spinner while loading and, once loaded,
 * DirectDepositSetupContent built from the network response. The content stacks a scrollable
 * column (close bar, header image, title, description, description items, find-out-more copy and
 * disclaimer) above a divider and a single action button. User actions reach the rest of the app
 * only as UiEvent values passed to the shared UiEventHandler: CloseClick from the close icon and
 * GetStartedClick from the button. Which button appears, and whether its event carries a company
 * id, depends on whether the loaded state has a companyId.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import theme.LocalColors
import theme.LocalTypography as LocalDeprecatedTypography
import theme.LocalDimensions
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.capture.optimizedUrl
import app.enroll.state.toAffirmCopy
import app.enroll.state.SetupDirectDepositState
import events.UiEventHandler
import icons.iconPainter as rememberIconPainter
import mapping.iconResourceFor
import app.navbar.NavBar
import icons.R as IconR
import strings.R as StringR
import app.resources.savings.DimenIds
import app.resources.savings.StringIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import ui.copy.AffirmCopyText
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter.UiEvent
import com.eldarix.savings.v2.network.direct_deposit.GetSetupDirectDepositMobileResponse
import com.eldarix.savings.v2.network.direct_deposit.SymeDorCTA
import com.eldarix.ui.components.button.TextButton

/**
 * Used only when the loaded state has a company id. A click sends GetStartedClick carrying that
 * id, so the handler learns which company the user is continuing with, unlike GetStartedButton,
 * whose event has no id.
 */
@Composable
fun ContinueSetupButton(
    cta: SymeDorCTA,
    companyId: String,
    uiEventHandler: UiEventHandler<UiEvent>,
) {
    val dimensions = LocalDimensions.current
    // The button is enabled unless cta.disabled is exactly true, so a missing flag counts as
    // enabled: disabled = null gives enabled = true, and disabled = false also gives true.
    TextButton(
        text = cta.message,
        onClick = { uiEventHandler.onUiEvent(UiEvent.GetStartedClick(companyId)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensions.screenHorizontalMargin,
                vertical = dimensions.screenVerticalSmallMargin,
            ),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY,
        tone = ButtonTone.ACCENT,
        enabled = cta.disabled != true,
    )
}

/**
 * Draws one row per description item, with an optional accent-tinted icon followed by the item
 * text. The icon's content description reuses the item's own description text.
 */
@Composable
fun renderDescriptionItems(response: GetSetupDirectDepositMobileResponse) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensions.size7,
                vertical = dimensions.screenVerticalSmallMargin,
            )
            .fillMaxWidth(),
    ) {
        // Rows follow the order of response.descriptionItems. An empty list still emits the padded
        // Column, just with no rows in it.
        response.descriptionItems.map { descriptionItem ->
            Row(
                modifier = Modifier.padding(
                    top = dimensions.screenVerticalSmallMargin,
                    end = dimensions.screenHorizontalMargin,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Items without a known icon only show their text
                descriptionItem.icon.iconResourceFor()?.let { iconRes ->
                    Icon(
                        modifier = Modifier.padding(start = dimensions.smallSpacing),
                        painter = rememberIconPainter(iconRes),
                        contentDescription = descriptionItem.description,
                        tint = LocalColors.current.contentAccent,
                    )
                }
                // The text keeps its start padding whether or not an icon was drawn, so rows
                // without a known icon begin further left than rows with one, by the icon's width
                // and its start padding.
                Text(
                    modifier = Modifier.padding(start = dimensions.screenHorizontalMargin),
                    text = descriptionItem.description,
                    style = LocalDeprecatedTypography.current.bodyRegular,
                )
            }
        }
    }
}

/**
 * Converts the response disclaimer to the copy type AffirmCopyText takes and shows it in caption
 * style with the secondary content colour, inset by the screen margin.
 */
@Composable
fun renderDisclaimer(response: GetSetupDirectDepositMobileResponse) {
    val dimensions = LocalDimensions.current
    // Disclaimer
    Column(modifier = Modifier.fillMaxWidth()) {
        AffirmCopyText(
            copy = response.disclaimer.toAffirmCopy(),
            modifier = Modifier
                .padding(
                    horizontal = dimensions.screenHorizontalMargin,
                    vertical = dimensions.size2,
                ),
            style = LocalDeprecatedTypography.current.caption,
            color = LocalColors.current.contentSecondary,
        )
    }
}

/**
 * Used when no company id is known. It has the same look and the same enabled rule as
 * ContinueSetupButton, but sends GetStartedClick with no arguments.
 */
@Composable
fun GetStartedButton(
    cta: SymeDorCTA,
    uiEventHandler: UiEventHandler<UiEvent>,
) {
    val dimensions = LocalDimensions.current
    TextButton(
        text = cta.message,
        onClick = { uiEventHandler.onUiEvent(UiEvent.GetStartedClick()) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensions.screenHorizontalMargin,
                vertical = dimensions.screenVerticalSmallMargin,
            ),
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY,
        tone = ButtonTone.ACCENT,
        enabled = cta.disabled != true,
    )
}

/**
 * Lays out the loaded page from the response. companyId decides only which bottom button is shown
 * and which CTA from the response feeds it.
 */
@Composable
fun DirectDepositSetupContent(
    response: GetSetupDirectDepositMobileResponse,
    companyId: String?,
    uiEventHandler: UiEventHandler<UiEvent>,
) {
    val dimensions = getDimensions()
    // The inner column uses weight(1f, fill = false), so it takes only the height its content
    // needs, up to whatever is left after the divider and button. Long content then scrolls inside
    // it while the divider and button stay pinned at the bottom of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = getColors().background,
                shape = RectangleShape,
            ),
    ) {
        // Scrollable content above the button
        Column(
            modifier = Modifier
                .padding(horizontal = dimensions.contentHorizontalMargin)
                .fillMaxSize()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
        ) {
            // Close button
            NavBar(
                navigationIcon = NavBarProperties.NavBarIcon(
                    painter = rememberIconPainter(IconR.drawable.icon_close),
                    contentDescription = stringResource(StringR.string.close),
                    onClick = {
                        uiEventHandler.onUiEvent(UiEvent.CloseClick)
                    },
                ),
            )

            // Header image
            val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
            // Both calls change the builder in place before build() turns it into the model.
            // crossfade(true) fades the header in once it loads. The image is then cropped to fill
            // the full width at a fixed height taken from a dimension resource.
            imageRequestBuilder.optimizedUrl(response.headerImageUrl)
            imageRequestBuilder.crossfade(true)
            AsyncImage(
                model = imageRequestBuilder.build(),
                contentDescription = stringResource(StringIds.heading),
                modifier = Modifier
                    .padding(bottom = dimensions.size7)
                    .height(dimensionResource(DimenIds.savings_setup_direct_deposit_header_height))
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )

            // Title
            Text(
                modifier = Modifier.padding(
                    start = dimensions.screenHorizontalMargin,
                    top = dimensions.screenVerticalSmallMargin,
                    end = dimensions.screenHorizontalMargin,
                ),
                text = response.title,
                style = getDeprecatedTypography().title1SemiBold,
            )

            // Description
            Text(
                modifier = Modifier.padding(
                    start = dimensions.screenHorizontalMargin,
                    top = dimensions.screenVerticalSmallMargin,
                    end = dimensions.screenHorizontalMargin,
                ),
                text = response.description,
                style = getDeprecatedTypography().bodyRegular,
            )

            // Description item
            renderDescriptionItems(response)

            // Find out more
            AffirmCopyText(
                copy = response.findOutMoreCta.toAffirmCopy(),
                modifier = Modifier.padding(
                    start = dimensions.screenHorizontalMargin,
                    top = dimensions.screenVerticalSmallMargin,
                    end = dimensions.screenHorizontalMargin,
                ),
                style = getDeprecatedTypography().bodyRegular,
            )

            // Disclaimer
            renderDisclaimer(response)

            Spacer(modifier = Modifier.weight(1f))
        }

        // Divider
        Divider()

        // Continue setup button when a company is known, otherwise get started button
        if (companyId != null) {
            // Inside this branch companyId is smart-cast from String? to String, which
            // ContinueSetupButton requires. This branch takes its label and disabled flag from
            // continueSetupCta, while the else branch uses getStartedCta.
            ContinueSetupButton(response.continueSetupCta, companyId, uiEventHandler)
        } else {
            GetStartedButton(response.getStartedCta, uiEventHandler)
        }
    }
}

@Composable
fun DirectDepositSetupPage(
    pageState: SetupDirectDepositState,
    uiEventHandler: UiEventHandler<UiEvent>,
) {
    Column {
        when (pageState) {
            // While loading, only the spinner is shown. It is centred twice: once by the Box's
            // contentAlignment and once by its own align modifier, and the Box fills all available
            // space.
            SetupDirectDepositState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            is SetupDirectDepositState.Loaded -> {
                // The response and the optional companyId from the loaded state are passed through
                // unchanged, together with the same event handler the page received.
                DirectDepositSetupContent(pageState.data, pageState.companyId, uiEventHandler)
            }
        }
    }
}
