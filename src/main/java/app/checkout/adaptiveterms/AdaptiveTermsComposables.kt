/*
 * Builds the Compose checkout screen where the user picks a payment term. A loading wrapper holds
 * a scrolling column with a nav bar, a description, the purchase summary, an optional banner and
 * the term cards, and below it sit a linked description and a Continue button. An optional bottom
 * sheet is drawn on top. The screen remembers one TermsSelectionState and shares it with
 * TermsList, every TermsListItem and the Continue handler: cards write selectedTerm, Continue
 * reads it, and a missing pick sets showSelectionError, which recolors card borders and shows
 * SelectionErrorMessage. Data arrives as AdaptiveTermsPageState, and user actions and tracking go
 * out as AdaptiveTermsEvent values through the UiEventHandler.
 */
package app.checkout.adaptiveterms

import ui.copy.AffirmCopyText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import badge.BadgeComposable
import badge.BadgeSize
import badge.BadgeStyle
import checkoutresources.R as TermsR
import com.eldarix.checkout.api.network.response.TermBadgeType
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter.AdaptiveTermsEvent
import com.eldarix.ui.components.button.TextButton
import commonresources.R as CommonR
import designsystem.R as DesignR
import icons.iconPainter
import app.lazylist.LoadingBox
import app.loanamount.CheckoutNavBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material.ExperimentalMaterialApi
import app.radiobutton.RadioButton as AffirmRadioButton
import app.renlevel.AdaptiveTermsPageState
import app.renlevel.TermBodyData
import app.renlevel.TermsBadgeState
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import events.UiEventHandler

/**
 * Renders the whole page from state and sends every user action to eventHandler. topPadding is
 * passed only to the nav bar.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("AdaptiveTermsScreen")
fun AdaptiveTermsScreen(
    state: AdaptiveTermsPageState,
    eventHandler: UiEventHandler<AdaptiveTermsEvent>,
    topPadding: Dp,
) {
    LoadingBox(
        loading = state.isLoading,
        modifier = Modifier.fillMaxSize(),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalColors.current.backgroundColors.colorBgPagePrimary),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Remembered once in this content block and passed to both the list and the
                // Continue lambda, so the term picked in the list is the one Continue reads.
                val termsState = remember { TermsSelectionState() }
                // weight(1f) gives this scrolling column whatever height is left. The link text
                // and Continue button below it therefore stay fixed at the bottom while the cards
                // scroll.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(LocalColors.current.backgroundColors.colorBgPagePrimary)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Each handler lambda is remembered against eventHandler, so children get the
                    // same function instance until a different handler is passed in.
                    val onBackClick: () -> Unit = remember(eventHandler) {
                        { eventHandler.invoke(AdaptiveTermsEvent.BackButtonClicked) }
                    }
                    val onHelpClick: () -> Unit = remember(eventHandler) {
                        { eventHandler.invoke(AdaptiveTermsEvent.HelpButtonClicked) }
                    }
                    val onCloseClick: () -> Unit = remember(eventHandler) {
                        { eventHandler.invoke(AdaptiveTermsEvent.CancelButtonClicked) }
                    }
                    // The title slot is empty, so the bar shows only its back and close actions
                    // plus a divider.
                    CheckoutNavBar(
                        title = {},
                        onBackClick = onBackClick,
                        onCloseClick = onCloseClick,
                        topPadding = topPadding,
                        showDivider = true,
                    )
                    TermsDescriptionText()
                    PurchaseSummaryRow(state)
                    // The banner is drawn only when the page state carries one.
                    state.termsPageBanner?.let { TermBadgeView(it) }
                    // Passed down to each card. A card that has a badge calls it while composing,
                    // so TrackTermBadgeShown is sent for that badge each time that card composes.
                    val onTermsChanged = remember(eventHandler) {
                        { badgeState: TermsBadgeState ->
                            eventHandler.invoke(
                                AdaptiveTermsEvent.TrackTermBadgeShown(
                                    termBadge = badgeState,
                                ),
                            )
                        }
                    }
                    TermsList(state, termsState, eventHandler, onTermsChanged)
                }
                // Placed outside the scrolling column so it stays visible above the button at all
                // times.
                TermsDescriptionWithLink(onEvent = eventHandler)
                val dimensions = LocalDimensions.current
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensions.screenPadding, vertical = dimensions.sectionSpacing)
                    .testTag("AdaptiveTermsCta")
                val continueText = stringResource(CommonR.string.continue_str)
                // The lambda reads termsState.selectedTerm.value when clicked, not when it is
                // created, so keying it only on eventHandler still sees the latest pick. For
                // example, a click with nothing picked sets showSelectionError to true and sends
                // no event. A click after picking a card sends ContinueButtonClicked with that
                // TermBodyData.
                val onContinueClick = remember(eventHandler) {
                    {
                        val selectedTerm = termsState.selectedTerm.value
                        if (selectedTerm == null) {
                            termsState.showSelectionError.value = true
                        } else {
                            eventHandler.invoke(
                                AdaptiveTermsEvent.ContinueButtonClicked(selectedTerm),
                            )
                        }
                    }
                }
                TextButton(
                    modifier = modifier,
                    onClick = onContinueClick,
                    text = continueText,
                )
            }
        },
    )
    // Built on every composition, even when no sheet is showing.
    val onDismissBottomSheet: () -> Unit = remember(eventHandler) {
        { eventHandler.invoke(AdaptiveTermsEvent.DismissBottomSheet) }
    }
    // The info sheet opened from the description link; it is composed only while it is shown.
    if (state.showDialog) {
        // showSheet is fixed to true here, so hiding the sheet depends on showDialog turning false
        // in the page state.
        StateAwareBottomSheet(
            showSheet = true,
            onDismissClicked = onDismissBottomSheet,
        )
    }
}

/**
 * Draws the first part of the terms description in the secondary text color. It has no bottom
 * padding, so the top padding of the next row sets the gap.
 */
