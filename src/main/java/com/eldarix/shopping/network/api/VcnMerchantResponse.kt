/*
 * Models the merchant details for a virtual card as a sealed family of four Moshi-generated data
 * classes that read the same three JSON fields. The companion pairs three of these subtypes with
 * the product_type strings from ProductType, alongside the discriminator key name.
 */
package com.eldarix.shopping.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Merchant details for a virtual card; the concrete subtype is selected by the
 * [DATA_DISCRIMINATOR] field, matched against [ProductType.type] via [TYPES].
 */
sealed class VcnMerchantResponse {

  /**
   * Every subtype fills these from the same JSON keys, so callers can read them without checking
   * which subtype they hold.
   */
  abstract val productType: String
  abstract val merchantAri: String
  abstract val publicApiKey: String

  @JsonClass(generateAdapter = true)
  data class AnywhereVcnMerchantResponse(
    @Json(name = "product_type") override val productType: String,
    @Json(name = "ari") override val merchantAri: String,
    @Json(name = "public_api_key") override val publicApiKey: String
  ) : VcnMerchantResponse()

  @JsonClass(generateAdapter = true)
  data class InStoreVcnMerchantResponse(
    @Json(name = "product_type") override val productType: String,
    @Json(name = "ari") override val merchantAri: String,
    @Json(name = "public_api_key") override val publicApiKey: String
  ) : VcnMerchantResponse()

  @JsonClass(generateAdapter = true)
  data class EcommerceVcnMerchantResponse(
    @Json(name = "product_type") override val productType: String,
    @Json(name = "ari") override val merchantAri: String,
    @Json(name = "public_api_key") override val publicApiKey: String
  ) : VcnMerchantResponse()

  /**
   * This is the only subtype with no ProductType constant and no entry in TYPES.
   */
  @JsonClass(generateAdapter = true)
  data class UnknownVcnMerchantResponse(
    @Json(name = "product_type") override val productType: String,
    @Json(name = "ari") override val merchantAri: String,
    @Json(name = "public_api_key") override val publicApiKey: String
  ) : VcnMerchantResponse()

  /**
   * Each type string is the exact expected value, with its case, spaces and hyphen, as in
   * "In-store".
   */
  enum class ProductType(val type: String) {
    AFFIRM_ANYWHERE("Affirm Anywhere"),
    IN_STORE("In-store"),
    ECOMMERCE("Ecommerce")
  }

  companion object {
    /**
     * This is the same key that each subtype maps to productType, so the discriminator value also
     * stays readable on the parsed object.
     */
    const val DATA_DISCRIMINATOR = "product_type"

    /**
     * The three values are distinct, so each string matches back to exactly one subtype.
     */
    val TYPES: Map<Class<out VcnMerchantResponse>, String> = mapOf(
      AnywhereVcnMerchantResponse::class.java to ProductType.AFFIRM_ANYWHERE.type,
      InStoreVcnMerchantResponse::class.java to ProductType.IN_STORE.type,
      EcommerceVcnMerchantResponse::class.java to ProductType.ECOMMERCE.type
    )
  }
}
