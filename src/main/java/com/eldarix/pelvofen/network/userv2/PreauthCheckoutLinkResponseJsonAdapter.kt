/*
 * Converts PreauthCheckoutLinkResponse to and from a JSON object, mapping snake_case keys to
 * properties. Reading matches each key against options by position, decodes it through one of
 * three delegate adapters and skips unknown keys. No key is required, so a missing key leaves its
 * property null. Writing emits all five keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreauthCheckoutLinkResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreauthCheckoutLinkResponse>() {
  /**
   * Order matters here: selectName returns the position of the matched key, and the when branches
   * in fromJson rely on it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "checkout_id",
          "link",
          "eligible",
          "reason",
          "public_api_key",
      )

  /**
   * Shared by checkout_id, link and public_api_key; the last argument only names the property in
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "checkoutId")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can decode to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "eligible")

  private val nullableReasonAdapter: JsonAdapter<PreauthCheckoutLinkResponse.Reason?> =
      moshi.adapter(
          PreauthCheckoutLinkResponse.Reason::class.java, emptySet(), "reason")

  /**
   * 49 is the exact length of the built text: 21 for the prefix, 27 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PreauthCheckoutLinkResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): PreauthCheckoutLinkResponse {
    var checkoutId: String? = null
    var link: String? = null
    var eligible: Boolean? = null
    var reason: PreauthCheckoutLinkResponse.Reason? = null
    var publicApiKey: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> checkoutId = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        2 -> eligible = nullableBooleanAdapter.fromJson(reader)
        3 -> reason = nullableReasonAdapter.fromJson(reader)
        4 -> publicApiKey = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreauthCheckoutLinkResponse(
        checkoutId = checkoutId,
        link = link,
        eligible = eligible,
        reason = reason,
        publicApiKey = publicApiKey,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreauthCheckoutLinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout_id")
    nullableStringAdapter.toJson(writer, value_.checkoutId)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("eligible")
    nullableBooleanAdapter.toJson(writer, value_.eligible)
    writer.name("reason")
    nullableReasonAdapter.toJson(writer, value_.reason)
    writer.name("public_api_key")
    nullableStringAdapter.toJson(writer, value_.publicApiKey)
    writer.endObject()
  }
}
