/*
 * Converts TransactionCheckoutLinkResponse to and from JSON with Moshi, mapping the key
 * checkout_id to checkoutId and the other keys by their own names. fromJson reads keys in any
 * order into locals and builds the object once the closing brace is consumed, while toJson writes
 * all four keys in a fixed order. No member is required, so a missing key simply leaves that
 * property null.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TransactionCheckoutLinkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionCheckoutLinkResponse>() {
  /**
   * Each name's position is the number matched in fromJson's when, so reordering these names
   * without renumbering the cases breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "checkout_id",
      "link",
      "eligible",
      "reason")

  /**
   * One adapter serves both checkout_id and link.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "checkoutId")

  /**
   * javaObjectType asks for the boxed Boolean, whose standard Moshi adapter reads a JSON null as
   * null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "eligible")

  private val reasonAdapter: JsonAdapter<TransactionCheckoutLinkResponse.IneligibilityReason?> =
      moshi.adapter(TransactionCheckoutLinkResponse.IneligibilityReason::class.java, emptySet(),
      "reason")

  public override fun fromJson(reader: JsonReader): TransactionCheckoutLinkResponse {
    var checkoutId: String? = null
    var link: String? = null
    var eligible: Boolean? = null
    var reason: TransactionCheckoutLinkResponse.IneligibilityReason? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> checkoutId = stringAdapter.fromJson(reader)
        1 -> link = stringAdapter.fromJson(reader)
        2 -> eligible = booleanAdapter.fromJson(reader)
        3 -> reason = reasonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionCheckoutLinkResponse(
        checkoutId = checkoutId,
        link = link,
        eligible = eligible,
        reason = reason
    )
  }

  public override fun toJson(writer: JsonWriter, value: TransactionCheckoutLinkResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null members are still handed to their adapters, so whether those keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("checkout_id")
    stringAdapter.toJson(writer, value.checkoutId)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("eligible")
    booleanAdapter.toJson(writer, value.eligible)
    writer.name("reason")
    reasonAdapter.toJson(writer, value.reason)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("TransactionCheckoutLinkResponse").append(')')
  }
}
