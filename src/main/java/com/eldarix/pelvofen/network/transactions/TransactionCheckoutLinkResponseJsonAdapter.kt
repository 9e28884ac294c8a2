/*
 * Converts TransactionCheckoutLinkResponse to and from a JSON object with Moshi. fromJson matches
 * each key against options by index and hands its value to one of the per-type adapters built once
 * from the given Moshi. toJson writes the same four keys in a fixed order. Every property is
 * nullable, so an absent key and an explicit JSON null both leave that property null, and no key
 * is required.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ArrayInDataClass", "redundant")
public class TransactionCheckoutLinkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionCheckoutLinkResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 checkout_id, 1 link, 2 eligible,
   * 3 reason.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_id", "link", "eligible",
      "reason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "checkoutId")

  /**
   * Boolean::class.javaObjectType is the boxed Boolean type, so a JSON null can come back as null
   * rather than as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "eligible")

  private val nullableReasonAdapter: JsonAdapter<TransactionCheckoutLinkResponse.Reason?> =
      moshi.adapter(TransactionCheckoutLinkResponse.Reason::class.java, emptySet(), "reason")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TransactionCheckoutLinkResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TransactionCheckoutLinkResponse {
    var checkoutId: String? = null
    var link: String? = null
    var eligible: Boolean? = null
    var reason: TransactionCheckoutLinkResponse.Reason? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> checkoutId = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        2 -> eligible = nullableBooleanAdapter.fromJson(reader)
        // Moshi's enum adapter matches the string to a constant name, so "unknown_error" becomes
        // Reason.unknown_error and a string with no matching constant fails the read.
        3 -> reason = nullableReasonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are dropped along with their values, so extra fields in a response
          // do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionCheckoutLinkResponse(
        checkoutId = checkoutId,
        link = link,
        eligible = eligible,
        reason = reason,
    )
  }

  /**
   * Only non-null values are accepted; a nullable value must go through nullSafe() first.
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionCheckoutLinkResponse?): Unit {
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
    writer.endObject()
  }
}
