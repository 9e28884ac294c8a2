/*
 * Draws the parts of the deposit/withdraw sheet as stateless composables. Each renders only from
 * its parameters and reports taps through callbacks, or through the presenter's UiEventHandler in
 * the account row. The two pickers hold their pending choice in remembered state and report it
 * only when the button is pressed, both through the private PickerSheet, while the two modals
 * share ModalBody. The file-level opt-in is needed because ModalBottomSheetState belongs to
 * Material's experimental API.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.depositwithdraw2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.depositwithdraw.SheetState
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItem
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel.FrequencyItemValuesItem
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.api.models.depositwithdraw.FrequencyItems
import com.eldarix.savings.v2.api.models.depositwithdraw.SelectedInstrument
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import events.UiEventHandler
import icons.R as IconR
import icons.iconPainter
import kotlinx.coroutines.CoroutineScope
import savings.R
import theme.AppTheme
import ui.copy.CopyText

// The pieces of the deposit/withdraw form's sheet that DepositWithdrawBottomSheet calls: the
// account row, the schedule pickers, the bank-link modals, the loading bars, the error dialog and
// the confirm button.

/**
 * The account row of the form: the chosen account, or the no-account copy. A tap on "no account"
 * starts linking one (SelectNoInstrument), any other tap opens the account selection sheet.
 */
@Composable
fun InstrumentRow(
    state: DepositWithdrawFormPageState.Loaded,
    sheetState: ModalBottomSheetState,
    bottomSheetContentState: DepositWithdrawStateHolder,
    coroutineScope: CoroutineScope,
    uiEventHandler: UiEventHandler<DepositWithdrawFormPresenter.UiEvent>,
) {
    // Read once per composition, so the click handler and the texts act on the same state.
    val selected = state.selectedInstrument
    Row(
        modifier = Modifier.fillMaxWidth().clickable {
            // Only NoInstrument sends an event; ValidInstrument and NoEligibleInstrument both fall
            // through to the account selection sheet.
            if (selected is SelectedInstrument.NoInstrument) {
                uiEventHandler.onEvent(DepositWithdrawFormPresenter.UiEvent.SelectNoInstrument)
            } else {
                openSheet(sheetState, bottomSheetContentState, SheetState.AccountSelectionSheet, coroutineScope, uiEventHandler)
            }
        }.padding(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts the width left after the chevron, keeping the icon at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            // The when has no else, so it must cover every SelectedInstrument case; a new case
            // stops this from compiling until it is added here. Only a valid instrument has a
            // subtitle; the two copy cases show an empty one.
            val (title, subtitle) = when (selected) {
                is SelectedInstrument.ValidInstrument -> selected.instrument.title to selected.instrument.subtitle
                is SelectedInstrument.NoInstrument -> selected.selectInstrumentCopies.noAccount to ""
                is SelectedInstrument.NoEligibleInstrument -> selected.selectInstrumentCopies.noEligibleAccount to ""
            }
            Text(text = title, color = AppTheme.colors.text.primary, style = AppTheme.typography.bodyRegular)
            Text(text = subtitle, color = AppTheme.colors.text.secondary, style = AppTheme.typography.caption)
        }
        // The chevron carries the row's accessibility description.
        Icon(
            rememberIconPainterOf(IconR.drawable.icon_single_chevron_right),
            contentDescription = stringResource(R.string.savings_accessibility_account_selection),
            modifier = Modifier.size(AppTheme.spacing.iconLarge),
        )
    }
}

@Composable
private fun rememberIconPainterOf(id: Int) = iconPainter(id)

/** The sheet that lists the values of one frequency (weekdays of a weekly transfer). */
@Composable
fun TransferScheduleSelectionContent(
    title: String,
    cta: String,
    frequencyItem: FrequencyItem,
    onSelected: (FrequencyItemValuesItem) -> Unit,
) {
    // Keyed on frequencyItem, so passing a different item resets the choice to its first value. An
    // item with no values starts at null, and the save button then calls nothing, since let skips
    // null.
    val choice = remember(frequencyItem) { mutableStateOf(frequencyItem.values.firstOrNull()) }
    PickerSheet(title, cta, frequencyItem.values, { it.title }, choice.value, { choice.value = it }) {
        choice.value?.let(onSelected)
    }
}

/** The sheet that picks the day of the month (1 to 31) of a monthly transfer. */
@Composable
fun MonthDaySelectionContent(
    title: String,
    cta: String,
    onSelected: (Int) -> Unit,
) {
    // Not keyed, so the chosen day survives recomposition and starts at 1 each time the sheet
    // enters composition; the list holds the 31 days, each labelled by addOrdinalSuffix.
    val choice = remember { mutableStateOf(1) }
    PickerSheet(title, cta, (1..31).toList(), { app.affirm.ui.addOrdinalSuffix(it) }, choice.value, { choice.value = it }) {
        onSelected(choice.value)
    }
}

/** The sheet that lists the transfer frequencies; a tap chooses one. */
@Composable
fun FrequencySelectionContent(
    title: String,
    frequencies: FrequencyItems,
    onSelected: (FrequencyItem) -> Unit,
) {
    Column(modifier = Modifier.padding(AppTheme.spacing.medium)) {
        Text(text = title, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSemibold)
        // No choice is kept here: a tap reports the item at once, with no confirm button.
        frequencies.frequencyItems.forEach { item ->
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth().clickable { onSelected(item) }.padding(vertical = AppTheme.spacing.medium),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.bodyRegular,
            )
        }
    }
}

