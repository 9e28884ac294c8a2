/*
 * Maps how a checkout ended to the next navigation effect, wrapped in a Single. Success is routed
 * by the listener that launched checkout: card tab and spending go home, merchant details reopens
 * the merchant page, and others go back to the previous flow; terminal and failure exits go to the
 * presenter's checkout exit path provider.
 */
package app.loans.events

import app.onboarding.state.PfResult
import navigation3.NavigationMode
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutExit
import app.merchant.MerchantDetailsPathFactory.MerchantDetailsPathDefaults
import app.network.status.requireNonNullWithMessage as checkStateNotNull
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import io.reactivex.rxjava3.core.Single

public class CheckoutExitHandler(
  private val checkoutFlow: ActionListener,
  private val owner: LoanPresenter,
  private val merchantAri: String?,
  private val merchant: Merchant,
  private val inStoreMerchant: InStoreMerchant?
): Function1<CheckoutExit, Single<PfResult>> {

  public override fun invoke(exit: CheckoutExit): Single<PfResult> {
    // Used only by the success fallback branch; the other branches build their own effect.
    val result: PfResult = PfResult.PfEffect.NavigateEffect(
        null,
        NavigationMode.GO_TO_PREVIOUS_FLOW
    )
    return if (exit is CheckoutExit.Success) {
      val checkoutFlow = checkoutFlow
      when {
        checkoutFlow is ActionListener.CardTab || checkoutFlow is ActionListener.Spending -> {
          Single.just<PfResult>(
          PfResult.PfEffect.NavigateEffect(
              path = with(owner.homePathProvider) {
                // first() keeps only the first built path element and throws on an empty list.
                build(defaultToBuy = true)
                .first()
                },
              NavigationMode.REPLACE_HISTORY
          )
          )
        }
        checkoutFlow is ActionListener.MerchantDetails -> {
          // The ari passed to the constructor wins; merchant.ari is the fallback.
          val detailsAri = merchantAri ?: merchant.ari

          checkStateNotNull(detailsAri, "Merchant ari required")

          val path = MerchantDetailsPathDefaults.createPathWithDefaults(
              owner.merchantDetailsPathProvider,
              detailsAri!!,
              checkoutFlow.shopOrigin,
              checkoutFlow.flowCopy,
              inStoreMerchant,
              null, null, null, 0)
          Single.just<PfResult>(
          PfResult.PfEffect.NavigateEffect(
              path,
              NavigationMode.REPLACE_PREVIOUS_INSTANCE
          )
          )
        }
        else -> {
          Single.just<PfResult>(result)
        }
      }
    } else if (exit is CheckoutExit.Terminal || exit is CheckoutExit.Failure) {
      // Unlike the success branch, this always uses merchant.ari and ignores merchantAri.
      val merchantExtId = merchant.ari
      val pathBuilderResult: PfResult = owner.checkoutExitPathProvider.create(
          exit,
          checkoutFlow,
          merchantExtId)

      Single.just(pathBuilderResult)
    } else {
      // Thrown from invoke itself, not emitted as an error through the Single.
      throw IllegalStateException(("Invalid checkout pf exit: $exit").toString())
    }
  }
}
