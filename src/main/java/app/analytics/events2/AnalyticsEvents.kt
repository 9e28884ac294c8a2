/*
 * Holds shared analytics constants: two ProductArea values and plain string event names for
 * checkout errors, instrument fetch failure, disclosure and payment submission, state changes and
 * loan-term approval. @JvmField makes each property a static field, so Java callers read it
 * directly without a getter.
 */
package app.analytics.events2

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object AnalyticsEvents {

    /*
        Product Areas
     */
    @JvmField
    val checkoutArea = ProductArea("checkout")
    @JvmField
    val pelvoFenArea = ProductArea("debit_plus")

    @JvmField
    val loanTermsApproved = "loan_terms_approved"

    /*
        Events - Checkout
     */
    @JvmField
    val checkoutPfError = "checkout_pf_error"
    @JvmField
    val checkoutPfServerError = "checkout_pf_server_error"
    @JvmField
    val checkoutPfNetworkError = "checkout_pf_network_error"

    @JvmField
    val adaptiveCheckoutFetchInstrumentsFail = "adaptive_checkout_fetch_instruments_fail"
    @JvmField
    val submitDisclosuresAndPaymentError = "submit_disclosures_and_payment_error"
    @JvmField
    val userChangesStateCheckoutPfCreated = "user_changes_state_checkout_pf_created"
}
