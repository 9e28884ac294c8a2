/*
 * Renders a welcome splash screen from a GetWelcomeSplashMobileResponse: a close icon, a title and
 * description, a scrollable timeline of sections, an optional Google Pay button and a bottom
 * call-to-action button. WelcomeSplashScreen passes the whole response to TimelineSections and
 * only goToAccountCta to GoToAccountButton. The close icon and the bottom button both call
 * onCtaClick, while the Google Pay button only reports a click event through uiEventHandler.
 * Spacing, colours and type come from theme composition locals, with getDimensions, getColors and
 * getDeprecatedTypography also used inside the timeline.
 */
package app.savings.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldarix.savings.v2.network.consumer_savings.GetWelcomeSplashMobileResponse
import com.eldarix.savings.v2.network.consumer_savings.SymeDorCTA
import com.eldarix.ui.components.button.TextButton
import common.R as CommonR
import display.DisplayEmphasis
import display.DisplaySize
import display.DisplayTone
import events.ButtonClickData
import events.ButtonName
import events.UiEventHandler
import googlepay.R as GooglePayR
import icons.R as IconsR
import icons.iconPainter
import mapping.getIcon
import savings.R as SavingsR
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.getColors
import affirm.theme.getDeprecatedTypography
import theme.getDimensions

/**
 * The Google Pay button is shown only when isGpSupported is true, so the bottom button sits
 * directly under the timeline otherwise.
 */
@Composable
fun WelcomeSplashScreen(
    data: GetWelcomeSplashMobileResponse,
    uiEventHandler: UiEventHandler,
    isGpSupported: Boolean,
    onCtaClick: () -> Unit,
) {
    // When the parent bounds the height, the inner timeline Column's weight(1f, fill = false) lets
    // it shrink and scroll once its content is too tall, keeping the buttons below visible. If the
    // content fits, it takes only its natural height instead of stretching.
    Column(modifier = Modifier.fillMaxWidth().background(LocalColors.current.backgroundPrimary), content = {
        Icon(
            painter = iconPainter(IconsR.drawable.icon_close),
            contentDescription = stringResource(CommonR.string.close),
            modifier = Modifier.padding(
                top = LocalDimensions.current.topPadding,
                end = LocalDimensions.current.horizontalPadding,
            ).align(Alignment.End).clickable { onCtaClick() },
            tint = LocalColors.current.contentPrimary,
        )
        Text(
            data.title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = LocalTypography.current.title
        )
        Text(
            data.description,
            color = LocalColors.current.contentSecondary,
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .padding(top = LocalDimensions.current.horizontalPadding),
            style = LocalTypography.current.body
        )
        Column(
            modifier = Modifier.padding(top = LocalDimensions.current.sectionPadding).fillMaxWidth()
                .weight(1f, fill = false).verticalScroll(rememberScrollState()),
            content = {
                TimelineSections(data)
            },
        )
        if (isGpSupported)
            GooglePayButton(uiEventHandler)
        GoToAccountButton(data.goToAccountCta, onCtaClick)
    })
}

/**
 * A tap only sends a ButtonClickData event for ADD_TO_GOOGLE_PAY_BUTTON_SHOPPING to
 * uiEventHandler; it does not call onCtaClick or start anything else here.
 */
@Composable
private fun GooglePayButton(uiEventHandler: UiEventHandler) {
    // clickable comes first in the modifier chain, so the tap area also covers the outer padding.
    // The later clip, border and background apply only to the button-height box inside it, and the
    // last padding insets the image within that box.
    Column(
        modifier = Modifier.clickable(
            onClick = {
                uiEventHandler.notifyEvent(data = ButtonClickData(ButtonName.ADD_TO_GOOGLE_PAY_BUTTON_SHOPPING))
            },
        ).padding(
            start = LocalDimensions.current.horizontalPadding,
            top = LocalDimensions.current.verticalPadding,
            end = LocalDimensions.current.horizontalPadding,
        ).height(LocalDimensions.current.buttonHeight).fillMaxWidth()
            .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
            .border(
                width = LocalDimensions.current.borderWidth,
                color = colorResource(GooglePayR.color.google_pay_stroke_color),
                shape = RectangleShape,
            ).background(color = LocalColors.current.contentPrimary)
            .padding(LocalDimensions.current.buttonPadding),
        verticalArrangement = Arrangement.Center,
    ) {
        // The image is centred horizontally by its own align and vertically by the Column's
        // Arrangement.Center.
        Image(
            painter = painterResource(GooglePayR.drawable.add_to_googlepay_button_content),
            contentDescription = stringResource(SavingsR.string.add_to_google_pay),
            modifier = Modifier.height(LocalDimensions.current.buttonIconHeight)
                .align(Alignment.CenterHorizontally),
        )
    }
}

