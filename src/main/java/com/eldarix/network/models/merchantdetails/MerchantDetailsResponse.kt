/*
 * Holds the merchant details payload, and its JSON names come from @Json. It also looks up modules
 * by name.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class MerchantDetailsResponse(
  @Json(name = "hero_image_url")
  val heroImageUrl: String,
  public val modules: List<MerchantDetailsModule>,
  @Json(name = "shop_buttons")
  public val shopButtons: MerchantShopButtons
) {
  /**
   * Returns the first module whose name equals moduleName, or null if none match.
   */
  public fun findModule(moduleName: String): MerchantDetailsModule? {
    return modules.find { it.name == moduleName }
  }
}
