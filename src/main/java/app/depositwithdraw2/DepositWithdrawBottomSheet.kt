/*
 * Builds the deposit and withdraw form screen with Jetpack Compose and drives the one modal bottom
 * sheet that sits over it. BottomSheet creates the coroutine scope, the ModalBottomSheetState and
 * a DepositWithdrawStateHolder, then passes all three down through the form content to the cards
 * and rows that can open the sheet. Opening always goes through openSheet, which stores which
 * sheet to show in the holder's selection before animating. BottomSheetContent reads that
 * selection to decide what the sheet draws. User choices leave this file as
 * DepositWithdrawFormPresenter.UiEvent values sent to the handler, and handleSheetAction maps
 * action strings from sheet items either to an event or to another sheet.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.depositwithdraw2

import app.accounts.plaid.BankLinkAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.depositwithdraw.SheetState
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.api.models.depositwithdraw.Instrument
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectedInstrument
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import copy.toAffirmCopy
import ui.copy.CopyText
import theme.AppTheme
import app.depositwithdraw2.FrequencySelectionContent
import icons.R as IconR
import icons.iconPainter as rememberIconPainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.TopAppBar
import savings.R
import events.UiEventHandler

/**
 * Wraps InstrumentRow in the same card styling that FrequencyCard uses, so the payment source row
 * and the frequency row look alike inside TransferDetails. Every argument goes to the row
 * unchanged, so the row can open the shared sheet.
 */
@Composable
fun SelectedInstrumentCard(
    state: DepositWithdrawFormPageState.Loaded,
    sheetState: ModalBottomSheetState,
    bottomSheetContentState: DepositWithdrawStateHolder,
    coroutineScope: CoroutineScope,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    Card(
        modifier = Modifier.padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.xSmall),
        shape = RoundedCornerShape(AppTheme.spacing.large),
        backgroundColor = AppTheme.colors.surface,
        elevation = AppTheme.spacing.elevation,
    ) {
        InstrumentRow(state, sheetState, bottomSheetContentState, coroutineScope, uiEventHandler)
    }
}

@Composable
@JvmName("BottomSheet")
fun BottomSheet(
    state: DepositWithdrawFormPageState,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
    topPadding: Dp,
) {
    // This scope, sheet state and holder are created once here and shared by the whole screen.
    // Every openSheet and hideSheet call in this file gets this scope, so their coroutines are
    // cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and skips the half-expanded stop, so show() moves straight to fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // remember keeps the holder across recompositions, so the sheet selection stored by openSheet
    // survives new states arriving from the presenter.
    val bottomSheetContentState = remember { DepositWithdrawStateHolder() }
    ModalBottomSheetLayout(
        sheetContent =
            {
                if (state is DepositWithdrawFormPageState.Loaded) {
                    BottomSheetContent(
                        state = state,
                        sheetState = sheetState,
                        coroutineScope = scope,
                        bottomSheetContentState = bottomSheetContentState,
                        uiEventHandler = uiEventHandler,
                    )
                }
            },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = AppTheme.spacing.xLarge, topEnd = AppTheme.spacing.xLarge),
        sheetElevation = dimensionResource(R.dimen.deposit_bottom_sheet_elevation),
        sheetBackgroundColor = AppTheme.colors.sheetBackground,
        scrimColor = AppTheme.colors.scrim,
    ) {
        // This is the main screen behind the sheet. It gets the same scope, sheet state and holder
        // so that its rows can open the sheet.
        DepositWithdrawFormContent(
            state = state,
            uiEventHandler = uiEventHandler,
            sheetState = sheetState,
            coroutineScope = scope,
            bottomSheetContentState = bottomSheetContentState,
            topPadding = topPadding,
        )
    }

    // Lets the presenter ask for the account selection sheet through state, without a user tap.
    if (state is DepositWithdrawFormPageState.Loaded && state.showAccountSelectionSheet) {
        // Because the key is Unit, the effect runs once each time this branch enters composition.
        // It does not run again while the flag stays true, but it runs again if the flag turns
        // false and later turns true.
        LaunchedEffect(Unit) {
            openSheet(
                sheetState,
                bottomSheetContentState,
                SheetState.AccountSelectionSheet,
                scope,
                uiEventHandler,
            )
        }
    }
}

