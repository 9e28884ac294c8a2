/*
 * Handles the paired result of cancelling a loan and fetching a guarantee decision, which together
 * drive the edit-loan flow. A server or network error in the cancel result shows the matching
 * error page. A successful cancel builds a Merchant from the pre-auth data and reads the
 * presenter's virtual card display origin. If the guarantee request also succeeded, it starts
 * checkout with an initial state built from that decision; otherwise it restarts the flow. The
 * checkout stream runs on the io scheduler and is observed on the ui scheduler. It marks the state
 * as starting checkout on subscribe and runs RefreshStateAction when it finishes. Each result goes
 * to PfResultConsumer, and the subscription is added to presenter.disposables.
 */
package app.loans.events

import app.browser.VcnButtonState
import card.CardUseType
import app.pelvofen.content.MibeRaState
import app.loans.events.LoanPresenter.CancelLoanResult
import app.money.toMoney
import app.network.result.ApiResult
import app.network.status.requireNonNullWithMessage
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutParams
import app.virtualcard.toDisplayOrigin
import app.virtualcard.VirtualCardOrigin
import com.eldarix.pelvofen.implementation.loans.ui.LoanPage
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.shopping.network.api.Merchant
import peltatra.jaldelinFromAmount
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import org.joda.money.CurrencyUnit

class CheckoutResultConsumer(private val presenter: LoanPresenter) :
  Consumer<Pair<CancelLoanResult, ApiResult<*, *>>> {

  override fun accept(resultAndGuarantee: Pair<CancelLoanResult, ApiResult<*, *>>) {
    when (val cancelStatus = resultAndGuarantee.first) {
      is CancelLoanResult.CancelLoanServerError -> {
        (presenter.page as LoanPage).showError(cancelStatus.response)
      }
      is CancelLoanResult.CancelLoanNetworkError -> {
        (presenter.page as LoanPage).showNoInternetError(cancelStatus.response)
      }
      is CancelLoanResult.CancelLoanSuccess -> {
        with(cancelStatus) {
          // The safe call gives null both when preAuth is null and when its merchant is null, and
          // requireNonNullWithMessage receives both cases.
          val merchantAri = preAuth?.merchant.requireNonNullWithMessage("Merchant is required to checkout")
          // The merchant counts as a wildcard when its ari is null, empty or equal to
          // presenter.wildCardMerchantAri. For example, an ari of "" gives isWildcard = true.
          val merchant =
            Merchant(
              name = merchantAri.name,
              ari = merchantAri.ari,
              isWildcard = merchantAri.ari.isNullOrEmpty() || merchantAri.ari == presenter.wildCardMerchantAri,
            )

          val guaranteeResult = resultAndGuarantee.second
          val displayOrigin = presenter.virtualCardDisplayOrigin
          // Both safe casts give null unless the origin is a
          // VirtualCardDisplayMerchantDetailsOrigin, so other origins pass null merchant details
          // on to CheckoutExitHandler and inStoreMerchant.
          val merchantDetailsOrigin =
            (displayOrigin as? VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin)?.eCommerceMerchantAri
          val inStoreMerchantAri =
            (displayOrigin as? VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin)?.inStoreMerchant
          (displayOrigin as? VirtualCardOrigin.VirtualCardDisplayBrowserOrigin)?.let {
            val browserButtonHelper = it.browserInfo
            // For a browser origin, this mutates the shared browserInfo object before checkout
            // starts: it is marked as requested and its button state is reset.
            browserButtonHelper.isRequested = true
            browserButtonHelper.stateAutomagical = VcnButtonState.NoVcnButtonState.instance
          }
          val actionOrigin: ActionListener = displayOrigin.toDisplayOrigin()
          val ariCallback =
            CheckoutExitHandler(actionOrigin, presenter, merchantDetailsOrigin, merchant, inStoreMerchantAri)
          // The coordinator is created around the exit handler, so the handler has to be built
          // first.
          val checkoutCoordinator = presenter.checkoutCoordinatorFactory.createScreen(ariCallback)

          // Stays null unless the guarantee request succeeded, and null selects restarting the
          // flow instead of checkout.
          var checkoutParams: CheckoutParams? = null

          // Throws ClassCastException unless the presenter's card banner state is
          // MibeRaState.Available.
          val info = (presenter.affirmCardBanner as MibeRaState.Available).prepurchasesFlowCopies
          // The resolved locale stands in for the currency. CurrencyUnit.of turns it into a unit
          // for the loan amount, and it is also passed to jaldelinFromAmount.
          val currency = presenter.localeResolver.getLocale()
          if (guaranteeResult is ApiResult.SuccessResponse<*>) {
            // The loan amount argument is null when loanDetails or loanAmount is null. The body
            // cast assumes a successful guarantee call returns a GuaranteeDecisionResponse.
            val jaldelinAmount = jaldelinFromAmount(
              guaranteeResult.body as GuaranteeDecisionResponse,
              info.loanDetails?.loanAmount?.let { CurrencyUnit.of(currency).toMoney(it.amount) },
              currency,
            )
            checkoutParams = CheckoutParams(initialState = jaldelinAmount)
          }

          if (checkoutParams == null) {
            (presenter.page as LoanPage).restartFlow()
          } else {
            // The in-store merchant is attached only to the copy passed to checkout; the merchant
            // held by CheckoutExitHandler keeps it unset.
            checkoutCoordinator
              .createCheckout(
                merchant.copy(inStoreMerchant = inStoreMerchantAri),
                checkoutParams,
                subpath = null,
                replaceCurrent = false,
                checkoutPfOrigin = actionOrigin,
                merchantAri = null,
                eventId = null,
                cardType = CardUseType.DEBIT_PLUS,
              )
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.uiScheduler)
              .doOnSubscribe(LoadingStateConsumer(presenter))
              .doFinally(RefreshStateAction(presenter))
              .subscribe(PfResultConsumer(presenter)).addTo(presenter.disposables)
          }
        }
      }
    }
  }
}
