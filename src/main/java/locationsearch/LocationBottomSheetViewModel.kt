/*
 * Holds what a location bottom sheet shows for one place: its merchant id, shop actions, offers
 * and distance. It also holds details of any active card for that merchant, with a flag plus the
 * card's last four digits, amount and type, which are nullable.
 */
package locationsearch

import com.eldarix.feed.api.network.response.merchantdetails.ShopActions
import com.eldarix.locationsearch.network.Offer
import com.eldarix.locationsearch.network.Place

data class LocationBottomSheetViewModel(
  val place: Place,
  val merchantAri: String?,
  val shopActions: ShopActions?,
  val usesAffirmCheckout: Boolean,
  val offers: List<Offer>,
  val distanceFromOrigin: Double?,
  val hasActiveCardForMerchant: Boolean,
  val activeCardLast4: String?,
  val activeCardAmount: String?,
  val activeCardType: CardType?,
  val iconUrl: String?,
)