/**
 * Uses the same card styling as SelectedInstrumentCard and holds FrequencyRow, so tapping the
 * frequency choice can open its sheet.
 */
@Composable
fun FrequencyCard(
    state: DepositWithdrawFormPageState.Loaded,
    sheetState: ModalBottomSheetState,
    bottomSheetContentState: DepositWithdrawStateHolder,
    coroutineScope: CoroutineScope,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    Card(
        modifier = Modifier.padding(top = AppTheme.spacing.small, bottom = AppTheme.spacing.xSmall),
        shape = RoundedCornerShape(AppTheme.spacing.large),
        backgroundColor = AppTheme.colors.surface,
        elevation = AppTheme.spacing.elevation,
    ) {
        FrequencyRow(state, sheetState, bottomSheetContentState, coroutineScope, uiEventHandler)
    }
}

/**
 * Shows the transfer amount next to an edit icon, with the balance line under it when there is
 * one.
 */
@Composable
fun AmountSection(
    modifier: Modifier,
    state: DepositWithdrawFormPageState.Loaded,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Row {
            Text(
                text = state.transferAmount,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.displayNumber,
            )
            // Only the icon takes taps. Tapping it sends EditAmount, and the amount text itself
            // does not respond.
            Icon(
                painter = rememberIconPainter(IconR.drawable.icon_edit),
                contentDescription = stringResource(R.string.savings_accessibility_change_amount),
                modifier =
                    Modifier
                        .clickable { uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.EditAmount) }
                        .padding(start = AppTheme.spacing.medium)
                        .align(Alignment.CenterVertically)
                        .width(AppTheme.spacing.iconSmall)
                        .height(AppTheme.spacing.iconSmall),
                tint = AppTheme.colors.icon.primary,
            )
        }
        // The balance line is left out when accountBalanceText is null. The !! below depends on
        // this check.
        if (state.accountBalanceText != null) {
            CopyText(
                copy = state.accountBalanceText!!.toAffirmCopy(),
                modifier = Modifier.padding(top = AppTheme.spacing.small),
                style = AppTheme.typography.bodyRegular,
                color = AppTheme.colors.text.primary,
            )
        }
    }
}

/**
 * Lays out the page as a top bar, the title, and then either the loaded form or loading
 * placeholders. The top bar and title appear in both states, and topPadding is applied above all
 * of them.
 */
@Composable
@JvmName("DepositWithdrawFormContent")
fun DepositWithdrawFormContent(
    state: DepositWithdrawFormPageState,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    bottomSheetContentState: DepositWithdrawStateHolder,
    topPadding: Dp,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.backgroundPrimary)
                .padding(top = topPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = { uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.BackClick) }) {
                    Icon(rememberIconPainter(IconR.drawable.icon_back), contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = { uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.BackClick) }) {
                    Icon(rememberIconPainter(IconR.drawable.icon_close), contentDescription = null)
                }
            },
            backgroundColor = AppTheme.colors.backgroundPrimary,
        )
        Text(
            text = state.title,
            modifier = Modifier.padding(start = AppTheme.spacing.medium, top = AppTheme.spacing.small),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.headlineSemibold,
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.xxLarge))

        when (state) {
            is DepositWithdrawFormPageState.Loaded -> {
                // weight(1f) gives this column the height left over and lets it scroll inside that
                // space. This keeps the confirmation disclosure and SlideCta fixed below it
                // instead of scrolling away.
                Column(
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                ) {
                    // The dialog is drawn only while showErrorDialog is true. Dismissing sends
                    // DismissErrorDialog, so the dialog goes away only once a later state clears
                    // the flag.
                    if (state.showErrorDialog) {
                        ErrorDialog { uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.DismissErrorDialog) }
                    }
                    AmountSection(
                        modifier = Modifier.align(Alignment.Start).padding(start = AppTheme.spacing.medium),
                        state = state,
                        uiEventHandler = uiEventHandler,
                    )
                    Spacer(modifier = Modifier.height(AppTheme.spacing.xxLarge))
                    TransferDetails(
                        state = state,
                        sheetState = sheetState,
                        bottomSheetContentState = bottomSheetContentState,
                        coroutineScope = coroutineScope,
                        uiEventHandler = uiEventHandler,
                    )
                }
                Spacer(modifier = Modifier.height(AppTheme.spacing.iconLarge))
                // The confirmation disclosure may hold links, which get the link colour through
                // linkStyle.
                CopyText(
                    copy = state.confirmationDisclosure.toAffirmCopy(),
                    modifier = Modifier.padding(AppTheme.spacing.medium),
                    style = AppTheme.typography.caption,
                    linkStyle = TextStyle(color = AppTheme.colors.text.link),
                    color = AppTheme.colors.text.secondary,
                )
                SlideCta(state, uiEventHandler)
            }

            is DepositWithdrawFormPageState.Loading -> {
                // The placeholder is centred horizontally and stands in for the whole form while
                // data loads.
                LoadingPlaceholder(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.xxxLarge))
    }
}

