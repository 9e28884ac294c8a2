/*
 * Renders an onboarding value-proposition screen in Jetpack Compose from a single
 * GetTelreTixIntroMobileResponseLearnMoreSection. renderPageState shows a centred progress
 * indicator while the state is Loading. Once the state is Loaded, it delegates to
 * renderValuePropContent. That content stacks a nav bar, title, description, header image,
 * per-item sections and disclaimers in a scrolling column, followed by a divider and a get-started
 * button outside the scroll. The composables keep no state except the remembered scroll position.
 * User actions leave only as UiEvent values sent to the supplied UiEventHandler: CloseClick from
 * the nav bar icon and GetStartedClick from the button.
 */
@file:JvmName("ValuePropScreenKt")

package com.eldarix.savings.v2.implementation.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.NavBarProperties.NavBarIcon
import com.eldarix.savings.v2.network.consumer_savings.GetTelreTixIntroMobileResponseLearnMoreSection
import com.eldarix.savings.v2.network.consumer_savings.SymeDorCTA
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter.UiEvent
import com.eldarix.ui.components.button.TextButton
import ui.copy.AffirmCopyText as CopyText
import events.UiEventHandler
import icons.iconPainter
import app.capture.optimizedUrl
import app.navbar.NavBar
import resources.R
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions
import app.savings.state.ValuePropState

/**
 * Emits three children for each description item, in list order: a semibold title, a
 * subtle-coloured description and a cropped full-width image. An empty descriptionItems list
 * leaves an empty column, so the header flows straight into the disclaimers. The caller places
 * this inside the scroll area, so the items scroll together with the header.
 */
@Composable
fun renderValuePropItems(
    valuePropData: GetTelreTixIntroMobileResponseLearnMoreSection,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // map is called only for the composables it emits; the list it returns is not used.
        valuePropData.descriptionItems.map {
            Text(
                modifier = Modifier.padding(
                    start = getDimensions().screenHorizontalMargin,
                    top = getDimensions().screenVerticalSmallMargin,
                    end = getDimensions().screenHorizontalMargin,
                ),
                text = it.title,
                style = getDeprecatedTypography().title2SemiBold,
            )
            Text(
                modifier = Modifier.padding(
                    start = getDimensions().screenHorizontalMargin,
                    top = getDimensions().screenVerticalSmallMargin,
                    end = getDimensions().screenHorizontalMargin,
                ),
                text = it.description,
                color = getColors().contentNeutralSubtle,
                style = getDeprecatedTypography().subheadRegular
            )
            // The request builder is passed to optimizedUrl with the item's imageUrl inside apply,
            // before crossfade(true) is set. Each item image therefore goes through the same
            // request setup as the header image in renderValuePropContent.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).apply {
                    optimizedUrl(it.imageUrl)
                }.crossfade(true).build(),
                contentDescription = "Take your money further with Acme",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(getDimensions().imageCornerRadius))
                    .padding(
                        start = getDimensions().screenHorizontalMargin,
                        top = getDimensions().screenVerticalMargin,
                        end = getDimensions().screenHorizontalMargin,
                        bottom = getDimensions().screenVerticalSmallMargin
                    ),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Lays out disclaimers at full width in footnote style, one below another, each with a top margin.
 * Dimensions, typography and colours come from the composition locals directly rather than from
 * the getDimensions/getColors helpers used in the other functions.
 */
@Composable
fun renderDisclaimers(
    valuePropData: GetTelreTixIntroMobileResponseLearnMoreSection,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One CopyText per disclaimer of a recognised format, in list order. An empty list leaves
        // only the empty column.
        valuePropData.disclaimerItemsV2.map {
            CopyText(
                copy = when (it.format) {
                    // Only the plain-text and markdown format strings are recognised; a disclaimer
                    // with any other format is skipped.
                    AffirmCopy.Companion.CopyFormat.PLAINTEXT.format -> AffirmCopy.AffirmPlainText(it.value)
                    AffirmCopy.Companion.CopyFormat.MARKDOWN.format -> AffirmCopy.AffirmMark(it.value)
                    else -> return@map
                },
                modifier = Modifier.padding(
                    start = LocalDimensions.current.screenHorizontalMargin,
                    top = LocalDimensions.current.screenVerticalMargin,
                    end = LocalDimensions.current.screenHorizontalMargin,
                ),
                style = LocalTypography.current.footnoteRegular,
                color = LocalColors.current.contentNeutralSubtle
            )
        }
    }
}

/**
 * Builds the full-width primary accent button that sits at the bottom of the screen, with screen
 * margins on all four sides. The label comes from the CTA's message. Each click sends
 * GetStartedClick to the handler, and any further handling belongs to the receiver of that event.
 */
