/*
 * Builds a MerchantDetailsCanadaPath that wraps the given merchant. Each call creates a new path
 * object.
 */
package app.merchantdetails

import com.eldarix.feed.merchantDetails.ca.path.MerchantDetailsCanadaPath
import com.eldarix.shopping.network.api.ca.generated.Merchant

class MerchantDetailsPathFactory {
  fun createPath(merchant: Merchant): MerchantDetailsCanadaPath {
    return MerchantDetailsCanadaPath(merchant)
  }
}
