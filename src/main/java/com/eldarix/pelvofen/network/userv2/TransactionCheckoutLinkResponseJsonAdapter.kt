/*
 * Converts a TransactionCheckoutLinkResponse to and from a JSON object keyed checkout_id, link,
 * eligible and reason. The child adapters are resolved once from the Moshi instance at
 * construction and shared by both directions. fromJson accepts the keys in any order, stores each
 * in a local, and builds the response after the object closes. toJson writes all four keys in a
 * fixed order.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [TransactionCheckoutLinkResponse].
 */
public class TransactionCheckoutLinkResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<TransactionCheckoutLinkResponse>() {
  /**
   * The position of each name is the index that selectName returns, so it must match the when
   * branches in fromJson: 0 is checkout_id and 3 is reason.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("checkout_id", "link", "eligible", "reason")

  /**
   * Shared by both the checkout_id and link fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "checkoutId",
    )

  /**
   * javaObjectType selects the boxed Boolean, so a JSON null can be held as Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "eligible",
    )

  private val nullableReasonAdapter: JsonAdapter<TransactionCheckoutLinkResponse.Reason?> =
    moshi.adapter(
      TransactionCheckoutLinkResponse.Reason::class.java,
      emptySet(),
      "reason",
    )

  override fun toString(): String =
    buildString(53) {
      append("GeneratedJsonAdapter(").append("TransactionCheckoutLinkResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): TransactionCheckoutLinkResponse {
    var checkoutId: String? = null
    var link: String? = null
    var eligible: Boolean? = null
    var reason: TransactionCheckoutLinkResponse.Reason? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> checkoutId = nullableStringAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        2 -> eligible = nullableBooleanAdapter.fromJson(reader)
        3 -> reason = nullableReasonAdapter.fromJson(reader)
        -1 -> {
          // An unrecognised key gives -1, and both its name and its value are skipped so reading
          // carries on.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} gives a response whose four properties are all
    // null.
    return TransactionCheckoutLinkResponse(
      checkoutId = checkoutId,
      link = link,
      eligible = eligible,
      reason = reason,
    )
  }

  /**
   * A null value_ is rejected here, so callers that need null must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionCheckoutLinkResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout_id")
    // A null property still goes through the nullable adapter, and the writer's serializeNulls
    // setting decides whether the key appears with null.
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