/**
 * Shows the chosen schedule and, for recurring frequencies, a chevron. Tapping anywhere on the row
 * opens the frequency selection sheet through openSheet.
 */
@Composable
fun FrequencyRow(
    state: DepositWithdrawFormPageState.Loaded,
    sheetState: ModalBottomSheetState,
    bottomSheetContentState: DepositWithdrawStateHolder,
    coroutineScope: CoroutineScope,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    Row(
        modifier =
            Modifier.clickable {
                openSheet(
                    sheetState,
                    bottomSheetContentState,
                    SheetState.FrequencySelectionSheet,
                    coroutineScope,
                    uiEventHandler,
                )
            },
    ) {
        Image(
            painter = rememberIconPainter(IconR.drawable.icon_future_pay),
            contentDescription = stringResource(R.string.savings_accessibility_frequency_selection),
            modifier =
                Modifier
                    .padding(start = AppTheme.spacing.medium)
                    .size(AppTheme.spacing.iconMedium)
                    .border(AppTheme.spacing.borderWidth, AppTheme.colors.borderDefault, CircleShape)
                    .padding(dimensionResource(R.dimen.border_inside_padding))
                    .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(AppTheme.colors.icon.secondary),
        )
        // The property is copied to a local so the null check can smart cast it. When the schedule
        // is null, its title is left out.
        val selectedTransferSchedule = state.selectedTransferSchedule
        if (selectedTransferSchedule != null) {
            Text(
                text = selectedTransferSchedule.title,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.xSmall),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.bodyRegular,
            )
        }
        // Takes up the free width so that the chevron sits at the far right of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Recurring transfers get a chevron to their schedule details
        if (state.selectedFrequency.key != DepositWithdrawFormModel.SupportedFrequency.ONE_TIME.key) {
            Image(
                painter = rememberIconPainter(IconR.drawable.icon_single_chevron_right),
                contentDescription = stringResource(R.string.savings_scheduled_transfers_details_transfer_scheduled),
                modifier =
                    Modifier
                        .padding(end = AppTheme.spacing.medium)
                        .size(AppTheme.spacing.iconLarge)
                        .align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * Picks the sheet body from the holder's selection, which openSheet sets before showing the sheet.
 * It then wires each body's callbacks back to hideSheet, handleSheetAction or presenter events.
 */
@Composable
fun BottomSheetContent(
    state: DepositWithdrawFormPageState.Loaded,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    bottomSheetContentState: DepositWithdrawStateHolder,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    when (bottomSheetContentState.selection.value) {
        SheetState.AccountSelectionSheet -> {
            // With a valid selected instrument, the drawer gets that instrument as the current
            // choice; otherwise it gets null. Both branches use the same item handler, which
            // passes the item's action string and its plaidItemId to handleSheetAction. The last
            // lambda only hides the sheet.
            if (state.selectedInstrument is SelectedInstrument.ValidInstrument) {
                drawerContent(
                    state.instruments,
                    (state.selectedInstrument as SelectedInstrument.ValidInstrument).instrument,
                    state.accountsDrawer,
                    { instrument: Instrument ->
                        handleSheetAction(
                            action = instrument.action?.value,
                            uiEventHandler = uiEventHandler,
                            scope = coroutineScope,
                            sheetState = sheetState,
                            bottomSheetContentState = bottomSheetContentState,
                            clientRequestId = instrument.plaidItemId,
                            instrument = instrument,
                        )
                    },
                    { hideSheet(coroutineScope, sheetState) },
                )
            } else {
                drawerContent(
                    state.instruments,
                    null,
                    state.accountsDrawer,
                    { instrument: Instrument ->
                        handleSheetAction(
                            action = instrument.action?.value,
                            uiEventHandler = uiEventHandler,
                            scope = coroutineScope,
                            sheetState = sheetState,
                            bottomSheetContentState = bottomSheetContentState,
                            clientRequestId = instrument.plaidItemId,
                            instrument = instrument,
                        )
                    },
                    { hideSheet(coroutineScope, sheetState) },
                )
            }
        }

        is SheetState.FrequencyItemSelectionSheet -> {
            // The selection value carries the currently selected frequency, which is taken out
            // here so the picker can open on it.
            val frequencyItemSelection =
                bottomSheetContentState.selection.value as SheetState.FrequencyItemSelectionSheet
            // When an item is picked, hideSheet is launched and then SelectFrequencyValuesItem is
            // sent. Because hide only runs inside a launched coroutine, the event goes out without
            // waiting for the close animation.
            TransferScheduleSelectionContent(
                state.transferScheduleLabel,
                stringResource(R.string.savings_save),
                frequencyItemSelection.selectedFrequency,
                { item ->
                    hideSheet(coroutineScope, sheetState)
                    uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.SelectFrequencyValuesItem(item))
                },
            )
        }

        SheetState.MonthDateSelectionSheet -> {
            // Follows the same pattern as the schedule picker: the sheet hides and then the chosen
            // day is sent as SelectDate.
            MonthDaySelectionContent(
                state.transferScheduleLabel,
                stringResource(R.string.savings_save),
                { day ->
                    hideSheet(coroutineScope, sheetState)
                    uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.SelectDate(day))
                },
            )
        }

        SheetState.FrequencySelectionSheet -> {
            // Offers state.frequencies under the frequency label. Picking one hides the sheet and
            // then sends SelectFrequency.
            FrequencySelectionContent(
                state.frequencyLabel,
                state.frequencies,
                { frequency ->
                    hideSheet(coroutineScope, sheetState)
                    uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.SelectFrequency(frequency))
                },
            )
        }

        is SheetState.VerifyPlaidInfoSheet -> {
            // The selection value carries the instrument that opened this modal, so both buttons
            // can pass that instrument and its plaidItemId to handleSheetAction.
            val verifyPlaidInfo =
                bottomSheetContentState.selection.value as SheetState.VerifyPlaidInfoSheet
            // The state supplies both the button labels and the action strings of cta1 and cta2,
            // so the state decides what each button does.
            VerifyInfoModal(
                state.accountsDrawer.verifyInfoModal.title,
                state.accountsDrawer.verifyInfoModal.description.toAffirmCopy(),
                state.accountsDrawer.verifyInfoModal.cta1.message,
                state.accountsDrawer.verifyInfoModal.cta2.message,
                {
                    handleSheetAction(
                        action = state.accountsDrawer.verifyInfoModal.cta1.value,
                        uiEventHandler = uiEventHandler,
                        scope = coroutineScope,
                        sheetState = sheetState,
                        bottomSheetContentState = bottomSheetContentState,
                        clientRequestId = verifyPlaidInfo.instrument.plaidItemId,
                        instrument = verifyPlaidInfo.instrument,
                    )
                },
                {
                    handleSheetAction(
                        action = state.accountsDrawer.verifyInfoModal.cta2.value,
                        uiEventHandler = uiEventHandler,
                        scope = coroutineScope,
                        sheetState = sheetState,
                        bottomSheetContentState = bottomSheetContentState,
                        clientRequestId = verifyPlaidInfo.instrument.plaidItemId,
                        instrument = verifyPlaidInfo.instrument,
                    )
                },
            )
        }

        is SheetState.PlaidMicrodepositSheet -> {
            // This sheet value carries no instrument, so both buttons pass null as clientRequestId
            // and as instrument. The actions themselves come from the state's cta1 and cta2
            // values.
            LinkWithExistingMicrodepositModal(
                state.accountsDrawer.linkWithExistingMicrodepositModal.title,
                state.accountsDrawer.linkWithExistingMicrodepositModal.description.toAffirmCopy(),
                state.accountsDrawer.linkWithExistingMicrodepositModal.cta1.message,
                state.accountsDrawer.linkWithExistingMicrodepositModal.cta2.message,
                state.accountsDrawer.linkWithExistingMicrodepositModal.microdepositAccount
                    ?.let { microdepositAccount ->
                        @Composable {
                        // When microdepositAccount is null, let gives null and no account slot is
                        // passed to the modal.
                        MicrodepositAccountItem(
                            microdepositAccount.icon,
                            microdepositAccount.title,
                            microdepositAccount.subtitle,
                        )
                        }
                    },
                {
                    handleSheetAction(
                        action = state.accountsDrawer.linkWithExistingMicrodepositModal.cta1.value,
                        uiEventHandler = uiEventHandler,
                        scope = coroutineScope,
                        sheetState = sheetState,
                        bottomSheetContentState = bottomSheetContentState,
                        clientRequestId = null,
                        instrument = null,
                    )
                },
                {
                    handleSheetAction(
                        action = state.accountsDrawer.linkWithExistingMicrodepositModal.cta2.value,
                        uiEventHandler = uiEventHandler,
                        scope = coroutineScope,
                        sheetState = sheetState,
                        bottomSheetContentState = bottomSheetContentState,
                        clientRequestId = null,
                        instrument = null,
                    )
                },
            )
        }
    }
}

