/*
 * Bundles a KBA step's submit PfUrl, ari, questions and header, body and cta copy; the checkout
 * variant also holds its presenter.
 */
package app.verify

import checkout.flow.CheckoutPfPresenter
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy

sealed class KbaState {
    abstract val submitKbaUrl: PfUrl
    abstract val ari: String
    abstract val questions: List<Question>
    abstract val header: AffirmCopy
    abstract val body: AffirmCopy
    abstract val cta: AffirmCopy

    /**
     * Declares questions as a mutable ArrayList, while the base type exposes only a read-only
     * List.
     */
    data class CheckoutPfKbaData(
        val coordinator: CheckoutPfPresenter,
        override val submitKbaUrl: PfUrl,
        override val ari: String,
        override val questions: ArrayList<Question>,
        override val header: AffirmCopy,
        override val body: AffirmCopy,
        override val cta: AffirmCopy
    ) : KbaState()
}
