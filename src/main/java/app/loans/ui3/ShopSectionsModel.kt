package app.loans.ui3

import app.analytics7.AnalyticsTracker
import app.shopping.actions2.ShoppingActionLogger

class ShopSectionsModel(
  val sectionsTrackingGateway: AnalyticsTracker,
  val shopActionClickHandler: ShoppingActionLogger,
) {

  /**
   * Creates a model for the given click handler.
   */
  interface Factory {
    /**
     * Only the click handler is supplied per call. The tracker is a constructor dependency of the
     * model.
     */
    fun create(shopActionClickHandler: ShoppingActionLogger): ShopSectionsModel
  }
}
