package app.paymentpage.state

import androidx.annotation.DrawableRes
import app.help.HelpScreen
import app.payment.selection.SelectPaymentMethodPresenter.PageData

// Overall state of the payment method page
data class PaymentMethodPageState(
    val pageData: PageData,
    val instrumentsState: InstrumentsState,
    val selectedPaymentMethodInfo: SelectedPaymentMethodInfo?,
    val contextualFAQScreen: HelpScreen?,
    val showDisclosures: Boolean,
    val showSelectPaymentMethodError: Boolean,
    val showPaymentSelector: Boolean,
    val isLoadingContent: Boolean,
    @DrawableRes val paymentSelectorIcon: Int
)
