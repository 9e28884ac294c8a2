/*
 * Draws a Compose screen where the user picks one of their bank instruments or chooses to link a
 * new one, then continues. AccountSelectionContent shows either an error screen or the selection
 * list inside a LoadingBox. The list rows and the Continue button all share one
 * AccountSelectionHolder, whose instrumentState holds the chosen instrument, or null for the "link
 * a new bank account" row. Taps on rows only write that holder. Events reach the handler only
 * through back, the error screen's actions or Continue, which sends the held value in
 * ContinueClick.
 */
@file:JvmName("AccountSelectionKt")

package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter.AccountSelectionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.stringResource
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.ui.button.ButtonTone
import cashflow.R
import com.eldarix.cashflow.api.models.CashflowInstrumentData
import com.eldarix.navigation.ui.widget.NavBarProperties
import com.eldarix.ui.components.button.TextButton
import commonui.R as CommonR
import designsystem.R as DesignR
import cashflow.ErrorScreenHelper as ErrorScreen
import events.UiEventHandler
import icons.iconPainter as iconResource
import app.capture.DrawableUtils.decodeBase64Bitmap
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.lazylist.LoadingBox
import app.navbar.NavBar
import cashflow.accountselection.CashFlowAccountSelectionPageState
import app.radiobutton.RadioButton as AffirmRadioButton
import app.cashflow.selection.AccountSelectionHolder
import theme.AppTheme
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import theme.getColors as affirmColors
import theme.getDimensions as affirmDimensions
import affirm.theme.getTypography as affirmTypography

@Composable
fun AccountSelectionContent(uiEventHandler: UiEventHandler<AccountSelectionEvent>, pageState: CashFlowAccountSelectionPageState) {
    // pageState.isLoading is handed to LoadingBox together with the content, and the error-or-list
    // choice below is made whatever that flag is.
    LoadingBox(pageState.isLoading, Modifier.fillMaxSize()) {
        Column {
            // While showErrorDialog is set, the list is not composed at all. Dismissing the error
            // sends BackClick, the same event as the nav bar arrow, while retrying sends
            // DismissErrorDialog.
            if (pageState.showErrorDialog) {
                ErrorScreen(
                    onDismiss = { uiEventHandler.onEvent(AccountSelectionEvent.BackClick) },
                    onRetry = { uiEventHandler.onEvent(AccountSelectionEvent.DismissErrorDialog) },
                )
            } else {
                // The page state's instruments are converted to an ImmutableList to match the
                // screen's parameter type.
                AccountSelectionScreen(uiEventHandler, pageState.instruments.toImmutableList())
            }
        }
    }
}

@Composable
fun AccountSelectionScreen(uiEventHandler: UiEventHandler<AccountSelectionEvent>, instruments: ImmutableList<CashflowInstrumentData>) {
    // remember keeps a single holder across recompositions of this screen, and every row and the
    // Continue button read and write that same object. For example, tapping the second instrument
    // sets the value to it, the add-account radio then reads false, and Continue sends
    // ContinueClick with the second instrument.
    val selectedInstrumentState = remember { AccountSelectionHolder() }
    // Preselect the instrument that is flagged as selected in the data
    instruments.forEach { if (it.selected) selectedInstrumentState.instrumentState.value = it }

    val colors = LocalAffirmColors.current
    val dimensions = LocalAffirmDimensions.current
    // The outer column splits the screen into a scrolling area above and the Continue button below
    // it, outside the scroll.
    Column(modifier = Modifier.fillMaxSize().background(colors.backgroundPrimary)) {
        // weight(1f, fill = false) lets this column take at most the height left over after the
        // button, and less when its content is shorter. A long list therefore scrolls inside it
        // instead of pushing the button off-screen.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensions.screenHorizontalSpacing)
                .fillMaxSize()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
        ) {
            // The left-arrow icon carries the close string as its description and sends BackClick
            // when tapped.
            NavBar(
                NavBarProperties.NavBarIcon(
                    iconResource(DesignR.drawable.icon_arrow_left),
                    stringResource(CommonR.string.close),
                    { uiEventHandler.onEvent(AccountSelectionEvent.BackClick) },
                ),
                color = colors.backgroundPrimary,
            )
            Text(
                text = stringResource(R.string.cashflow_choose_your_main_bank_account),
                modifier = Modifier.padding(
                    start = dimensions.horizontalSpacing,
                    top = dimensions.verticalSpacing,
                    end = dimensions.horizontalSpacing,
                    bottom = dimensions.titleBottomSpacing,
                ),
                style = LocalAffirmTypography.current.appRefreshTypographies.title1,
            )
            // One row is drawn per instrument in list order, and the add-account row always comes
            // after the last of them.
            instruments.forEach { InstrumentItem(it, selectedInstrumentState) }
            AddBankAccountItem(selectedInstrumentState)
            Spacer(modifier = Modifier.weight(1f))
        }
        // Placed after the weighted column, so it sits beneath the scrolling area.
        ContinueButton(uiEventHandler, selectedInstrumentState)
    }
}

