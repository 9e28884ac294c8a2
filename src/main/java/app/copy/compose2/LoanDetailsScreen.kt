/*
 * Renders the loan details page from a LoanDetailsUiState and turns user actions into
 * LoanDetailsUiEvent values sent to a single UiEventHandler. LoanDetailsScreen shows a loading
 * state until both a card and a Loaded page state are present. It then draws the top bar and
 * LoanDetailsContent, and separately attaches up to three bottom sheets and a split eligibility
 * flow, all driven by fields on the Loaded state. LoanDetailsContent lays out a scrollable body
 * above a pinned footer, which is either the card action button or the primary action with a
 * confirmation checkbox. One hard-coded merchant id switches the body to fixed strings and removes
 * both the number toggle and the footer.
 */
package app.copy.compose2

import accessibility.R as AccessibilityR
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import boxed.BoxedContent
import card.CardDisplay
import card.VirtualCard
import app.compose.HideCardNumberState
import cardui.VirtualCardView
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.AffirmButton
import com.eldarix.ui.components.button.ButtonIcon
import common.R as CommonR
import controls.AffirmCheckbox
import ui.copy.AffirmCopyText
import icons.R as IconR
import kotlinx.collections.immutable.toImmutableList
import app.lazylist.LoadingBox
import loan.R as LoanR
import loanevents.LoanDetailsUiEvent
import loan.details.state.LoanDetailsPageState
import loanstate.LoanDetailsUiState
import logo.LogoSize
import logo.MerchantLogo
import events.UiEventHandler
import icons.iconPainter
import split.SplitEligibilitySheet
import app.compose.cards.SplitEligibilityState

/**
 * Footer used when card actions are shown. Both label variants send the same CardActionClicked
 * event, so the handler, not this view, decides between autofill and copying. Its shadow,
 * background and padding match PrimaryActionSection, so swapping between the two footers keeps the
 * same frame.
 */
@Composable
private fun CardActionButton(isAutofillAvailable: Boolean, uiEventHandler: UiEventHandler<LoanDetailsUiEvent>) {
    val colors = LocalAffirmColors.current
    val dimensions = LocalAffirmDimensions.current
    Column(
        modifier = Modifier
            .shadow(10.dp, spotColor = colors.shadowColor)
            .background(colors.backgroundColors.primary, RectangleShape)
            .fillMaxWidth()
            .padding(
                start = dimensions.horizontalPadding,
                top = dimensions.verticalPadding,
                end = dimensions.horizontalPadding,
                bottom = dimensions.verticalPadding,
            ),
    ) {
        val text = if (isAutofillAvailable) {
            stringResource(LoanR.string.loan_details_autofill_card_info)
        } else {
            stringResource(LoanR.string.loan_details_copy_card_number)
        }
        AffirmButton(
            text,
            { uiEventHandler.onEvent(LoanDetailsUiEvent.CardActionClicked) },
            Modifier.fillMaxWidth(),
            ButtonSize.MEDIUM,
            ButtonEmphasis.SECONDARY,
        )
    }
}

/**
 * One row of the bullet list: a tinted chevron followed by the copy text. The last item gets
 * contentSpacing below it, and every other item gets itemSpacing. This gives the final bullet
 * equal space above and below. A null copy still draws the chevron on its own.
 */
