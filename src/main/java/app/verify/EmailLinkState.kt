/*
 * Carries the three PfUrl endpoints for polling, resending and skipping the email link, together
 * with a PfUserRepository coordinator; the checkout variant is its only subtype here.
 */
package app.verify

import checkout.flow.CheckoutPfPresenter
import com.eldarix.auth.network.api.response.PfUrl

sealed class EmailLinkState {
    abstract val coordinator: PfUserRepository
    abstract val pollEmailLinkUrl: PfUrl
    abstract val resendEmailLinkUrl: PfUrl
    abstract val skipEmailLinkUrl: PfUrl

    data class CheckoutPfEmailLinkData(
        val emailLinkCoordinator: CheckoutPfPresenter,
        override val pollEmailLinkUrl: PfUrl,
        override val resendEmailLinkUrl: PfUrl,
        override val skipEmailLinkUrl: PfUrl
    ) : EmailLinkState() {
        /**
         * Hands out the checkout presenter as the abstract coordinator, which compiles only
         * because CheckoutPfPresenter is a PfUserRepository.
         */
        override val coordinator: PfUserRepository
            get() = emailLinkCoordinator
    }
}
