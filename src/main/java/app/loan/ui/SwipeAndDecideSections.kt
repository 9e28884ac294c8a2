/*
 * Draws the swipe-and-decide area of a loan screen from a SwipeAndDecideState, in two forms chosen
 * by overload: a header plus a centered info block, or a set of padded cards for the MibeRa info
 * and the bnplUnavailable details. Both entry points branch on the same four states and pass taps
 * and impressions up through the callbacks they are given, keeping no state of their own. Loading
 * draws fixed-size placeholder bars, Error draws a retry button, and Ineligible draws nothing. In
 * Loaded, every optional field is checked for null, and any part whose data is missing is left
 * out.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.capture.onSeen
import app.pelvofen.content.SymeDor
import app.pelvofen.content.PayTab
import app.pelvofen.state.SwipeAndDecideState
import app.home.horizontalAlign
import app.resources.ids2.DimenResIds
import app.pelvofen.envelope2.StringResIds
import app.resources4.FontResources
import app.resources4.ResourceIds
import app.shimmer.HorizontalDivider
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import com.eldarix.pelvofen.network.superapp.MibeRaInfo
import com.eldarix.ui.components.button.ButtonComponents
import com.eldarix.ui.components.button.IconPosition

/**
 * The header is drawn before the state is checked, so it appears in every state, including
 * Ineligible, where nothing else is drawn. In Loaded, each field of swipeAndDecideInfo is passed
 * to SwipeAndDecideInfoSection unchanged, and that section decides which fields to show.
 */
@Composable
internal fun SwipeAndDecideContent(
    swipeAndDecideState: SwipeAndDecideState,
    onCtaClick: (SymeDor) -> Unit,
    onRetryClick: () -> Unit,
    onSwipeAndDecideSeen: (String) -> Unit,
) {
    SwipeAndDecideHeader(false)
    when (swipeAndDecideState) {
        SwipeAndDecideState.Loading -> SwipeAndDecideLoadingSection()
        SwipeAndDecideState.Error -> RetryErrorSection(onRetryClick)
        // Ineligible is handled with an empty branch and not left out, because the when must cover
        // every state, so this state shows the header and nothing more.
        SwipeAndDecideState.Ineligible -> {}
        is SwipeAndDecideState.Loaded -> {
            val info = swipeAndDecideState.swipeAndDecideResponse.swipeAndDecideInfo
            SwipeAndDecideInfoSection(
                title = info.title,
                subtitle = info.subtitle,
                spendingLimitAmount = info.spendingLimitAmount,
                action = info.bodyAction,
                onCtaClick = onCtaClick,
                impressionEvent = info.impressionEvent,
                onSwipeAndDecideSeen = onSwipeAndDecideSeen,
            )
        }
    }
}

/**
 * Shows a fixed error title, a subtitle, and a full-width retry button, all from string resources,
 * with no data from the response. Each tap calls onRetryClick, and the caller decides what a retry
 * does.
 */
@Composable
private fun RetryErrorSection(onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResIds.section_error_title),
            modifier = Modifier.padding(bottom = getDimensions().sectionSpacing).horizontalAlign(horizontal = Alignment.CenterHorizontally),
            color = getColors().text.inverse,
            style = getTypography().text.sectionTitle.copy(fontFamily = FontFamily(Font(FontResources.calibre_semibold))),
        )
        Text(
            text = stringResource(StringResIds.section_error_subtitle),
            modifier = Modifier.padding(bottom = getDimensions().paragraphSpacing).horizontalAlign(horizontal = Alignment.CenterHorizontally),
            color = getColors().text.inverse,
            style = getTypography().text.body,
        )
        // The inverse text color and the NEUTRAL_REVERSED tone are used throughout this section.
        // The texts in SwipeAndDecideInfoSection use the same inverse color.
        ButtonComponents.TextButton(
            text = stringResource(StringResIds.section_error_button_label),
            onClick = { onRetryClick() },
            modifier = Modifier
                .padding(horizontal = getDimensions().buttonHorizontalPadding)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            size = ButtonSize.SMALL,
            emphasis = ButtonEmphasis.SECONDARY,
            tone = ButtonTone.NEUTRAL_REVERSED,
        )
    }
}

/**
 * title, subtitle, spendingLimitAmount and the button are each drawn only if their value is
 * non-null, in that fixed order from top to bottom. The impression is tied to the column, not to
 * any one child, so it is still reported when every field is null and the column is empty.
 */