/**
 * Keeps no state itself: the caller owns the selection, gets each pick through onChoose, and reads
 * it when onSave runs.
 */
@Composable
private fun <T> PickerSheet(
    title: String,
    cta: String,
    options: List<T>,
    label: (T) -> String,
    selected: T?,
    onChoose: (T) -> Unit,
    onSave: () -> Unit,
) {
    Column(modifier = Modifier.padding(AppTheme.spacing.medium)) {
        Text(text = title, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSemibold)
        // weight with fill false lets the list shrink to the height left after the title and
        // button when the sheet's height is bounded, so the button stays visible.
        Column(modifier = Modifier.weight(1f, fill = false)) {
            options.forEach { option ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onChoose(option) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A row is marked by equality with selected, so an equal value counts as
                    // chosen; with selected null no row is marked. The radio and its row both call
                    // onChoose.
                    RadioButton(selected = option == selected, onClick = { onChoose(option) })
                    Text(text = label(option), color = AppTheme.colors.text.primary, style = AppTheme.typography.bodyRegular)
                }
            }
        }
        // onSave gets no value; the caller reads its own state, as choice.value in the two
        // pickers.
        Button(onClick = onSave, modifier = Modifier.fillMaxWidth()) { Text(cta) }
    }
}

/** The modal asking to verify a bank account's info: its copy and two actions. */
@Composable
fun VerifyInfoModal(
    title: String,
    description: AffirmCopy,
    cta1: String,
    cta2: String,
    onCta1: () -> Unit,
    onCta2: () -> Unit,
) {
    // Passes null as the account slot, so nothing is drawn between the description and the
    // buttons.
    ModalBody(title, description, null, cta1, cta2, onCta1, onCta2)
}

/** The modal offering the account already linked through microdeposits: copy, account, two actions. */
@Composable
fun LinkWithExistingMicrodepositModal(
    title: String,
    description: AffirmCopy,
    cta1: String,
    cta2: String,
    account: (@Composable () -> Unit)?,
    onCta1: () -> Unit,
    onCta2: () -> Unit,
) {
    ModalBody(title, description, account, cta1, cta2, onCta1, onCta2)
}

@Composable
fun MicrodepositAccountItem(icon: String, title: String, subtitle: String) {
    Column(modifier = Modifier.padding(vertical = AppTheme.spacing.small)) {
        Text(text = title, color = AppTheme.colors.text.primary, style = AppTheme.typography.bodySemibold)
        Text(text = subtitle, color = AppTheme.colors.text.secondary, style = AppTheme.typography.caption)
    }
}

@Composable
private fun ModalBody(
    title: String,
    description: AffirmCopy,
    account: (@Composable () -> Unit)?,
    cta1: String,
    cta2: String,
    onCta1: () -> Unit,
    onCta2: () -> Unit,
) {
    Column(modifier = Modifier.padding(AppTheme.spacing.medium)) {
        Text(text = title, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSemibold)
        CopyText(copy = description, style = AppTheme.typography.bodyRegular, color = AppTheme.colors.text.secondary)
        // The optional slot sits between the copy and the buttons.
        account?.invoke()
        // cta1 is the filled primary action, and cta2 the text-only one below it.
        Button(onClick = onCta1, modifier = Modifier.fillMaxWidth()) { Text(cta1) }
        TextButton(onClick = onCta2, modifier = Modifier.fillMaxWidth()) { Text(cta2) }
    }
}

/** One grey bar standing in for content that is loading. */
@Composable
fun LoadingShimmer(modifier: Modifier) {
    // The caller's modifier sets the bar's size; the box only paints a rounded background.
    Box(modifier.background(AppTheme.colors.surfaceSecondary, RoundedCornerShape(AppTheme.spacing.small)))
}

/** The confirm button of the form: disabled until an account is chosen, a spinner once sent. */
@Composable
fun SlideButton(
    label: String,
    isLoading: Boolean,
    enabled: Boolean,
    onComplete: () -> Unit,
    modifier: Modifier,
) {
    // Clickable only when enabled and not loading, so a second tap can't send the transfer again.
    // For example, enabled true with isLoading true gives a disabled button showing the spinner.
    Button(onClick = onComplete, enabled = enabled && !isLoading, modifier = modifier) {
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(AppTheme.spacing.iconSmall)) else Text(label)
    }
    // The spacer is emitted after the button into the caller's layout, not inside the button.
    Spacer(modifier = Modifier.height(AppTheme.spacing.small))
}

/** The dialog shown when the transfer could not be made; dismissing it clears the error. */
@Composable
fun ErrorDialog(onDismiss: () -> Unit) {
    // A dismiss request from outside the dialog and the button both call onDismiss, the only way
    // out.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.savings_deposit_withdraw_error_title)) },
        text = { Text(stringResource(R.string.savings_deposit_withdraw_error)) },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.savings_deposit_or_withdrawal_validation_error_dismiss)) }
        },
    )
}
