/*
 * Bundles the presenter, adaptive-terms response, nullable selected term, merchant and checkout
 * identifiers, origin listener and product area into one immutable value.
 */
package checkout.flow

import app.shopping.checkout.ActionListener
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

data class AdaptiveTermsCoordinatorData(
  val termsCoordinator: CheckoutPfPresenter,
  val pfResponse: CheckoutPfResponse.AdaptiveTerms,
  val selectedTermAri: String?,
  val merchantAri: String?,
  val checkoutAri: String?,
  val origin: ActionListener,
  val productArea: ProductArea
)
