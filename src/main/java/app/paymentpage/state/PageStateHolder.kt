/*
 * Holds the payment method page's state in Compose mutable state, starting with instruments
 * loading, nothing selected and the selector shown. Each change swaps in a new immutable copy, so
 * readers in composition see the update.
 */
package app.paymentpage.state

import androidx.compose.runtime.mutableStateOf
import app.payment.selection.SelectPaymentMethodPresenter.PageData
import app.resources4.ResourceIds

class PageStateHolder(
    pageData: PageData
) {
    private val state = mutableStateOf(
        PaymentMethodPageState(
            pageData = pageData,
            instrumentsState = InstrumentsState.InstrumentsLoading.INSTANCE,
            selectedPaymentMethodInfo = null,
            contextualFAQScreen = null,
            showDisclosures = false,
            showSelectPaymentMethodError = false,
            showPaymentSelector = true,
            isLoadingContent = false,
            paymentSelectorIcon = ResourceIds.icon_credit_card
        )
    )

    var pageState: PaymentMethodPageState
        get() = state.value
        set(value) {
            this.state.value = value
        }

    /**
     * Only isLoadingContent changes here, while showPaymentSelector and every other field keep
     * their values.
     */
    fun setShowPaymentSelector(isUpdateSelectorLoading: Boolean) {
        pageState = pageState.copy(
            isLoadingContent = isUpdateSelectorLoading
        )
    }
}
