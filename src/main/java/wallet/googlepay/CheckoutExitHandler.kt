package wallet.googlepay

import app.onboarding.state.PfResult
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutExit
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import com.eldarix.virtualcard.implementation.VirtualCardPresenter
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

/**
 * Where the active card page's edit-amount checkout goes when it ends, as the in-app browser's
 * checkout exit does: the checkout's own exit page for a terminal or failed checkout (with the
 * reference id, else the merchant's ari), home or the previous flow for a finished one.
 */
class CheckoutExitHandler(
  private val checkoutFlow: ActionListener,
  private val presenter: VirtualCardPresenter,
  private val referenceId: String?,
  private val merchant: Merchant,
  private val inStoreMerchant: InStoreMerchant?,
) : (CheckoutExit) -> Single<PfResult> {
  override fun invoke(exit: CheckoutExit): Single<PfResult> =
    when (exit) {
      is CheckoutExit.Terminal, is CheckoutExit.Failure -> Single.just(
        presenter.checkoutExitPathProvider.create(exit, checkoutFlow, referenceId ?: merchant.ari)
      )
      is CheckoutExit.Success ->
        if (checkoutFlow is ActionListener.Primary || checkoutFlow == ActionListener.Default ||
          checkoutFlow is ActionListener.Params || checkoutFlow == ActionListener.Sentinel) {
          Single.just(
            PfResult.PfEffect.NavigateEffect(
              presenter.homePathProvider.build(defaultToBuy = true).first(), NavigationMode.REPLACE_HISTORY
            )
          )
        } else {
          Single.just(PfResult.PfEffect.NavigateEffect(null, NavigationMode.GO_TO_PREVIOUS_FLOW))
        }
      else -> throw RuntimeException("Invalid checkout pf exit: $exit")
    }
}