@Composable
fun TermsDescriptionText() {
    val dimensions = LocalDimensions.current
    val style = LocalTypography.current.bodyRegular
    val textColor = LocalColors.current.textColors.secondary
    val modifier = Modifier.padding(
        start = dimensions.screenPadding,
        top = dimensions.itemSpacing,
        end = dimensions.screenPadding,
    )
    val termsDescriptionId = TermsR.string.adaptive_checkout_terms_description_part_1
    Text(
        text = stringResource(termsDescriptionId),
        modifier = modifier,
        color = textColor,
        style = style,
    )
}

/**
 * Draws the page banner with one of three looks, chosen by badge type: 0 gives an indigo surface
 * with primary text, 1 gives a green surface with the default text color, and 2 gives a tertiary
 * surface with the larger badge corner radius. Any other type draws nothing.
 */
@Composable
fun TermBadgeView(
    termsData: TermsBadgeState,
) {
    val dimensions = LocalDimensions.current
    val colors = LocalColors.current
    // Branches follow the declaration order of TermBadgeType.
    when (termsData.badgeType.ordinal) {
        0 -> {
            // Padding comes before background, so the colored band is inset from the screen edges
            // and the top spacing above it stays uncolored.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensions.contentPadding,
                    top = dimensions.sectionSpacing,
                    end = dimensions.contentPadding,
                )
                .background(
                    color = colors.backgroundColors.colorBgSurfaceBrandIndigoSecondary,
                    shape = RoundedCornerShape(dimensions.badgeCornerRadius),
                )
            AffirmCopyText(
                modifier = modifier,
                copy = termsData.badgeValue,
                color = colors.textColors.primary,
            )
        }

        1 -> {
            // Same inset layout as the first branch; only the background color changes, and no
            // text color is passed.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensions.contentPadding,
                    top = dimensions.sectionSpacing,
                    end = dimensions.contentPadding,
                )
                .background(
                    color = colors.backgroundColors.colorBgSurfaceAccentGreenSecondary,
                    shape = RoundedCornerShape(dimensions.badgeCornerRadius),
                )
            AffirmCopyText(
                modifier = modifier,
                copy = termsData.badgeValue,
            )
        }

        2 -> {
            // Same inset layout, but with the large corner radius, so this banner has rounder
            // corners than the other two.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensions.contentPadding,
                    top = dimensions.sectionSpacing,
                    end = dimensions.contentPadding,
                )
                .background(
                    color = colors.backgroundColors.colorBgSurfaceTertiary,
                    shape = RoundedCornerShape(dimensions.badgeLargeCornerRadius),
                )
            AffirmCopyText(
                modifier = modifier,
                copy = termsData.badgeValue,
            )
        }

        else -> {}
    }
}

/**
 * Builds one annotated string of the form space, underlined link text, space, second description
 * part, and draws it centered with subhead styling.
 */
