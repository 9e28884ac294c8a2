/*
 * Builds the Compose screen for entering a deposit or withdrawal amount: a nav bar, a title, a
 * large formatted amount, one message slot, then a bottom panel with quick amounts, a keypad and a
 * continue button. AmountContent lays out the screen and fills the slot under the amount with an
 * error, a copy text or FrequencySection, in that order of priority. None of these composables
 * holds state of its own. Each tap becomes a DepositWithdrawAmountEvent sent through the shared
 * UiEventHandler, and the caller passes back the new amount, flags and FrequencyState. The
 * frequency sheet is opened by switching the shared FrequencySheetStateHolder first, then showing
 * the SheetState in the caller's CoroutineScope.
 */
package app.depositwithdraw2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi as ExperimentalMaterial3Api
import androidx.compose.material.ModalBottomSheetState as SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.navbar.NavBar
import events.UiEventHandler
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountViewModel.DepositWithdrawAmountEvent
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawStateModel
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyState
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawAmountPageContainer
import com.eldarix.savings.v2.shared.models.Amount
import com.eldarix.ui.components.button.TextButton as ActionButton
import com.eldarix.ui.components.button.toIconPosition
import com.eldarix.ui.components.button.ButtonIcon
import components.R as ComponentsR
import icons.R as IconsR
import keyboard.Keyboard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import icons.iconPainter
import savings.R as SavingsR
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.colors
import theme.dimensions
import theme.typography
import ui.copy.CopyText
import app.refund.animatedShimmer
import app.affirm.ui.addOrdinalSuffix as dayOrdinal

/**
 * Full-width primary button whose only action is sending ContinueClick. The caller decides whether
 * it is enabled, so this button never checks the amount itself.
 */
@Composable
fun ContinueButton(
    modifier: Modifier,
    enabled: Boolean,
    uiEventHandler: UiEventHandler<DepositWithdrawAmountEvent>
) {
    // The caller's modifier comes first, so padding passed in wraps the fixed height and full
    // width. For example, AmountContent passes horizontal sectionPadding, which insets the button
    // from both edges without changing its height.
    val continueModifier = modifier
        .height(LocalDimensions.current.buttonHeight)
        .fillMaxWidth()
    val text = stringResource(ComponentsR.string.continue_str)
    ActionButton(
        text = text,
        onClick = { uiEventHandler.send(DepositWithdrawAmountEvent.ContinueClick) },
        modifier = continueModifier,
        size = ButtonSize.MEDIUM,
        emphasis = ButtonEmphasis.PRIMARY,
        enabled = enabled
    )
}

