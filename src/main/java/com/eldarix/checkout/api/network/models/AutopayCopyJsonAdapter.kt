/*
 * Converts AutopayCopy to and from a JSON object with one required payment_section key. The nested
 * value is handed to an AutopayPaymentSection adapter obtained from Moshi when this adapter is
 * constructed.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutopayCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutopayCopy>() {

  private val options: JsonReader.Options = JsonReader.Options.of("payment_section")

  private val autopayPaymentSectionAdapter: JsonAdapter<AutopayPaymentSection> =
      moshi.adapter(AutopayPaymentSection::class.java, emptySet(), "paymentSection")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("AutopayCopy").append(')')
  }

  override fun fromJson(reader: JsonReader): AutopayCopy {
    var paymentSection: AutopayPaymentSection? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The section adapter parses the whole nested object and leaves the reader at the next key
        // of this object.
        0 -> paymentSection = autopayPaymentSectionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentSection", "payment_section", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so an object that never had payment_section throws
    // missingProperty here.
    return AutopayCopy(
      paymentSection = paymentSection ?: throw Util.missingProperty("paymentSection",
          "payment_section", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutopayCopy?) {
    // Null values are rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_section")
    autopayPaymentSectionAdapter.toJson(writer, value_.paymentSection)
    writer.endObject()
  }
}