@Composable
fun renderGetStartedButton(
    getStartedCta: SymeDorCTA,
    uiEventHandler: UiEventHandler<UiEvent>
) {
    val getStartedButtonModifier = Modifier
        .fillMaxWidth()
        .padding(
            start = LocalDimensions.current.screenHorizontalMargin,
            top = LocalDimensions.current.screenVerticalMargin,
            end = LocalDimensions.current.screenHorizontalMargin,
            bottom = LocalDimensions.current.screenVerticalMargin

        )
    // enabled is derived as disabled != true, so a missing flag counts as enabled. For example,
    // disabled = null gives enabled = true, disabled = false gives true, and only disabled = true
    // turns the button off.
    TextButton(
        text = getStartedCta.message,
        onClick = { uiEventHandler.handle(UiEvent.GetStartedClick) },
        modifier = getStartedButtonModifier,
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY,
        tone = ButtonTone.ACCENT,
        enabled = getStartedCta.disabled != true,
    )
}

/**
 * Chooses between the two states of ValuePropState. The same uiEventHandler is threaded down so
 * that both the close and get-started events reach one receiver.
 */
@Composable
fun renderPageState(pageState: ValuePropState, uiEventHandler: UiEventHandler<UiEvent>) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        when (pageState) {
            ValuePropState.Loading -> {
                // fillMaxSize lets the Box take all the available space, so contentAlignment
                // centres the spinner both vertically and horizontally while the data loads.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(LocalDimensions.current.contentPadding),
                        color = LocalColors.current.yellow40,
                    )
                }
            }

            is ValuePropState.Loaded -> {
                // Only the Loaded state carries the section data, so content rendering starts here
                // and uses pageState.valuePropData from the smart cast.
                renderValuePropContent(pageState.valuePropData, uiEventHandler)
            }
        }
    }
}

/**
 * The outer column fills the screen and paints backgroundPrimary behind everything. Its inner
 * scroll column is weighted without fill, so it takes only the height its content needs, up to the
 * space left after the divider and button.
 */
@Composable
fun renderValuePropContent(
    valuePropData: GetTelreTixIntroMobileResponseLearnMoreSection,
    uiEventHandler: UiEventHandler<UiEvent>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColors().backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable content; the divider and button below stay pinned at the bottom
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The nav bar sits inside the scrolling column, so it scrolls away with the content.
            // Its single close icon sends CloseClick to the handler.
            NavBar(
                NavBarIcon(
                    iconPainter(R.drawable.icon_close),
                    "",
                    { uiEventHandler.handle(UiEvent.CloseClick) }
                )
            )
            // The section title is used twice: as this headline and as the header image's
            // contentDescription further down.
            Text(
                text = valuePropData.title,
                modifier = Modifier.padding(
                    start = getDimensions().screenHorizontalMargin,
                    top = getDimensions().screenVerticalSmallMargin,
                    end = getDimensions().screenHorizontalMargin,
                ),
                style = getDeprecatedTypography().title1SemiBold,

                )
            Text(
                text = valuePropData.description,
                modifier = Modifier.padding(
                    start = getDimensions().screenHorizontalMargin,
                    top = getDimensions().screenVerticalSmallMargin,
                    end = getDimensions().screenHorizontalMargin,
                ),
                color = getColors().contentNeutralSubtle,
                style = getDeprecatedTypography().subheadRegular
            )

            // The header image uses descriptionImageUrl and the same modifier chain as the item
            // images. It is cropped to fill the width, with rounded corners and screen margins.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).apply {
                    optimizedUrl(valuePropData.descriptionImageUrl)
                }.crossfade(true).build(),
                contentDescription = valuePropData.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(getDimensions().imageCornerRadius))
                    .padding(
                        start = getDimensions().screenHorizontalMargin,
                        top = getDimensions().screenVerticalMargin,
                        end = getDimensions().screenHorizontalMargin,
                        bottom = getDimensions().screenVerticalSmallMargin
                    ),
                contentScale = ContentScale.Crop,
            )

            // The order of these calls sets the reading order: description items first, then
            // disclaimers, both below the header image.
            renderValuePropItems(valuePropData)
            renderDisclaimers(valuePropData)
            Spacer(modifier = Modifier.weight(1f))
        }
        // The divider visually separates the scroll area from the pinned button, with a small top
        // margin and the subtle border colour.
        Divider(
            modifier = Modifier.padding(top = getDimensions().screenVerticalSmallMargin),
            color = getColors().borderNeutralSubtle,
        )
        // The button is rendered last in the outer column, after the divider. It stays visible
        // regardless of scroll position and is driven by the section's getStartedCta.
        renderGetStartedButton(valuePropData.getStartedCta, uiEventHandler)
    }
}
