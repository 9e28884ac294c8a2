package checkout.flow

import app.shopping.checkout.ScreenFactory

internal class CheckoutPfCoordinatorProvider(
  private val checkoutPfCoordinatorFactory: CheckoutPfPresenter.CheckoutPfPresenterFactory
) : ScreenFactory<CheckoutPfPresenter> {

  /**
   * Hands onPfComplete straight to the factory; this provider adds no behavior itself.
   */
  override fun createScreen(
    onPfComplete: (String) -> Unit
  ): CheckoutPfPresenter {
    return checkoutPfCoordinatorFactory.create(onPfComplete)
  }
}