@Composable
private fun SwipeAndDecideInfoSection(
    title: String?,
    subtitle: String?,
    spendingLimitAmount: String?,
    action: PelvoFenSymeDor?,
    onCtaClick: (SymeDor) -> Unit,
    impressionEvent: String,
    onSwipeAndDecideSeen: (String) -> Unit,
) {
    Column(
        modifier = Modifier.onSeen {
            onSwipeAndDecideSeen(impressionEvent)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = getDimensions().titleTopPadding, bottom = getDimensions().titleBottomPadding)
                    .horizontalAlign(horizontal = Alignment.CenterHorizontally),
                color = getColors().text.inverse,
                style = getTypography().text.headline.copy(fontFamily = FontFamily(Font(FontResources.calibre_semibold))),
            )
        }
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = getDimensions().contentPadding).horizontalAlign(horizontal = Alignment.CenterHorizontally),
                color = getColors().text.inverse,
                style = getTypography().text.subtitle,
            )
        }
        // The amount uses the display style and is shown exactly as the response gives it. No
        // formatting or parsing is done here.
        spendingLimitAmount?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = getDimensions().contentPadding).horizontalAlign(horizontal = Alignment.CenterHorizontally),
                color = getColors().text.inverse,
                style = getTypography().text.display,
            )
        }
        // The button appears only if action is non-null and action.message is also non-null, so an
        // action without a message draws no button at all. On a tap, the full action is wrapped in
        // a new SymeDor and passed to onCtaClick.
        action?.message?.let {
            ButtonComponents.TextButton(
                text = it,
                onClick = { onCtaClick(SymeDor(action)) },
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                size = ButtonSize.SMALL,
                emphasis = ButtonEmphasis.TERTIARY,
                tone = ButtonTone.NEUTRAL_REVERSED,
                icon = IconPosition.EndIcon(painterResource(ResourceIds.icon_disclosure_right)),
            )
        }
    }
}

/**
 * Four bars, each centered, stand in for the title, subtitle, amount and button while data loads.
 * Their heights reuse the same dimension tokens as the real content's spacing, and their widths
 * come from three dimension resources.
 */
@Composable
private fun SwipeAndDecideLoadingSection() {
    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = getDimensions().lineSpacing)
                .height(getDimensions().loadingRowHeight)
                .width(dimensionResource(DimenResIds.swipe_and_decide_loading_row_1_width))
                .align(Alignment.CenterHorizontally)
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = getDimensions().loadingRowSpacing)
                .height(getDimensions().contentPadding)
                .width(dimensionResource(DimenResIds.swipe_and_decide_loading_row_2_width))
                .align(Alignment.CenterHorizontally)
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = getDimensions().paragraphSpacing)
                .height(getDimensions().secondaryLoadingRowHeight)
                .width(dimensionResource(DimenResIds.swipe_and_decide_loading_row_3_width))
                .align(Alignment.CenterHorizontally)
        )
        // This bar has the same padding, height and width as the first, so the layout reuses the
        // row_1 size for both the top and bottom placeholders.
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = getDimensions().lineSpacing)
                .height(getDimensions().loadingRowHeight)
                .width(dimensionResource(DimenResIds.swipe_and_decide_loading_row_1_width))
                .align(Alignment.CenterHorizontally)
        )
    }
}


/**
 * Card-style form used by callers that handle the MibeRa callbacks. Unlike the internal overload,
 * it draws no header, so Ineligible draws nothing at all. Loaded can produce zero, one or two
 * cards, depending on whether mibeRaInfo and bnplUnavailable are null.
 */