/**
 * Draws four shimmer bars separated by gaps. The first bar has a fixed width taken from a
 * dimension resource, and the other three fill the width.
 */
@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    Column(
        modifier = modifier.padding(AppTheme.spacing.medium),
    ) {
        LoadingShimmer(
            Modifier
                .padding(top = AppTheme.spacing.xxSmall)
                .align(Alignment.CenterHorizontally)
                .width(dimensionResource(R.dimen.loading_shimmer_width_medium))
                .height(AppTheme.spacing.iconMedium),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.iconMedium))
        LoadingShimmer(
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .height(AppTheme.spacing.iconMedium),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.iconMedium))
        LoadingShimmer(
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .height(AppTheme.spacing.iconMedium),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.iconMedium))
        LoadingShimmer(
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .height(AppTheme.spacing.iconMedium),
        )
    }
}

/**
 * Shows the slide-to-confirm button. The third argument is true only when the selected instrument
 * is a ValidInstrument.
 */
@Composable
fun SlideCta(
    state: DepositWithdrawFormPageState.Loaded,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    // This is keyed on the state, so it is seeded again from slideCtaLoading whenever a new state
    // arrives. After a slide it stays true until the next state reports whether loading is done.
    val isLoading = remember(state) { mutableStateOf(state.slideCtaLoading) }
    SlideButton(
        state.slideCtaLabel,
        isLoading.value,
        state.selectedInstrument is SelectedInstrument.ValidInstrument,
        {
            // The flag is set before the event is sent, so the button shows loading at once
            // instead of waiting for the presenter's next state.
            isLoading.value = true
            uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.SlideToConfirm)
        },
        Modifier.padding(horizontal = AppTheme.spacing.large).fillMaxWidth(),
    )
}