@Composable
fun TermsDescriptionWithLink(
    onEvent: UiEventHandler<AdaptiveTermsEvent>,
) {
    val textAriLink = "terms_title_link"
    val description = buildAnnotatedString {
        append(" ")
        // remember works here because the buildAnnotatedString builder runs inline during
        // composition. Keying it on onEvent keeps one listener per handler.
        val onLinkClick = remember(onEvent) {
            LinkInteractionListener {
                onEvent.invoke(AdaptiveTermsEvent.DescriptionTextLinkClicked)
            }
        }
        // The dimension's raw number is reused as sp. For example, a 16dp resource gives 16sp
        // text, so the link follows the user's font scale while matching the body size in value.
        val style = SpanStyle(
            color = LocalColors.current.textColors.link,
            fontSize = dimensionResource(DesignR.dimen.subheadTextSize).value.sp,
            fontFamily = FontFamily(Font(DesignR.font.calibre_medium)),
            textDecoration = TextDecoration.Underline,
        )
        // A tap on the link text calls onLinkClick, which sends DescriptionTextLinkClicked. Only
        // the text inside this block carries the link.
        withLink(
            LinkAnnotation.Clickable(
                tag = textAriLink,
                styles = TextLinkStyles(style = style),
                linkInteractionListener = onLinkClick,
            ),
        ) {
            val linkText =
                stringResource(TermsR.string.adaptive_checkout_terms_title_link_text)
            append(linkText)
        }
        // This space separates the link from the second part. The leading space at the start of
        // the string pads the link on its left side.
        append(" ")
        val description2 =
            stringResource(TermsR.string.adaptive_checkout_terms_description_part_2)
        append(description2)
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val dimensions = LocalDimensions.current
        Text(
            modifier = Modifier.padding(
                start = dimensions.screenPadding,
                top = dimensions.contentPadding,
                end = dimensions.screenPadding,
                bottom = dimensions.itemSpacing,
            ),
            text = description,
            style = LocalTypography.current.subheadRegular,
        )
    }
}

/**
 * Shows one row with the purchase label on the left and the amount on the right, plus a reward
 * badge when there is one.
 */
@Composable
fun PurchaseSummaryRow(
    uiState: AdaptiveTermsPageState,
) {
    val purchaseSummary = uiState.termsData.presentationalData.purchaseSummary
    Box {
        val colors = LocalColors.current
        val dimensions = LocalDimensions.current
        Column(
            modifier = Modifier.padding(
                start = dimensions.contentPadding,
                top = dimensions.verticalPadding,
                end = dimensions.contentPadding,
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label is lowercased and then has its first character capitalized. For
                // example, "YOUR PURCHASE" becomes "Your purchase".
                Text(
                    text = purchaseSummary.summaryTextFormatted.lowercase()
                        .replaceFirstChar { it.uppercase() },
                    color = colors.textColors.primary,
                    style = LocalTypography.current.bodyRegular,
                )
                // The weighted spacer takes all the free width, which pushes the amount to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = purchaseSummary.purchaseAmountFormatted,
                    color = colors.textColors.primary,
                    style = LocalTypography.current.bodyMedium,
                )
            }
            // Every asterisk is removed from the reward text before it is shown. For example, "5
            // back*" becomes "5 back".
            purchaseSummary.rewardSummary?.let { rewardSummary ->
                BadgeComposable(
                    text = rewardSummary.value.replace("*", ""),
                    size = BadgeSize.LARGE,
                    style = BadgeStyle.ACCENT,
                    icon = DesignR.drawable.icon_tag,
                )
            }
        }
    }
}

/**
 * Lays out a label on the left and a value group on the right using SpaceBetween. When oldValue is
 * given, it is drawn struck through just before the current value.
 */
@Composable
fun TermsLabelValueRow(
    modifier: Modifier,
    label: String,
    value: String,
    oldValue: String?,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = label,
            color = LocalColors.current.textColors.secondary,
            style = LocalTypography.current.subheadRegular,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            oldValue?.let {
                // The borderWidth dimension is used here as a small leading gap, and itemSpacing
                // separates the old value from the new one.
                Text(
                    text = it,
                    modifier = Modifier.padding(
                        start = LocalDimensions.current.borderWidth,
                        end = LocalDimensions.current.itemSpacing,
                    ),
                    color = LocalColors.current.textColors.secondary,
                    textDecoration = TextDecoration.LineThrough,
                    style = LocalTypography.current.subheadRegular,
                )
            }
            // A struck-through old value makes the current value bold.
            val valueStyle = oldValue?.let { LocalTypography.current.subheadSemibold }
                ?: LocalTypography.current.subheadRegular
            Text(
                text = value,
                color = LocalColors.current.textColors.primary,
                style = valueStyle,
            )
        }
    }
}