@Composable
fun SwipeAndDecideContent(
    swipeAndDecideState: SwipeAndDecideState,
    onSwipeAndDecideMibeRaCtaClick: (SymeDor) -> Unit,
    onSwipeAndDecideMibeRaInfoClick: () -> Unit,
    onSwipeAndDecideRetryClick: () -> Unit,
    onSwipeAndDecideMibeRaSeen: (String) -> Unit,
    onMibeRaUnavailableTitleClick: () -> Unit,
    onMibeRaUnavailableSeen: () -> Unit,
) {
    when (swipeAndDecideState) {
        SwipeAndDecideState.Loading -> MibeRaLoadingSection()
        SwipeAndDecideState.Error -> MibeRaErrorSection(onSwipeAndDecideRetryClick)
        SwipeAndDecideState.Ineligible -> {}
        is SwipeAndDecideState.Loaded -> {
            // A Loaded response with no mibeRaInfo shows no info card, and no impression is
            // reported for it.
            swipeAndDecideState.swipeAndDecideResponse.mibeRaInfo?.let { mibeRaInfo ->
                MibeRaInfoSection(
                    body = mibeRaInfo.body,
                    main = mibeRaInfo.main,
                    mainStyle = mibeRaInfo.mainStyle,
                    action = mibeRaInfo.mibeRaCta,
                    onCtaClick = onSwipeAndDecideMibeRaCtaClick,
                    onInfoClick = onSwipeAndDecideMibeRaInfoClick,
                    impressionEvent = mibeRaInfo.impressionEvent,
                    onSeen = onSwipeAndDecideMibeRaSeen,
                )
            }
            // bnplUnavailable comes from the state, not the response, so it can be present whether
            // or not mibeRaInfo is. It is drawn after the info card, so it stacks below it.
            swipeAndDecideState.bnplUnavailable?.let { bnplUnavailable ->
                MibeRaDetailsSection(
                    unavailable = bnplUnavailable,
                    onTitleClick = onMibeRaUnavailableTitleClick,
                    onSeen = onMibeRaUnavailableSeen
                )
            }
        }
    }
}


/**
 * The error card joins two strings with a newline into one Text, so both lines share one style and
 * one bottom padding. The retry button uses the ACCENT tone here, while RetryErrorSection uses
 * NEUTRAL_REVERSED.
 */
@Composable
private fun MibeRaErrorSection(onRetryClick: () -> Unit) {
    // The modifier order builds the card. The first padding is an outer margin, because it comes
    // before clip and background. The last padding is inner spacing that falls inside the card's
    // rounded background. Swapping these would move the margin inside the colored area.
    Column(
        modifier = Modifier
            .padding(
                start = getDimensions().cardHorizontalPadding,
                end = getDimensions().cardHorizontalPadding,
                bottom = getDimensions().cardBottomPadding,
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(getDimensions().cardCornerRadius))
            .background(getColors().surface.card)
            .padding(getDimensions().contentPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(StringResIds.zts_cell_error_body) + "\n" + stringResource(StringResIds.section_error_subtitle),
            modifier = Modifier.padding(bottom = dimensionResource(DimenResIds.swipe_and_decide_pay_over_time_error_padding)),
            color = getColors().text.primary,
            style = getTypography().text.body,
        )
        ButtonComponents.TextButton(
            text = stringResource(StringResIds.section_error_button_label),
            onClick = { onRetryClick() },
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.SMALL,
            emphasis = ButtonEmphasis.SECONDARY,
            tone = ButtonTone.ACCENT,
        )
    }
}

/**
 * Builds the card in two rows. The first holds the body text and an info icon, and the second
 * holds the main value and an optional button. impressionEvent may be null here, and then nothing
 * is reported on seen, while the card still draws.
 */
@Composable
private fun MibeRaInfoSection(
    body: String?,
    main: String?,
    mainStyle: MibeRaInfo.MainStyle?,
    action: PelvoFenSymeDor?,
    onCtaClick: (SymeDor) -> Unit,
    onInfoClick: () -> Unit,
    impressionEvent: String?,
    onSeen: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                start = getDimensions().cardHorizontalPadding,
                end = getDimensions().cardHorizontalPadding,
                bottom = getDimensions().cardBottomPadding,
            )
            .onSeen { impressionEvent?.let { onSeen(it) } }
            .fillMaxWidth()
            .clip(RoundedCornerShape(getDimensions().cardCornerRadius))
            .background(getColors().surface.card)
            .padding(getDimensions().contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.padding(bottom = getDimensions().sectionSpacing).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            body?.let {
                // weight(1f) gives the body all the row's width left after the fixed-size icon
                // box, so long text wraps instead of pushing the icon out of the row.
                Text(
                    text = it,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = getDimensions().textEndPadding),
                    color = getColors().text.primary,
                    style = getTypography().text.body,
                )
            }
            // The clickable area is the iconTouchTargetSize box, and the smaller icon is centered
            // inside it, so the tap target is larger than the drawn icon. The icon has no content
            // description.
            Box(
                modifier = Modifier
                    .size(getDimensions().iconTouchTargetSize)
                    .clickable(onClick = { onInfoClick() })
            ) {
                Icon(
                    painter = painterResource(ResourceIds.icon_circle_info),
                    contentDescription = null,
                    modifier = Modifier.size(getDimensions().iconSize).align(Alignment.Center),
                    tint = getColors().icon.secondary,
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            main?.let {
                Text(
                    text = it,
                    color = when (mainStyle) {
                        MibeRaInfo.MainStyle.primary -> getColors().text.primary
                        MibeRaInfo.MainStyle.secondary -> getColors().text.secondary
                        else -> getColors().text.primary
                    },
                    style = getTypography().label.copy(fontFamily = FontFamily(Font(FontResources.calibre_medium))),
                )
            }
            // As in the other info section, the button needs both action and action.message to be
            // non-null, and a tap sends the whole action wrapped in SymeDor.
            action?.message?.let {
                ButtonComponents.TextButton(
                    text = it,
                    onClick = { onCtaClick(SymeDor(action)) },
                    modifier = Modifier,
                    size = ButtonSize.SMALL,
                )
            }
        }
    }
}