/**
 * Stacks the transfer label, the instrument card, the frequency label, the frequency card and the
 * disclosure text, in that order, inside padding.
 */
@Composable
fun TransferDetails(
    state: DepositWithdrawFormPageState.Loaded,
    sheetState: ModalBottomSheetState,
    bottomSheetContentState: DepositWithdrawStateHolder,
    coroutineScope: CoroutineScope,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    Column(
        modifier = Modifier.padding(AppTheme.spacing.medium),
    ) {
        Text(
            text = state.transferLabel,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.subheadSemibold,
        )
        SelectedInstrumentCard(state, sheetState, bottomSheetContentState, coroutineScope, uiEventHandler)
        Text(
            text = state.frequencyLabel,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.subheadSemibold,
        )
        FrequencyCard(state, sheetState, bottomSheetContentState, coroutineScope, uiEventHandler)
        CopyText(
            copy = state.disclosure.toAffirmCopy(),
            style = AppTheme.typography.caption,
            color = AppTheme.colors.text.secondary,
        )
    }
}

/**
 * Handles action strings coming from drawer items and modal buttons. It always starts the sheet
 * hiding first and then matches the action against the BankLinkAction values. A null or unmatched
 * action only hides the sheet. For example, a drawer item whose action is use_instrument hides the
 * sheet and sends SelectValidInstrument with that item.
 */
