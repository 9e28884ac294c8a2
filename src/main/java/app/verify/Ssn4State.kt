/*
 * Holds an SSN4 page's copy, a back URL and a submit URL, both plain Strings rather than PfUrl,
 * plus a PfSessionRepository coordinator.
 */
package app.verify

import checkout.flow.CheckoutPfPresenter
import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed class Ssn4State {
    abstract val coordinator: PfSessionRepository
    abstract val copy: SSN4PageCopy
    abstract val backUrl: String
    abstract val submitSsn4Url: String

    /**
     * Overrides coordinator with the narrower CheckoutPfPresenter type, so users of this variant
     * get the presenter without a cast.
     */
    data class CheckoutPfSSN4PageData(
        override val coordinator: CheckoutPfPresenter,
        override val copy: SSN4PageCopy,
        override val backUrl: String,
        override val submitSsn4Url: String
    ) : Ssn4State()

    /**
     * Nine required AffirmCopy fields covering the page text and its back modal.
     */
    data class SSN4PageCopy (
        val backModalTitle: AffirmCopy,
        val backModalBody: AffirmCopy,
        val backModalGoBackButtonText: AffirmCopy,
        val backModalCancelButton: AffirmCopy,
        val inputLabel: AffirmCopy,
        val noSsn4EnteredError: AffirmCopy,
        val continueButtonText: AffirmCopy,
        val subtitle: AffirmCopy,
        val title: AffirmCopy
    )
}