/**
 * Draws one selectable term card with an optional badge, a radio button, the installment summary,
 * an optional down payment line and the interest and total rows.
 */
@Composable
fun TermsListItem(
    term: TermBodyData,
    state: TermsSelectionState,
    callback: (TermsBadgeState) -> Unit,
) {
    // The check uses equals, so how TermBodyData defines equality decides which cards appear
    // selected.
    val isSelected = term == state.selectedTerm.value
    // The selected state wins over the error state. While showSelectionError is true, the picked
    // card keeps the accent border and every other card gets the error border.
    val borderColor = if (isSelected) {
        LocalColors.current.iconColors.accent
    } else if (state.showSelectionError.value) {
        LocalColors.current.iconColors.error
    } else {
        LocalColors.current.borderColors.colorBorderOnsurfacePrimary
    }
    // The card click, the selectable action and the radio button all store this same term, so
    // tapping any of them picks the card.
    val onItemClick = remember(term) {
        { state.selectedTerm.value = term }
    }
    val onItemSelect = remember(term) {
        { state.selectedTerm.value = term }
    }
    // Bottom padding is applied before clickable, background and border, so the gap under each
    // card neither responds to taps nor gets colored.
    val modifier = Modifier
        .testTag("AdaptiveTermsListItem")
        .padding(bottom = getDimensions().contentPadding)
        .clickable(onClick = onItemClick)
        .selectable(selected = isSelected, onClick = onItemSelect)
        .background(
            color = getColors().backgroundColors.colorBgSurfacePrimary,
            shape = RoundedCornerShape(getDimensions().cardCornerRadius),
        )
        .border(
            getDimensions().borderWidth,
            borderColor,
            RoundedCornerShape(getDimensions().cardCornerRadius),
        )
    Column(modifier = modifier) {
        term.termBadge?.let { badge ->
            val badgeStyle = when (badge.badgeType) {
                TermBadgeType.incentive -> BadgeStyle.POSITIVE
                TermBadgeType.bnpl -> BadgeStyle.ATTENTION
                else -> BadgeStyle.NEUTRAL
            }
            Row(
                modifier = Modifier.padding(
                    start = getDimensions().screenPadding,
                    top = getDimensions().screenPadding,
                ),
            ) {
                BadgeComposable(
                    text = badge.badgeValue.value,
                    size = BadgeSize.SMALL,
                    style = badgeStyle,
                    icon = DesignR.drawable.icon_tag,
                )
            }
            // Called during composition rather than on a tap, so the badge is reported each time
            // this card composes.
            callback(badge)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = getDimensions().screenPadding,
                    vertical = getDimensions().verticalPadding,
                ),
        ) {
            val onRadioClick = remember(term) {
                { state.selectedTerm.value = term }
            }
            AffirmRadioButton(
                modifier = Modifier.padding(top = getDimensions().radioTopPadding),
                selected = isSelected,
                onClick = onRadioClick,
            )
            Column(
                modifier = Modifier.padding(start = getDimensions().radioSpacing),
                horizontalAlignment = Alignment.Start,
            ) {
                val installmentTitle = term.installmentTitleFormatted
                // A preformatted title takes priority. Without one, the card builds its text from
                // three separate fields, and all three must be non-null or the !! operators throw.
                if (installmentTitle != null) {
                    AffirmCopyText(
                        copy = installmentTitle,
                        style = getTypography().bodyRegular,
                    )
                } else {
                    // The result is the "amount every interval" text in semibold, then a space,
                    // then the "for length" text in the default weight.
                    val installmentText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = getColors().textColors.primary,
                                fontFamily = FontFamily(Font(DesignR.font.calibre_semibold)),
                            ),
                        ) {
                            append(
                                stringResource(
                                    TermsR.string.term_card_amount_every_text,
                                    term.installmentAmountFormatted!!,
                                    term.installmentIntervalFormatted!!,
                                ),
                            )
                        }
                        append(" ")
                        append(
                            stringResource(
                                TermsR.string.adaptive_checkout_terms_for_text,
                                term.installmentLengthFormatted!!,
                            ),
                        )
                    }
                    Text(
                        text = installmentText,
                        style = getTypography().bodyMedium,
                    )
                }
                // The down payment line appears only when that amount is present.
                term.downpaymentAmountFormatted?.let { downPayment ->
                    Text(
                        text = stringResource(
                            TermsR.string.adaptive_checkout_terms_down_payment_text,
                            downPayment,
                        ),
                        style = getTypography().subheadRegular,
                    )
                }
                // Only the interest row can show a struck-through earlier amount. The total row
                // always passes null, so it stays in regular weight.
                TermsLabelValueRow(
                    modifier = Modifier.padding(top = getDimensions().rowSpacing),
                    label = stringResource(TermsR.string.term_card_interest),
                    value = term.interestAmountFormatted,
                    oldValue = term.oldInterestAmountFormatted,
                )
                TermsLabelValueRow(
                    modifier = Modifier.padding(top = getDimensions().itemSpacing),
                    label = stringResource(TermsR.string.term_card_total_of_payments),
                    value = term.totalAmountFormatted,
                    oldValue = null,
                )
            }
        }
    }
}