fun handleSheetAction(
    action: String?,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    bottomSheetContentState: DepositWithdrawStateHolder,
    clientRequestId: String?,
    instrument: Instrument?,
) {
    hideSheet(scope, sheetState)
    when (action) {
        BankLinkAction.use_instrument.action -> {
            // This branch needs a non-null instrument; the !! throws NullPointerException if it is
            // null.
            uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.SelectValidInstrument(instrument!!))
        }

        // These three actions share one event, which sends clientRequestId. This branch needs
        // clientRequestId to be non-null.
        BankLinkAction.plaid_update_mode.action,
        BankLinkAction.plaid_confirm_identity.action,
        BankLinkAction.plaid_confirm_microdeposits.action,
        -> {
            uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.PlaidUpdateMode(clientRequestId!!))
        }

        BankLinkAction.open_verify_info_modal.action -> {
            // The hide started above is followed by openSheet, which launches its own hide and
            // show. The sheet body becomes the verify info modal for this instrument, which that
            // modal later reads back.
            openSheet(
                sheetState,
                bottomSheetContentState,
                SheetState.VerifyPlaidInfoSheet(instrument!!),
                scope,
                uiEventHandler,
            )
        }

        BankLinkAction.initiate_plaid_flow.action -> {
            // This event carries no instrument or request id, so it works from any sheet.
            uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.InitiatePlaidFlow)
        }

        BankLinkAction.open_link_with_existing_microdeposit_modal.action -> {
            // Swaps the sheet to the microdeposit modal in the same way. That sheet value carries
            // no instrument.
            openSheet(
                sheetState,
                bottomSheetContentState,
                SheetState.PlaidMicrodepositSheet,
                scope,
                uiEventHandler,
            )
        }
    }
}

/**
 * Starts hide() in a new coroutine, because hide() suspends until its animation ends. The function
 * returns at once, so a caller that sends an event next sends it before the sheet has finished
 * closing.
 */
fun hideSheet(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
) {
    scope.launch {
        sheetState.hide()
    }
}

/**
 * Switches the sheet body and animates the sheet in. Inside one coroutine, hide() finishes before
 * show() starts, so a sheet that is already open closes and opens again with its new body. On a
 * hidden sheet, hide() has nothing to do.
 */
fun openSheet(
    sheetState: ModalBottomSheetState,
    bottomSheetContentState: DepositWithdrawStateHolder,
    content: SheetState,
    scope: CoroutineScope,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    scope.launch {
        // The selection is set before show(), so the sheet never animates in with the body that
        // was shown before.
        bottomSheetContentState.selection.value = content
        sheetState.hide()
        sheetState.show()
    }
    // This is sent right after the launch and outside the coroutine. The event therefore does not
    // wait for the animation, and it is still sent if the coroutine is cancelled.
    uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.BottomSheetShown(content))
}
