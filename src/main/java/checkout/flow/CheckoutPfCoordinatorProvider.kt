/*
 * Adapts the generic ScreenFactory contract to CheckoutPfPresenterFactory by casting the untyped
 * completion callback to the CheckoutExit handler that the factory requires.
 */
package checkout.flow

import app.onboarding.state.PfResult
import app.shopping.checkout.CheckoutExit
import app.shopping.checkout.ScreenFactory
import io.reactivex.rxjava3.core.Single

internal class CheckoutPfCoordinatorProvider(
  private val checkoutPfCoordinatorFactory: CheckoutPfPresenter.CheckoutPfPresenterFactory
) : ScreenFactory {

  @Suppress("UNCHECKED_CAST")
  override fun createScreen(
    onPfComplete: Function1<*, *>
  ): CheckoutPfPresenter {
    return checkoutPfCoordinatorFactory.create(onPfComplete as (CheckoutExit) -> Single<PfResult>)
  }
}