/**
 * Lays out the whole amount entry screen from the arguments alone and redraws when any of them
 * changes. The coroutineScope, sheetState and bottomSheetContentState must be the ones that drive
 * the frequency bottom sheet, because FrequencySection only switches and shows them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("AmountContent")
fun AmountContent(
    uiEventHandler: UiEventHandler<DepositWithdrawAmountEvent>,
    amount: Amount,
    title: String,
    continueEnabled: Boolean,
    copy: AffirmCopy?,
    quickAmountOption: ImmutableList<DepositWithdrawStateModel.QuickAmountOption>,
    errorMessage: String?,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    bottomSheetContentState: DepositWithdrawAmountPageContainer.FrequencySheetStateHolder,
    frequencyState: FrequencyState,
    topPadding: Dp
) {
    // topPadding is applied after the background, so the padded strip above the nav bar is still
    // painted in the default background color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundColors.colorBackgroundDefault)
            .padding(top = topPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow sends BackClick.
        NavBar(
            NavBarProperties.NavBarIcon(
                iconPainter(IconsR.drawable.icon_arrow_left),
                "",
                { uiEventHandler.send(DepositWithdrawAmountEvent.BackClick) }
            ),
            color = colors.backgroundColors.colorBackgroundDefault
        )
        Spacer(Modifier.height(dimensions.itemSpacing))
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = dimensions.contentPaddingHorizontal),
            color = colors.textColors.colorTextDefault,
            style = typography.title
        )

        // The amount arrives already formatted. This screen neither formats nor checks it and only
        // changes its color.
        val amountToDisplay = amount.formatted
        // The amount is shown in the error color while a message is present
        val textColor =
            if (errorMessage == null) {
                colors.textColors.colorTextDefault
            } else {
                colors.textColors.error
            }
        Text(
            text = amountToDisplay,
            modifier = Modifier.padding(
                start = dimensions.contentPaddingHorizontal,
                top = dimensions.amountTopPadding
            ),
            color = textColor,
            style = typography.displayLarge
        )

        // Only one line is shown under the amount. An error message wins over copy text, and the
        // frequency section appears only when both are null. For example, with an error message
        // and a non-null copy, only the error is drawn and the frequency control stays hidden
        // until the caller clears the error.
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(
                    start = dimensions.contentPaddingHorizontal,
                    top = dimensions.messageTopPadding
                ),
                color = colors.textColors.error,
                style = typography.caption
            )
        } else if (copy != null) {
            // Copy text uses body style in the default text color, unlike the error, which uses
            // caption style in the error color.
            CopyText(
                copy,
                modifier = Modifier.padding(
                    start = dimensions.contentPaddingHorizontal,
                    top = dimensions.messageTopPadding
                ),
                style = typography.body,
                color = colors.textColors.colorTextDefault
            )
        } else {
            // The frequency control appears only on the no-error, no-copy path, so any
            // FrequencyState is ignored while a message is shown.
            FrequencySection(
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                bottomSheetContentState = bottomSheetContentState,
                frequencyState = frequencyState,
                uiEventHandler = uiEventHandler
            )
        }

        // Pushes the quick amounts, keypad and continue button to the bottom
        Spacer(Modifier.weight(1f))

        // Bottom panel with a secondary page background. The weighted spacer above pushes it to
        // the bottom, and it grows upward as its content grows.
        Column(
            modifier = Modifier.background(colors.backgroundColors.colorBgPageSecondary)
        ) {
            // Tapping a quick amount sends the option as QuickAmountClick. The handler
            // decides the new amount, and this screen only renders the amount it is given.
            QuickAmountOptions(
                modifier = Modifier.padding(
                    start = dimensions.sectionPadding,
                    top = dimensions.sectionPadding,
                    end = dimensions.sectionPadding
                ),
                quickAmountOption = quickAmountOption,
                onClick = QuickAmountSelectedHandler(uiEventHandler)
            )
            // Keypad presses go through ResultHandler, which is built from the same
            // uiEventHandler, so typed digits reach the same event stream as every other tap on
            // this screen.
            Keyboard(null, ResultHandler(uiEventHandler, 0), showBackground = false, enabled = true)
            Spacer(Modifier.height(dimensions.buttonTopSpacing))
            ContinueButton(
                modifier = Modifier.padding(horizontal = dimensions.sectionPadding),
                enabled = continueEnabled,
                uiEventHandler = uiEventHandler
            )
            Spacer(Modifier.height(dimensions.bottomSpacing))
        }
    }
}

/**
 * Draws the frequency control below the amount from FrequencyState. It shows a shimmer placeholder
 * while Loading and a button or a summary row when Loaded. Any other state draws nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FrequencySection(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    bottomSheetContentState: DepositWithdrawAmountPageContainer.FrequencySheetStateHolder,
    frequencyState: FrequencyState,
    uiEventHandler: UiEventHandler<DepositWithdrawAmountEvent>
) {
    when (frequencyState) {
        is FrequencyState.Loading -> {
            // The placeholder has a medium flat button's height and the same start and top padding
            // as the one-time button, so it takes roughly the space that button will. The trailing
            // empty lambda gives the shimmer no content.
            animatedShimmer(
                true,
                Modifier
                    .padding(
                        start = LocalDimensions.current.contentPaddingHorizontal,
                        top = LocalDimensions.current.frequencyTopPadding
                    )
                    .width(dimensionResource(SavingsR.dimen.loading_shimmer_width_xxlarge))
                    .height(dimensionResource(ComponentsR.dimen.medium_flat_button_height))
            ) {}
        }

        is FrequencyState.Loaded -> {
            // The layout is chosen by comparing this key with the keys of the SupportedFrequency
            // entries, not with the entries themselves.
            val key = frequencyState.selectedFrequency.key
            // One-time transfers get a button and every other frequency gets a tappable summary
            // row. Both tap handlers do the same three steps: send FrequencyCtaClick, switch the sheet
            // to frequency options, then show it. The switch comes before show() so the sheet does
            // not open with its previous content. show() suspends, so it runs in the supplied
            // scope.
            if (key == DepositWithdrawFormModel.SupportedFrequency.ONE_TIME.key) {
                // Show frequency CTA for one-time transfers
                ActionButton(
                    text = frequencyState.frequencyCta,
                    onClick = {
                        uiEventHandler.send(DepositWithdrawAmountEvent.FrequencyCtaClick)
                        bottomSheetContentState.showFrequencyOptions()
                        coroutineScope.launch { sheetState.show() }
                    },
                    modifier = Modifier.padding(
                        start = LocalDimensions.current.contentPaddingHorizontal,
                        top = LocalDimensions.current.frequencyTopPadding
                    ),
                    size = ButtonSize.MEDIUM,
                    emphasis = ButtonEmphasis.SECONDARY,
                    content = ButtonIcon.Leading(iconPainter(IconsR.drawable.icon_refresh)).toIconPosition()
                )
            } else {
                // The whole row, text and chevron together, is one click target. Its items are
                // bottom-aligned, and the icon's bottom padding lifts the chevron off that shared
                // bottom edge.
                Row(
                    modifier = Modifier
                        .padding(top = LocalDimensions.current.frequencyRowTopPadding)
                        .clickable(
                            onClick = {
                                uiEventHandler.send(DepositWithdrawAmountEvent.FrequencyCtaClick)
                                bottomSheetContentState.showFrequencyOptions()
                                coroutineScope.launch { sheetState.show() }
                            }
                        ),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Only the text carries the horizontal content padding. The chevron sits right
                    // after it, separated by itemSpacing.
                    val textModifier = Modifier.padding(start = LocalDimensions.current.contentPaddingHorizontal)
                    // Builds the summary text from the key. Weekly and every-other-week need a
                    // non-null selectedTransferSchedule with a non-null title. Monthly needs a
                    // non-null schedule key that parses as an integer; otherwise !! or toInt
                    // throws during composition. For example, a schedule key of 15 is parsed to 15
                    // and passed through dayOrdinal into the monthly string. Any key not listed
                    // falls back to frequencyCta.
                    val frequencyText = when (key) {
                        DepositWithdrawFormModel.SupportedFrequency.WEEKLY.key ->
                            stringResource(
                                SavingsR.string.savings_frequency_weekly,
                                frequencyState.selectedTransferSchedule?.title!!
                            )

                        DepositWithdrawFormModel.SupportedFrequency.EVERY_OTHER_WEEK.key ->
                            stringResource(
                                SavingsR.string.savings_frequency_every_other_week,
                                frequencyState.selectedTransferSchedule?.title!!
                            )

                        // This schedule has fixed days, so its string takes no argument and
                        // ignores selectedTransferSchedule.
                        DepositWithdrawFormModel.SupportedFrequency.BIWEEKLY_1_AND_15.key ->
                            stringResource(SavingsR.string.savings_frequency_biweekly)

                        // The monthly schedule key holds the day of the month
                        DepositWithdrawFormModel.SupportedFrequency.MONTHLY.key ->
                            stringResource(
                                SavingsR.string.savings_frequency_monthly,
                                dayOrdinal(frequencyState.selectedTransferSchedule?.key!!.toInt())
                            )

                        else -> frequencyState.frequencyCta
                    }
                    // The summary uses body style in the default text color, read from the
                    // composition locals rather than the theme shortcuts that AmountContent uses.
                    Text(
                        text = frequencyText,
                        modifier = textModifier,
                        color = LocalColors.current.textColors.colorTextDefault,
                        style = LocalTypography.current.body
                    )
                    // The chevron is a plain Image with no click handler of its own, so a tap on
                    // it is handled by the row's clickable and sends the same events as a tap on
                    // the text.
                    Image(
                        painter = iconPainter(IconsR.drawable.icon_disclosure_right),
                        contentDescription = stringResource(SavingsR.string.savings_scheduled_transfers_details_frequency),
                        modifier = Modifier
                            .padding(
                                start = LocalDimensions.current.itemSpacing,
                                bottom = LocalDimensions.current.iconBottomPadding
                            )
                            .size(LocalDimensions.current.iconSize),
                        colorFilter = ColorFilter.tint(LocalColors.current.iconColors.secondary)
                    )
                }
            }
        }

        else -> {}
    }
}

/**
 * Draws one secondary button per option in a single row. Each button has weight 1f, so n options
 * share the width left after the spacing equally. For example, three options on a 300dp row with
 * 8dp spacing get (300 − 16) / 3 ≈ 94.7dp each. An empty list draws an empty row.
 */
@Composable
fun QuickAmountOptions(
    modifier: Modifier,
    quickAmountOption: ImmutableList<DepositWithdrawStateModel.QuickAmountOption>,
    onClick: (DepositWithdrawStateModel.QuickAmountOption) -> Unit
) {
    Row(
        modifier = modifier.background(LocalColors.current.backgroundColors.colorBgPageSecondary),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing)
    ) {
        // Each button hands its own option object to onClick, so the caller turns the tapped
        // option into an event and this row never computes an amount.
        quickAmountOption.forEach { option ->
            ActionButton(
                text = option.display,
                onClick = { onClick(option) },
                modifier = Modifier.weight(1f),
                emphasis = ButtonEmphasis.SECONDARY
            )
        }
    }
}
