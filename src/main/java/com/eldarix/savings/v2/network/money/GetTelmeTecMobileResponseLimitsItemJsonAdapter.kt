/*
 * Converts one limits item between a JSON object with amount_in_cents and error_message keys and
 * GetTelmeTecMobileResponseLimitsItem, in both directions. fromJson collects both values in
 * nullable locals while it scans the object, and builds the item only once both are set. toJson
 * writes the two keys back in a fixed order. Both directions pass the values to the Int and String
 * adapters taken from Moshi at construction.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GetTelmeTecMobileResponseLimitsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetTelmeTecMobileResponseLimitsItem>() {
  /**
   * Position 0 is amount_in_cents and position 1 is error_message, matching the branches of the
   * when below, so this order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount_in_cents", "error_message")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java,
      emptySet(), "amountInCents")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "errorMessage")

  override fun toString(): String =
      "GeneratedJsonAdapter(GetTelmeTecMobileResponseLimitsItem)"

  public override fun fromJson(reader: JsonReader): GetTelmeTecMobileResponseLimitsItem {
    var amountInCents: kotlin.Int? = null
    var errorMessage: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> amountInCents = intAdapter.fromJson(reader) ?: throw unexpectedNull("amountInCents",
            "amount_in_cents", reader)
        1 -> errorMessage = stringAdapter.fromJson(reader) ?: throw unexpectedNull("errorMessage",
            "error_message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is consumed, so a key that never appeared throws here; for
    // example {"amount_in_cents": 500} fails on errorMessage.
    return GetTelmeTecMobileResponseLimitsItem(
        amountInCents = amountInCents ?: throw missingProperty("amountInCents", "amount_in_cents",
            reader),
        errorMessage = errorMessage ?: throw missingProperty("errorMessage", "error_message",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetTelmeTecMobileResponseLimitsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("error_message")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