/**
 * Shows an error icon and the missing-selection message. The icon has a null contentDescription,
 * so screen readers read only the text.
 */
@Composable
fun SelectionErrorMessage() {
    val dimensions = LocalDimensions.current
    val colors = LocalColors.current
    Row(
        modifier = Modifier
            .padding(vertical = dimensions.itemSpacing)
            .fillMaxWidth()
            .testTag("AdaptiveTermsSelectionError"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(dimensions.iconSize),
            painter = iconPainter(DesignR.drawable.icon_circle_delete),
            tint = colors.iconColors.error,
            contentDescription = null,
        )
        val paddingStart = dimensions.iconSpacing
        Text(
            modifier = Modifier.padding(start = paddingStart),
            text = stringResource(TermsR.string.term_card_selection_error_message),
            color = colors.textColors.error,
            style = LocalTypography.current.subheadRegular,
        )
    }
}

/**
 * Joins the split-pay terms and then the core terms into one list, preselects a term if it can,
 * draws a card for each, and appends the error message when the error is showing.
 */
@Composable
fun TermsList(
    uiState: AdaptiveTermsPageState,
    state: TermsSelectionState,
    onEvent: UiEventHandler<AdaptiveTermsEvent>,
    callback: (TermsBadgeState) -> Unit,
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.screenPadding, vertical = dimensions.contentPadding)
            .testTag("AdaptiveTermsList"),
    ) {
        // This list is rebuilt on each composition, and the tracking events below are sent again
        // each time this column composes.
        val terms = mutableListOf<TermBodyData>()
        uiState.splitPayTerms?.let {
            terms.addAll(it)
            onEvent.invoke(AdaptiveTermsEvent.TrackSplitPayTermsShown)
        }
        uiState.coreTerms?.let {
            terms.addAll(it)
            onEvent.invoke(AdaptiveTermsEvent.TrackCoreTermsShown)
        }
        // A single term is always preselected; otherwise the state's selection is used.
        val selectedAri = if (terms.size == 1) terms[0].termAri else uiState.selectedTermAri
        // Only preselects while nothing is chosen, so a later composition keeps the user's pick.
        // With no match, the existing selection is left unchanged.
        if (state.selectedTerm.value == null) terms.firstOrNull { it.termAri == selectedAri }?.let {
            // For example, with one term, that term is picked whatever selectedTermAri holds. With
            // three terms and a selectedTermAri that matches the second, the second is picked.
            // With no match, nothing is picked.
            state.selectedTerm.value = it
        }

        // Cards appear in list order, so split-pay terms always come before core terms.
        terms.forEach { term ->
            TermsListItem(
                term = term,
                state = state,
                callback = callback,
            )
        }
        // The message sits under the last card. It appears only after Continue was pressed with no
        // term picked.
        if (state.showSelectionError.value) {
            SelectionErrorMessage()
        }
    }
}

/**
 * The term chosen on the terms list and whether the missing-selection error shows; held by
 * AdaptiveTermsScreen for the list and its Continue button.
 */
class TermsSelectionState {
    /**
     * null means no term is picked yet. The cards and the list's preselection write it, and the
     * Continue handler reads it.
     */
    val selectedTerm: MutableState<TermBodyData?> = mutableStateOf(null)
    /**
     * Only the Continue handler sets this in the code shown. While it is true, unpicked cards show
     * the error border and the message appears under the list.
     */
    val showSelectionError: MutableState<Boolean> = mutableStateOf(false)
}
