/*
 * Dispatches an untyped result to one of two presenters, chosen by the tag fixed at construction.
 * The casts on target and result throw ClassCastException when the tag does not match the objects
 * passed in.
 */
package app.search2

import app.onboarding.state.PfResult
import app.shopping.checkout.CheckoutParamsFactory
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.universalsearch.UniversalSearchPresenter

/** `tag` 0 handles a credit info result, any other value a [PfResult]. */
internal class CreditResultHandler(
    private val target: Any,
    private val tag: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (tag) {
            0 -> {
                val creditInfo = result as InstallmentInfo
                val presenter = target as UniversalSearchPresenter
                // Logs the click with the current query text and checkout params built from the
                // installment info and the presenter's locale.
                presenter.shopActionClickHandler.logEvent(
                    presenter.stateModel.query.text,
                    CheckoutParamsFactory.create(creditInfo, presenter.locale),
                )
            }
            else -> {
                val pfResult = result as PfResult
                (target as CardManagementPresenter).pfResultHandler.handle(pfResult)
            }
        }
    }
}
