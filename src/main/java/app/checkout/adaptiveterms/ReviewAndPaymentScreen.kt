/*
 * Draws the review-and-payment page from a RenleVelAndPaymentPageState and turns each user action,
 * and some first appearances, into ReviewAndPaymentEvent calls on the handler. Apart from the
 * scroll position and its effects, the screen keeps no state of its own. Whether the page is an
 * installment loan decides three things at once: whether the autopay switch shows, which stored
 * selection the radio buttons compare against, and whether the instrument list is drawn at all.
 * The scrolling body takes whatever height the confirm button leaves, so the button stays pinned
 * at the bottom of the page.
 */
package app.checkout.adaptiveterms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import app.instrument.InstrumentListItem
import app.lazylist.LoadingBox
import app.loanamount.CheckoutNavBar
import app.radiobutton.RadioButton
import app.renlevel.RenleVelAndPaymentPageState
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent
import com.eldarix.ui.components.button.TextButton
import events.UiEventHandler
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import ui.copy.AffirmCopyText

/**
 * The checkout's review-and-payment screen: the plan's Schumer box, its payments, the next steps,
 * the payment methods to pay with (or to add) and the confirm button. Every tap goes to
 * [eventHandler] as a [ReviewAndPaymentEvent].
 */
@Composable
fun ReviewAndPaymentScreen(
    state: RenleVelAndPaymentPageState,
    eventHandler: UiEventHandler<ReviewAndPaymentEvent>,
    topPadding: Dp,
) {
    val dimensions = LocalDimensions.current
    val data = state.presentationalData
    // orEmpty turns a null list into an empty one, so when there are no items both the
    // default-selection effect and the list below do nothing.
    val items = state.paymentItems.orEmpty()
    // An installment loan is paid by autopay while its switch is on: the instrument picked is then
    // the autopay one, and the methods show only while it is on. A split plan's is the payment one.
    val showAutoPaySwitch = state.isInstallmentLoan
    // autoPayChecked counts only for installment loans. For a split plan asAutoPay stays false
    // even if the flag is set, so every pick there is reported as a payment-method pick.
    val asAutoPay = showAutoPaySwitch && state.autoPayChecked
    val selected = if (asAutoPay) state.selectedAutopayPaymentMethod else state.selectedPaymentMethod
    if (showAutoPaySwitch) {
        // Keyed on Unit, so the event fires once when this branch enters composition, not on every
        // recomposition. If isInstallmentLoan turns false and then true again, the effect leaves,
        // re-enters and fires again.
        LaunchedEffect(Unit) { eventHandler.invoke(ReviewAndPaymentEvent.OnAutoPayShown(true)) }
    }
    // The first listed instrument (the suggested one) is the default until the user picks one.
    LaunchedEffect(items, asAutoPay) {
        val first = items.firstOrNull()
        // The effect reruns on a new list or when autopay is toggled. With autopay on and only the
        // payment method chosen, the autopay slot still gets the first instrument. An
        // AddInstrumentItem at the head of the list gives no default. The final true sets this
        // call apart from taps, which pass false.
        if (selected == null && first is InstrumentListItem.InstrumentItem) {
            eventHandler.invoke(ReviewAndPaymentEvent.PaymentMethodSelected(first.instrument, asAutoPay, true))
        }
    }
    LoadingBox(loading = state.isLoading, modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.background(LocalColors.current.backgroundColors.colorBgPagePrimary)) {
            // weight(1f) gives this scrolling column the height the confirm button leaves, so the
            // button stays visible however long the terms run.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                CheckoutNavBar(
                    title = { AffirmCopyText(copy = state.renleVelCopy.title) },
                    onBackClick = { eventHandler.invoke(ReviewAndPaymentEvent.BackButtonClicked) },
                    onCloseClick = { eventHandler.invoke(ReviewAndPaymentEvent.CancelButtonClicked) },
                    topPadding = topPadding,
                    showDivider = true,
                )
                // One modifier is shared by most text blocks and rows, so they line up with the
                // screen padding and keep the same vertical gap.
                val padding = Modifier.padding(horizontal = dimensions.screenPadding, vertical = dimensions.itemSpacing)
                state.renleVelCopy.subtitle?.let { AffirmCopyText(copy = it, modifier = padding) }
                // The arguments are positional: the padding, the Schumer box section,
                // gardaRoStateData, then callbacks for the downpayment tooltip, the rewards
                // tooltip (dropped when null) and the term badge being shown.
                SchumerBox(
                    padding,
                    data.schumerBoxSection,
                    data.gardaRoStateData,
                    { eventHandler.invoke(ReviewAndPaymentEvent.DownpaymentTooltipClicked(it)) },
                    { tooltip -> tooltip?.let { eventHandler.invoke(ReviewAndPaymentEvent.RewardsTooltipClicked(it)) } },
                    { eventHandler.invoke(ReviewAndPaymentEvent.TrackTermBadgeShown(it)) },
                )
                AffirmCopyText(copy = state.renleVelCopy.totalPaymentsTitle, modifier = padding)
                // Draws one row per installment, with the date on the left; the weighted Spacer
                // pushes the amount to the right edge. An empty list draws no rows.
                data.termsItems.installments.forEach { installment ->
                    Row(modifier = padding.fillMaxWidth()) {
                        AffirmCopyText(copy = installment.dueDate)
                        Spacer(modifier = Modifier.weight(1f))
                        AffirmCopyText(copy = installment.amount)
                    }
                }
                data.termsItems.timelineTruncationText?.let { AffirmCopyText(copy = it, modifier = padding) }
                AffirmCopyText(copy = data.nextStepsTitle, modifier = padding, style = LocalTypography.current.bodyMedium)
                AffirmCopyText(copy = data.nextStepsBody, modifier = padding)
                Row(modifier = padding.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    AffirmCopyText(copy = data.paymentSection.title, style = LocalTypography.current.bodyMedium)
                    Spacer(modifier = Modifier.weight(1f))
                    if (showAutoPaySwitch) {
                        Switch(
                            checked = state.autoPayChecked,
                            onCheckedChange = { eventHandler.invoke(ReviewAndPaymentEvent.OnAutoPayCheckChange(it)) },
                            modifier = Modifier.testTag("ReviewAndPaymentAutoPaySwitch"),
                        )
                    }
                }
                // Without the switch the list always shows; with it, the list shows only while
                // autopay is on. When autopay is off no rows are drawn, but the default-selection
                // effect above still runs for the payment slot.
                if (!showAutoPaySwitch || state.autoPayChecked) items.forEach { item ->
                    when (item) {
                        is InstrumentListItem.InstrumentItem -> {
                            val onSelect = {
                                eventHandler.invoke(ReviewAndPaymentEvent.PaymentMethodSelected(item.instrument, asAutoPay, false))
                            }
                            Row(
                                modifier = padding.fillMaxWidth().clickable(onClick = onSelect).testTag("ReviewPaymentInstrument"),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The checked state comes from equality with selected. That value
                                // follows asAutoPay, so toggling autopay can move the filled radio
                                // button even though the list itself is unchanged.
                                RadioButton(selected = selected == item.instrument, onClick = onSelect)
                                Text(text = item.maskedAccountNumber, modifier = Modifier.padding(start = dimensions.itemSpacing))
                            }
                        }
                        is InstrumentListItem.AddInstrumentItem -> Text(
                            text = item.title,
                            color = LocalColors.current.textColors.colorTextLink,
                            modifier = padding.fillMaxWidth().clickable {
                                // ArrayList(items) copies the current list, so the event carries
                                // its own list rather than the state's.
                                eventHandler.invoke(ReviewAndPaymentEvent.AddPaymentMethodClicked(item, ArrayList(items), true))
                            },
                        )
                    }
                }
                AffirmCopyText(copy = data.paymentSection.disclosure, modifier = padding)
                state.renleVelCopy.disclosureConfirmation?.let { AffirmCopyText(copy = it, modifier = padding) }
            }
            val confirmText = state.renleVelCopy.confirmationButtonText.value
            // Keyed on the button text, so CtaButtonShown is sent on entry and again each time the
            // text changes.
            LaunchedEffect(confirmText) { eventHandler.invoke(ReviewAndPaymentEvent.CtaButtonShown(confirmText)) }
            // The confirmation needs the page's screenshot: the handler takes it, then confirms.
            TextButton(
                text = confirmText,
                onClick = { eventHandler.invoke(ReviewAndPaymentEvent.ProcessScreenshot) },
                modifier = Modifier.fillMaxWidth().padding(dimensions.screenPadding).testTag("ReviewAndPaymentCta"),
            )
        }
    }
}
