package app.feed.actions

import com.eldarix.feed.guestMerchantDetails.GuestMerchantDetailsPath

/** Factory class for creating merchant details paths */
internal class MerchantDetailsPathFactory() {
  /** Creates a GuestMerchantDetailsPath with the given merchantAri */
  fun createMerchantDetailsPath(merchantAri: String): GuestMerchantDetailsPath {
    // The merchantAri is passed on as given, with no check on its format.
    return GuestMerchantDetailsPath(merchantAri)

  }
}