/**
 * Emits one Row per section: a left Box holding a fading connector line and the section icon, and
 * a right column with the section title and its items.
 */
@Composable
fun TimelineSections(data: GetWelcomeSplashMobileResponse) {
    // This is each section's share of the fade; with 4 sections it is 0.25. An empty list emits no
    // rows, so the value then goes unused.
    val sectionFraction = 1f / data.timelineSections.size
    // end and step are plain locals that build up as rows are emitted in index order. They restart
    // at zero each time this function recomposes.
    var end = 0f
    var step = 0f
    // Row height IntrinsicSize.Max lets the connector's fillMaxHeight stretch to the height of the
    // text column beside it.
    data.timelineSections.mapIndexed { i, section ->
        Row(
            modifier = Modifier.height(IntrinsicSize.Max).padding(
                start = getDimensions().sectionPadding,
                end = getDimensions().sectionPadding,
            ),
        ) {
            Box {
                // The last section gets no connector, since no section follows it.
                if (i < data.timelineSections.size - 1) {
                    // Connector i fades from alpha 1 - i/n at its top to 1 - (i+2)/n + 0.1 at its
                    // bottom. With 4 sections, i=0 runs from 1 to 0.6, i=1 from 0.75 to 0.35 and
                    // i=2 from 0.5 to 0.1. For two or more sections, the last connector always
                    // ends at 0.1.
                    end += sectionFraction
                    // Only the first connector is pushed down by topPadding. The later ones start
                    // at the top of their row, so they continue the previous row's line.
                    val spaceTop = if (i == 0) getDimensions().topPadding else 0.dp
                    // Connector line to the next section, fading out along the timeline.
                    Box(
                        modifier = Modifier.padding(top = spaceTop).align(Alignment.Center).fillMaxHeight()
                            .width(dimensionResource(SavingsR.dimen.savings_welcome_screen_icon_box_size))
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        getColors().border.copy(alpha = 1f - step),
                                        getColors().border.copy(alpha = 1f - end - sectionFraction + .1f),
                                    ),
                                ),
                            ),
                    )
                }
                // step is advanced after the connector is built, so connector i uses the share of
                // the sections before it for its top alpha.
                step += sectionFraction
                // If getIcon returns null, no icon is drawn, but the connector still is. The icon
                // follows the connector in the Box, so it is drawn on top, and its white circle
                // hides the line behind it.
                val icon = getIcon(section.sectionIconName)
                if (null != icon) {
                    Icon(
                        painter = iconPainter(icon),
                        contentDescription = stringResource(SavingsR.string.savings_accessibility_change_amount),
                        modifier = Modifier.background(Color.White, CircleShape)
                            .size(dimensionResource(SavingsR.dimen.savings_welcome_screen_icon_size))
                            .padding(dimensionResource(SavingsR.dimen.savings_welcome_screen_icon_padding)),
                        tint = getColors().iconPrimary,
                    )
                }
            }
            // Items are listed under the title. A Spacer with weight(1f) pushes the checkmark to
            // the row's end, and the checkmark appears only for items whose isDone is true.
            Column(modifier = Modifier.padding(start = getDimensions().horizontalPadding), content = {
                Text(
                    section.sectionTitle,
                    modifier = Modifier.padding(top = getDimensions().titlePadding),
                    style = getDeprecatedTypography().subtitle
                )
                Column(
                    modifier = Modifier.padding(bottom = getDimensions().verticalPadding),
                    content = {
                        section.sectionItems.map { item ->
                            Row(
                                modifier = Modifier.padding(top = LocalDimensions.current.horizontalPadding),
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    Text(
                                        item.title,
                                        modifier = Modifier,
                                        style = LocalTypography.current.body,
                                        color = LocalColors.current.contentSecondary
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    if (item.isDone)
                                        Icon(
                                            painter = iconPainter(IconsR.drawable.icon_checkmark_small),
                                            contentDescription = section.sectionTitle,
                                            tint = LocalColors.current.accent
                                        )
                                }
                            )
                        }
                    },
                )
            })
        }
    }
}

/**
 * The button stays enabled when cta.disabled is false or null; only an explicit true disables it.
 * Its click goes to onCtaClick, the same callback as the close icon.
 */
@Composable
fun GoToAccountButton(cta: SymeDorCTA, onCtaClick: () -> Unit) {
    TextButton(
        text = cta.message,
        onClick = onCtaClick,
        modifier = Modifier.fillMaxWidth().padding(
            start = LocalDimensions.current.horizontalPadding,
            top = LocalDimensions.current.topPadding,
            end = LocalDimensions.current.horizontalPadding,
            bottom = LocalDimensions.current.verticalPadding
        ),
        size = DisplaySize.MEDIUM,
        emphasis = DisplayEmphasis.SECONDARY,
        tone = DisplayTone.ACCENT,
        enabled = cta.disabled != true
    )
}
