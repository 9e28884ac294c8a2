/*
 * Converts an UpdateInstrumentRequest to and from a JSON object whose one field,
 * "payment_instrument_ari", is a string written and read through Moshi's String adapter. Reading
 * matches each name against a prebuilt options list and skips unknown names with their values. The
 * request is built only after the whole object has been read.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateInstrumentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateInstrumentRequest>() {
  /**
   * selectName returns the index of a matched name in this list, so index 0 here must stay in step
   * with the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_instrument_ari")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentInstrumentAri")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateInstrumentRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateInstrumentRequest {
    var paymentInstrumentAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this key throws at once. If the key appears twice, the later
        // value overwrites the earlier one.
        0 -> paymentInstrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentInstrumentAri", "payment_instrument_ari", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the variable is still null and missingProperty throws. For
    // example, {"other":1} is skipped without error and then fails here.
    return UpdateInstrumentRequest(
      paymentInstrumentAri = paymentInstrumentAri ?: throw
          Util.missingProperty("paymentInstrumentAri", "payment_instrument_ari", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateInstrumentRequest?) {
    // Null values are rejected here, so nullable fields must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_instrument_ari")
    stringAdapter.toJson(writer, value_.paymentInstrumentAri)
    writer.endObject()
  }
}
