/*
 * Converts GuestMerchantDetailsResponse to and from JSON through Moshi's streaming reader and
 * writer. Reading collects the four known keys into nullable locals and skips any other key. It
 * builds the object only after the JSON object closes, so a missing or null field aborts with an
 * exception. Writing emits all four keys in a fixed order and hands nested values to adapters
 * obtained from Moshi once, at construction.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuestMerchantDetailsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<GuestMerchantDetailsResponse>() {
  /**
   * Key order fixes the indices selectName returns: 0 hero_image_url, 1 merchant_name, 2 offers, 3
   * copy_modules. Reordering these keys means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("hero_image_url", "merchant_name", "offers", "copy_modules")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "heroImageUrl")
  private val listOfOfferAdapter: JsonAdapter<List<GuestMerchantDetailsResponse.Offer>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, GuestMerchantDetailsResponse.Offer::class.java),
          emptySet(),
          "offers",
      )
  private val listOfMerchantDetailsV2ModuleAdapter: JsonAdapter<List<MerchantDetailsV2Module>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, MerchantDetailsV2Module::class.java),
          emptySet(),
          "copyModules",
      )

  /**
   * The capacity of 50 is the exact result length: a 21-character prefix, a 28-character class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("GuestMerchantDetailsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GuestMerchantDetailsResponse {
    var heroImageUrl: String? = null
    var merchantName: String? = null
    var offers: List<GuestMerchantDetailsResponse.Offer>? = null
    var copyModules: List<MerchantDetailsV2Module>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are accepted in any order. A repeated key overwrites its earlier value, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null property throws here; an absent key is caught
        // later, at construction.
        0 -> heroImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroImageUrl", "hero_image_url", reader)
        1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        2 -> offers = listOfOfferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers", "offers", reader)
        3 -> copyModules = listOfMerchantDetailsV2ModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyModules", "copy_modules", reader)
        -1 -> {
          // Unknown keys are skipped, name first and then value, so extra fields don't fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so the first missing one, in argument
    // order, throws.
    return GuestMerchantDetailsResponse(
        heroImageUrl = heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "hero_image_url", reader),
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        offers = offers ?: throw Util.missingProperty("offers", "offers", reader),
        copyModules = copyModules ?: throw Util.missingProperty("copyModules", "copy_modules", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuestMerchantDetailsResponse?) {
    // Null values are rejected; to write null, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hero_image_url")
    stringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("offers")
    listOfOfferAdapter.toJson(writer, value_.offers)
    writer.name("copy_modules")
    listOfMerchantDetailsV2ModuleAdapter.toJson(writer, value_.copyModules)
    writer.endObject()
  }
}