@Composable
fun LoanDetailsBulletItem(
    copy: AffirmCopy?,
    isLast: Boolean,
    uiEventHandler: UiEventHandler<LoanDetailsUiEvent>,
) {
    val dimensions = LocalAffirmDimensions.current
    Row(
        modifier = Modifier
            .padding(
                top = dimensions.contentSpacing,
                bottom = if (isLast) dimensions.contentSpacing else dimensions.itemSpacing,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensions.contentSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        val colors = LocalAffirmColors.current
        // The icon is decorative, so its null content description keeps it out of screen reader
        // output.
        Image(
            painter = iconPainter(IconR.drawable.icon_double_chevron_right),
            contentDescription = null,
            modifier = Modifier.height(dimensions.iconSize),
            colorFilter = ColorFilter.tint(colors.iconColors.primary),
        )
        if (copy != null) {
            AffirmCopyText(
                copy,
                onLinkClick = { link -> uiEventHandler.onEvent(LoanDetailsUiEvent.LinkClicked(link)) },
                style = LocalAffirmTypography.current.styles.body,
                color = colors.textColors.primary,
            )
        }
    }
}

/**
 * Footnote-style line placed under the title block, separated from it by contentSpacing.
 */
@Composable
private fun NoteText(note: String) {
    Text(
        note,
        Modifier.padding(top = LocalAffirmDimensions.current.contentSpacing),
        style = LocalAffirmTypography.current.footnoteRegular,
    )
}

/**
 * Loan details screen: renders the loan details page for the given UI state.
 */
@Composable
fun LoanDetailsScreen(
    uiState: LoanDetailsUiState,
    uiEventHandler: UiEventHandler<LoanDetailsUiEvent>,
    statusBarHeight: Dp,
) {
    // Read once here and reused for the sheets after the Box. The content block reads
    // uiState.pageState again, which yields the same value.
    val pageState = uiState.pageState
    Box(modifier = Modifier.background(LocalAffirmColors.current.backgroundColors.primary, RectangleShape)) {
        // The loading flag is true if any one of five conditions holds. These are a card equal to
        // VirtualCard.Loading, a Loading page, or the card-loading, refreshing or processing
        // flags. For example, a Loaded page with isRefreshing set still passes true.
        LoadingBox(
            uiState.card == VirtualCard.Loading ||
                pageState == LoanDetailsPageState.Loading ||
                uiState.isCardLoading ||
                uiState.isRefreshing ||
                uiState.isProcessing,
        ) {
            Column {
                // Spacer the height of the status bar, painted in the page background, so the top
                // bar begins below the status bar area.
                Spacer(
                    Modifier
                        .height(statusBarHeight)
                        .fillMaxWidth()
                        .background(LocalAffirmColors.current.backgroundColors.primary, RectangleShape),
                )
                LoanDetailsTopBar(uiEventHandler)
                val loaded = uiState.pageState as? LoanDetailsPageState.Loaded
                val card = uiState.card
                // Content needs both values. A Loaded page with a null card shows only the top
                // bar. VirtualCard.Loading is non-null, so content is composed while the loading
                // flag is also true.
                if (card != null && loaded != null) {
                    LoanDetailsContent(
                        card,
                        loaded,
                        uiState.isConfirmationChecked,
                        uiState.showCardActions,
                        uiState.isAutofillAvailable,
                        uiEventHandler,
                    )
                }
            }
        }
    }

    // The sheets are composed outside the Box and only for a Loaded page; any other page state
    // shows none of them.
    val loaded = pageState as? LoanDetailsPageState.Loaded

    val infoSheet = loaded?.infoSheet
    // A sheet is composed whenever its content exists, while whether it is shown comes from its
    // own visibility flag. Content and visibility can therefore change independently.
    if (loaded != null && infoSheet != null) {
        LoanDetailsSheet(
            infoSheet,
            loaded.isInfoSheetVisible,
            { uiEventHandler.onEvent(LoanDetailsUiEvent.InfoSheetDismissed) },
            { uiEventHandler.onEvent(LoanDetailsUiEvent.InfoSheetPrimaryClicked) },
            { uiEventHandler.onEvent(LoanDetailsUiEvent.InfoSheetSecondaryClicked) },
        )
    }

    val helpSheet = loaded?.helpSheet
    if (loaded != null && helpSheet != null) {
        // Unlike the other two sheets, the help sheet sends nothing for its secondary action and
        // passes three extra positional arguments that the others leave at their defaults.
        LoanDetailsSheet(
            helpSheet,
            loaded.isHelpSheetVisible,
            { uiEventHandler.onEvent(LoanDetailsUiEvent.HelpSheetDismissed) },
            { uiEventHandler.onEvent(LoanDetailsUiEvent.HelpSheetPrimaryClicked) },
            {},
            5,
            Alignment.Start,
            true,
        )
    }

    val detailsSheet = loaded?.detailsSheet
    if (loaded != null && detailsSheet != null) {
        LoanDetailsSheet(
            detailsSheet,
            loaded.isDetailsSheetVisible,
            { uiEventHandler.onEvent(LoanDetailsUiEvent.DetailsSheetDismissed) },
            { uiEventHandler.onEvent(LoanDetailsUiEvent.DetailsSheetPrimaryClicked) },
            { uiEventHandler.onEvent(LoanDetailsUiEvent.DetailsSheetSecondaryClicked) },
        )
    }

    // Only a non-null state on a Loaded page reaches the when. A null value or a non-Loaded page
    // composes nothing here.
    val splitEligibility = loaded?.splitEligibility
    if (loaded != null && splitEligibility != null) {
        // The Redirect branch calls onEvent from an effect keyed on the redirect state, so it
        // fires once per distinct redirect rather than on every recomposition.
        when (splitEligibility) {
            is SplitEligibilityState.Show -> SplitEligibilitySheet(
                loaded.isSplitEligibilityVisible,
                splitEligibility,
                { uiEventHandler.onEvent(LoanDetailsUiEvent.SplitEligibilityDismissed) },
                {},
            )
            // Hidden composes nothing, so no sheet and no event.
            SplitEligibilityState.Hidden -> Unit
            // A redirect result is handed straight to the event handler instead of showing a sheet.
            is SplitEligibilityState.Redirect ->
                LaunchedEffect(splitEligibility) {
                    uiEventHandler.onEvent(LoanDetailsUiEvent.SplitEligibilityRedirect(splitEligibility.result))
                }
        }
    }
}

/**
 * Logo and name are each optional. With both null, the row is empty but still adds its top and
 * bottom padding. The name keeps its start padding even when there is no logo.
 */
@Composable
private fun MerchantRow(merchantName: String?, merchantLogo: String?) {
    val dimensions = LocalAffirmDimensions.current
    Row(
        modifier = Modifier
            .padding(top = dimensions.smallSpacing, bottom = dimensions.contentSpacing)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (merchantLogo != null) {
            MerchantLogo(null, merchantLogo, {}, size = LogoSize.SMALL)
        }
        if (merchantName != null) {
            Text(
                merchantName,
                Modifier.padding(start = dimensions.smallSpacing),
                color = LocalAffirmColors.current.textColors.primary,
                style = LocalAffirmTypography.current.styles.label,
            )
        }
    }
}

/**
 * Splits the page into a scroll area that takes weight 1f and a footer below it. The footer stays
 * pinned at the bottom while the body scrolls.
 */
@Composable
private fun LoanDetailsContent(
    card: VirtualCard,
    loaded: LoanDetailsPageState.Loaded,
    isConfirmationChecked: Boolean,
    showCardActions: Boolean,
    isAutofillAvailable: Boolean,
    uiEventHandler: UiEventHandler<LoanDetailsUiEvent>,
) {
    Column {
        // This merchant gets its own title and description and no card number toggle.
        val isCoBrandedMerchant = loaded.merchantId == "CH89JWTJBIWF8V1E"
        val dimensions = LocalAffirmDimensions.current
        Column(
            modifier = Modifier
                .padding(start = dimensions.horizontalPadding, end = dimensions.horizontalPadding)
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            if (isCoBrandedMerchant) {
                PlainTitleText(stringResource(LoanR.string.loan_details_title_walmart))
            } else {
                // Title and subtitle are each optional and independent, so either one can appear
                // alone.
                loaded.title?.let { TitleText(it) }
                loaded.subtitle?.let { SubtitleText(it) }
            }
            loaded.note?.let { NoteText(it) }
            MerchantRow(loaded.merchantName, loaded.merchantLogo)
            Spacer(Modifier.padding(top = dimensions.contentSpacing))
            // Remembered without a key, so it starts hidden and survives recomposition, but resets
            // when this composable leaves composition. The same instance is passed to
            // VirtualCardView and read by the toggle button, so both reflect one visibility value.
            val hideCardNumberState = remember { HideCardNumberState(true) }
            VirtualCardView(
                null,
                null,
                card,
                true,
                false,
                false,
                true,
                false,
                hideCardNumberState,
                true,
                false,
                false,
                isCoBrandedMerchant,
                { uiEventHandler.onEvent(LoanDetailsUiEvent.CardClicked) },
                null,
                {},
                {},
                null,
                uiEventHandler,
                CardDisplay.Full,
                {},
                {},
                {},
            )
            Spacer(Modifier.padding(top = dimensions.sectionSpacing))
            // The toggle appears only for the regular path. The co-branded merchant gets no show
            // or hide control.
            if (!isCoBrandedMerchant) {
                AffirmButton(
                    if (hideCardNumberState.isHidden) {
                        stringResource(LoanR.string.loan_details_show_number)
                    } else {
                        stringResource(LoanR.string.loan_details_hide_number)
                    },
                    {
                        // Local state flips first, so the label, icon and card update at once. The
                        // event only informs the handler; it does not drive this value.
                        hideCardNumberState.toggle()
                        uiEventHandler.onEvent(LoanDetailsUiEvent.CardNumberVisibilityToggled)
                    },
                    Modifier.align(Alignment.CenterHorizontally),
                    ButtonSize.SMALL,
                    ButtonEmphasis.SECONDARY,
                    icon = ButtonIcon.Leading(
                        iconPainter(
                            if (hideCardNumberState.isHidden) IconR.drawable.icon_shown else IconR.drawable.icon_hidden,
                        ),
                    ),
                )
            }
            Spacer(Modifier.padding(top = dimensions.sectionSpacing))
            BoxedContent {
                if (isCoBrandedMerchant) {
                    DescriptionText(stringResource(LoanR.string.loan_details_description_walmart))
                }
            }
            // Payments are converted to an immutable list when present, and a null payments value
            // stays null.
            LoanPaymentsSection(
                loaded.paymentAmount,
                stringResource(CommonR.string.edit_or_cancel),
                { uiEventHandler.onEvent(LoanDetailsUiEvent.EditOrCancelClicked) },
                loaded.paymentSchedule,
                loaded.payments?.toImmutableList(),
                loaded.loanSummary,
                footerCopy = loaded.footerCopy,
                onFooterClick = { uiEventHandler.onEvent(LoanDetailsUiEvent.FooterClicked) },
            )
            // The disclosure is shown only when present, with large top spacing and section
            // spacing below.
            loaded.disclosure?.let { DisclosureText(it) }
            BoxedContent {
                val boxDimensions = LocalAffirmDimensions.current
                Column(
                    modifier = Modifier.padding(
                        horizontal = boxDimensions.contentSpacing,
                        vertical = boxDimensions.smallSpacing,
                    ),
                ) {
                    // Copied to a local val so lastIndex is taken from the same list being
                    // iterated. With three bullets, only index 2 gets isLast true.
                    val bullets = loaded.bullets
                    bullets?.forEachIndexed { index, bullet ->
                        LoanDetailsBulletItem(bullet.copy, index == bullets.lastIndex, uiEventHandler)
                    }
                }
            }
        }
        // The co-branded merchant has no footer. Otherwise showCardActions picks the card action
        // button over the primary action section.
        if (!isCoBrandedMerchant) {
            if (showCardActions) {
                CardActionButton(isAutofillAvailable, uiEventHandler)
            } else {
                PrimaryActionSection(loaded.primaryButtonText, uiEventHandler, isConfirmationChecked)
            }
        }
    }
}

/**
 * Caption-size copy stretched to full width between the payments section and the bullets box.
 */
@Composable
private fun DisclosureText(copy: AffirmCopy) {
    val styles = LocalAffirmTypography.current.styles
    val textColors = LocalAffirmColors.current.textColors
    val dimensions = LocalAffirmDimensions.current
    AffirmCopyText(
        copy,
        modifier = Modifier
            .padding(top = dimensions.largeSpacing, bottom = dimensions.sectionSpacing)
            .fillMaxWidth(),
        style = styles.caption,
        color = textColors.primary,
    )
}

/**
 * Footer for the confirmation step. The primary button appears only when buttonText is non-null,
 * while the checkbox and the spacer above it are always drawn.
 */
@Composable
private fun PrimaryActionSection(
    buttonText: String?,
    uiEventHandler: UiEventHandler<LoanDetailsUiEvent>,
    isChecked: Boolean,
) {
    val colors = LocalAffirmColors.current
    val dimensions = LocalAffirmDimensions.current
    Column(
        modifier = Modifier
            .shadow(10.dp, spotColor = colors.shadowColor)
            .background(colors.backgroundColors.primary, RectangleShape)
            .fillMaxWidth()
            .padding(
                start = dimensions.horizontalPadding,
                top = dimensions.verticalPadding,
                end = dimensions.horizontalPadding,
                bottom = dimensions.verticalPadding,
            ),
    ) {
        if (buttonText != null) {
            AffirmButton(
                buttonText,
                { uiEventHandler.onEvent(LoanDetailsUiEvent.PrimaryButtonClicked) },
                Modifier.fillMaxWidth(),
                ButtonSize.MEDIUM,
                ButtonEmphasis.PRIMARY,
            )
        }
        Spacer(Modifier.padding(top = dimensions.sectionSpacing))
        AffirmCheckbox(
            isChecked,
            { uiEventHandler.onEvent(LoanDetailsUiEvent.ConfirmationToggled(!isChecked)) },
            size = dimensions.checkboxSize,
        )
    }
}

/**
 * Subtitle copy in body style and the secondary text color, set slightly below the title.
 */
@Composable
private fun SubtitleText(copy: AffirmCopy) {
    val styles = LocalAffirmTypography.current.styles
    val textColors = LocalAffirmColors.current.textColors
    AffirmCopyText(
        copy,
        modifier = Modifier.padding(top = LocalAffirmDimensions.current.smallSpacing),
        style = styles.body,
        color = textColors.secondary,
    )
}

/**
 * Title copy in title style and the primary color, with no padding of its own.
 */
@Composable
private fun TitleText(copy: AffirmCopy) {
    val textColors = LocalAffirmColors.current.textColors
    val styles = LocalAffirmTypography.current.styles
    AffirmCopyText(copy, style = styles.title, color = textColors.primary)
}

/**
 * Same look as TitleText but for a plain string. The co-branded path uses it with a string
 * resource instead of AffirmCopy.
 */
@Composable
private fun PlainTitleText(text: String) {
    val textColors = LocalAffirmColors.current.textColors
    val styles = LocalAffirmTypography.current.styles
    Text(text, color = textColors.primary, style = styles.title)
}

/**
 * Transparent bar of topBarHeight with a single close icon. The icon carries an accessibility
 * description and sends CloseClicked when tapped.
 */
@Composable
fun LoanDetailsTopBar(uiEventHandler: UiEventHandler<LoanDetailsUiEvent>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Surface(
            modifier = Modifier
                .height(LocalAffirmDimensions.current.topBarHeight)
                .fillMaxWidth(),
            color = Color.Transparent,
        ) {
            val dimensions = LocalAffirmDimensions.current
            Row(
                modifier = Modifier.padding(start = dimensions.horizontalPadding, end = dimensions.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = iconPainter(IconR.drawable.icon_close),
                    contentDescription = stringResource(AccessibilityR.string.accessibility_close_navigation_action),
                    modifier = Modifier.clickable(onClick = { uiEventHandler.onEvent(LoanDetailsUiEvent.CloseClicked) }),
                )
            }
        }
    }
}

/**
 * Body style forced to start alignment, padded inside the boxed area. Only the co-branded path
 * uses it.
 */
@Composable
private fun DescriptionText(text: String) {
    val style = LocalAffirmTypography.current.styles.body.copy(textAlign = TextAlign.Start)
    val dimensions = LocalAffirmDimensions.current
    Text(
        text,
        Modifier
            .padding(horizontal = dimensions.contentSpacing, vertical = dimensions.sectionSpacing)
            .fillMaxWidth(),
        style = style,
    )
}