/**
 * Tapping anywhere on the row, or on its radio button, writes this instrument into the shared
 * holder. Because every row compares against that one value, selecting one row unchecks the rest.
 */
@Composable
fun InstrumentItem(instrument: CashflowInstrumentData, selectedInstrumentState: AccountSelectionHolder) {
    val dimensions = affirmDimensions()
    val typography = affirmTypography()
    val colors = affirmColors()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensions.horizontalSpacing,
                top = dimensions.itemTopSpacing,
                end = dimensions.horizontalSpacing,
                bottom = dimensions.verticalSpacing,
            )
            .clickable(onClick = { selectedInstrumentState.instrumentState.value = instrument }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button is checked when this instrument == the held value. If two equal instruments
        // appear in the list, both show as checked.
        AffirmRadioButton(
            Modifier.padding(start = dimensions.radioStartSpacing, end = dimensions.horizontalSpacing),
            instrument == selectedInstrumentState.instrumentState.value,
            { selectedInstrumentState.instrumentState.value = instrument },
        )
        // The icon string is turned into a bitmap by decodeBase64Bitmap each time the row
        // composes, then drawn through a BitmapPainter in a square of iconSize.
        val bitmap = decodeBase64Bitmap(instrument.icon)
        Image(
            painter = BitmapPainter(bitmap.asImageBitmap()),
            contentDescription = stringResource(R.string.cashflow_account_select_account),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(dimensions.iconSize)
                .height(dimensions.iconSize),
        )
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = dimensions.horizontalSpacing),
        ) {
            // The title sits above a description styled with the secondary text colour.
            Text(text = instrument.title, style = typography.appRefreshTypographies.bodyMedium)
            Text(
                text = instrument.description,
                modifier = Modifier.padding(top = dimensions.descriptionTopSpacing),
                style = typography.appRefreshTypographies.footnoteRegular.copy(color = colors.textSecondary),
            )
        }
    }
}

/**
 * Holding null in the shared holder means this row is the selected one.
 */
@Composable
fun AddBankAccountItem(selectedInstrumentState: AccountSelectionHolder) {
    val dimensions = affirmDimensions()
    val typography = affirmTypography()
    val colors = affirmColors()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensions.horizontalSpacing,
                top = dimensions.itemTopSpacing,
                end = dimensions.horizontalSpacing,
                bottom = dimensions.verticalSpacing,
            )
            .clickable(onClick = { selectedInstrumentState.instrumentState.value = null }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Checked exactly when nothing is held. This includes the case where no instrument was
        // flagged as selected and the user has not tapped a row.
        AffirmRadioButton(
            Modifier.padding(start = dimensions.radioStartSpacing, end = dimensions.horizontalSpacing),
            selectedInstrumentState.instrumentState.value == null,
            { selectedInstrumentState.instrumentState.value = null },
        )
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            Text(text = stringResource(R.string.cashflow_link_a_new_bank_account), style = typography.appRefreshTypographies.bodyMedium)
            Text(
                text = stringResource(R.string.cashflow_enter_account_info_with_plaid),
                modifier = Modifier.padding(top = dimensions.descriptionTopSpacing),
                style = typography.appRefreshTypographies.footnoteRegular.copy(color = colors.textSecondary),
            )
        }
    }
}

/**
 * The button is placed full-width under the list, with the accent, medium and primary button
 * styles.
 */
@Composable
fun ContinueButton(uiEventHandler: UiEventHandler<AccountSelectionEvent>, selectedInstrumentState: AccountSelectionHolder) {
    val dimensions = LocalAffirmDimensions.current
    // The holder is read inside the onClick lambda, so ContinueClick carries the selection at the
    // moment of the tap, with null standing for linking a new account.
    TextButton(text = stringResource(R.string.cashflow_continue), onClick = { uiEventHandler.onEvent(AccountSelectionEvent.ContinueClick(selectedInstrumentState.instrumentState.value)) }, modifier = Modifier.fillMaxWidth().padding(
        start = dimensions.horizontalSpacing,
        top = dimensions.verticalSpacing,
        end = dimensions.horizontalSpacing,
        bottom = dimensions.buttonBottomSpacing
    ), tone = ButtonTone.ACCENT, size = ButtonSize.MEDIUM, emphasis = ButtonEmphasis.PRIMARY)
}

/** The account selection page in the app theme, drawn from its presenter's state. */
@Composable
fun AccountSelectionScaffold(presenter: AccountSelectionPresenter) {
    AppTheme {
        // The presenter's event handler and its current state are passed on each time this
        // composes.
        AccountSelectionContent(presenter.uiEventHandler, presenter.state)
    }
}

/** The deep link's loading and error screen in the app theme, drawn from its router's state. */
@Composable
fun AccountSelectionDeeplinkScaffold(router: AccountSelectionRouter) {
    // The same AppTheme wrapper as the presenter scaffold, with events and state taken from the
    // router instead.
    AppTheme {
        AccountSelectionScreen(router.uiEvents, router.state.isLoading, router.state.showErrorDialog)
    }
}
