/*
 * Bundles a search result place with its offers and merchant details, and adds a shorter
 * constructor for results that lack merchant data.
 */
package locationsearch

import com.eldarix.feed.api.network.response.merchantdetails.ShopActions
import com.eldarix.locationsearch.network.Offer
import com.eldarix.locationsearch.network.Place

data class SearchResultMerchantInfo(
  val place: Place,
  val merchantAri: String?,
  val shopActions: ShopActions?,
  val usesAffirmCheckout: Boolean,
  val offers: List<Offer>,
  val hasZeroApr: Boolean,
  val hasLongerTerm: Boolean,
  val isOpen: Boolean,
  val iconUrl: String?,
) {
  /**
   * Sets merchantAri, shopActions and iconUrl to null and every flag except isOpen to false, so
   * only place, offers and open status carry data.
   */
  internal constructor(place: Place, offers: List<Offer>, isOpen: Boolean) :
    this(
      place = place,
      merchantAri = null,
      shopActions = null,
      usesAffirmCheckout = false,
      offers = offers,
      hasZeroApr = false,
      hasLongerTerm = false,
      isOpen = isOpen,
      iconUrl = null,
    )
}
