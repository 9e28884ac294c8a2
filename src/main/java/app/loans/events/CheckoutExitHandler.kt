package app.loans.events

import app.onboarding.state.PfResult
import navigation3.NavigationMode
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutExit
import app.util.checkStateNotNull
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
    // Default result for Dismiss and unmatched listeners: return to the previous flow with no
    // path.
    val result: PfResult = PfResult.PfEffect.NavigateEffect(
        path = null,
        mode = NavigationMode.GO_TO_PREVIOUS_FLOW
    )
    return if (exit is CheckoutExit.Done) {
      // Local copy lets the branches below smart-cast the property to each ActionListener subtype.
      val checkoutFlow = checkoutFlow
      when {
        checkoutFlow is ActionListener.Dismiss -> {
          // The dismiss callback runs right away inside invoke, before the returned Single is
          // subscribed.
          checkoutFlow.dismissListener.onDismiss()
          Single.just<PfResult>(result)
        }
        checkoutFlow is ActionListener.ToHistory -> {
          Single.just<PfResult>(
          PfResult.PfEffect.NavigateEffect(
              path = with(owner.homePathProvider) {
                // Only the first built page is used; first() throws NoSuchElementException if the
                // builder returns none.
                HomePathBuilder(
                    clearTopOfStack = true
                  )
                .first()
                },
              mode = NavigationMode.REPLACE_HISTORY
          )
          )
        }
        checkoutFlow is ActionListener.ToMerchantDetails -> {
          // An explicit merchantAri takes precedence over the merchant's own ari.
          val detailsAri = merchantAri ?: merchant.ari

          // Fails when neither source supplies an ari.
          checkStateNotNull(detailsAri, "Merchant ari required")

          val path = owner.merchantDetailsPathFactory.createPathWithDefaults(
              detailsAri,
              checkoutFlow.source,
              checkoutFlow.checkoutType,
              inStoreMerchant,
              null)
          Single.just<PfResult>(
          PfResult.PfEffect.NavigateEffect(
              path = path,
              mode = NavigationMode.REPLACE_PREVIOUS_INSTANCE
          )
          )
        }
        else -> {
          Single.just<PfResult>(result)
        }
      }
    } else if (exit is CheckoutExit.PfExit) {
      val merchantExtId = merchant.ari
      val pathBuilderResult = owner.checkoutExitPathProvider.buildPath(
          exit = exit,
          mode = checkoutFlow,
          merchantExtId = merchantExtId)

      Single.just(pathBuilderResult)
    } else {
      // Exits other than Done or PfExit throw right away instead of returning an error Single.
      throw IllegalStateException(("Invalid checkout pf exit: $exit").toString())
    }
  }
}