/**
 * Three bars inside the same card frame as the loaded and error cards, so the card keeps its
 * position and shape while it loads. No align is set, so the bars sit at the start of the column,
 * unlike the centered bars in SwipeAndDecideLoadingSection.
 */
@Composable
private fun MibeRaLoadingSection() {
    Column(
        modifier = Modifier
            .padding(
                start = getDimensions().cardHorizontalPadding,
                end = getDimensions().cardHorizontalPadding,
                bottom = getDimensions().cardBottomPadding,
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(getDimensions().cardCornerRadius))
            .background(getColors().surface.card)
            .padding(getDimensions().contentPadding)
    ) {
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = getDimensions().lineSpacing)
                .height(getDimensions().loadingRowHeight)
                .width(dimensionResource(DimenResIds.swipe_and_decide_pay_over_time_loading_row_1_width))
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = getDimensions().lineSpacing)
                .height(getDimensions().loadingRowHeight)
                .width(dimensionResource(DimenResIds.swipe_and_decide_pay_over_time_loading_row_2_width))
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(bottom = getDimensions().lineSpacing)
                .height(getDimensions().tertiaryLoadingRowHeight)
                .width(dimensionResource(DimenResIds.swipe_and_decide_pay_over_time_loading_row_3_width))
        )
    }
}


/**
 * Shows the bnplUnavailable details as a card with an optional tappable title, a heading, and one
 * caption line for each entry in contentDescription. With an empty list, only the heading, and the
 * title if present, are drawn.
 */
@Composable
private fun MibeRaDetailsSection(
    unavailable: PayTab.Content.MibeRaTab.BnplUnavailable,
    onTitleClick: () -> Unit,
    onSeen: () -> Unit
) {
    // There is no fillMaxWidth, so this card is only as wide as its content, unlike the other
    // cards. The shape is given to background and not to clip, so the corners are rounded but the
    // content is not clipped to them.
    Column(
        modifier = Modifier
            .padding(
                start = getDimensions().cardHorizontalPadding,
                end = getDimensions().cardHorizontalPadding,
                bottom = getDimensions().cardBottomPadding,
            )
            .background(getColors().surface.card, RoundedCornerShape(getDimensions().cardCornerRadius))
            .padding(getDimensions().contentPadding)
            .onSeen { onSeen() }
    ) {
        unavailable.title?.let {
            // backgroundColor is set to the card surface color, matching the card's own
            // background. The titleAccessory and the tap handler are both passed through to
            // AffirmCopyText.
            AffirmCopyText(
                copy = it,
                modifier = Modifier.padding(bottom = getDimensions().lineSpacing),
                backgroundColor = getColors().surface.card,
                accessory = unavailable.titleAccessory,
                onClick = onTitleClick,
            )
        }
        // contentTitle is drawn without a null check, so this heading appears every time the card
        // is shown.
        Text(
            text = unavailable.contentTitle,
            color = getColors().text.primary,
            style = getTypography().heading,
        )
        // Each caption gets its own top padding, so the spacing comes before every line, including
        // the first one below the heading.
        unavailable.contentDescription.forEach {
            Text(
                text = it,
                modifier = Modifier.padding(top = getDimensions().lineSpacing),
                color = getColors().text.primary,
                style = getTypography().text.caption,
            )
        }
    }
}
