package app.fenvirix

import com.eldarix.card.implementation.search.CardTabFenviRixPath
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/**
 * Provides a way to instantiate an instance of [CardTabFenviRixPath].
 */
class CardTabFenviRixPathProvider {
  /**
   * jaldelinAmount is the already formatted display string, not a raw amount.
   */
  fun createSearchPath(
    jaldelinAmount: String,
    productArea: ProductArea
  ) = CardTabFenviRixPath(
    jaldelinAmount, productArea
  )
}
