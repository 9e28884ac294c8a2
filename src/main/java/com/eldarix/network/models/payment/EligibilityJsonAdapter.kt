/*
 * Reads and writes Eligibility as a JSON object with interest_saved and outstanding_balance, using
 * one float adapter for both. Reading fills a local per field and skips unknown names. It builds
 * the object only after the closing brace, and writing emits both names in a fixed order.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EligibilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Eligibility>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interest_saved",
      "outstanding_balance")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "_interestSaved")

  /**
   * Both fields are required and have no defaults, so no mask or reflective constructor is needed;
   * a repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Eligibility {
    var _interestSaved: Float? = null
    var _outstandingBalance: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> _interestSaved = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_interestSaved", "interest_saved", reader)
        1 -> _outstandingBalance = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("_outstandingBalance", "outstanding_balance", reader)
      }
    }
    reader.endObject()
    // A field that never appeared throws here through missingProperty, while an explicit JSON null
    // was already rejected inside the loop.
    return Eligibility(
        _interestSaved = _interestSaved ?: throw Util.missingProperty("_interestSaved",
            "interest_saved", reader),
        _outstandingBalance = _outstandingBalance ?:
            throw Util.missingProperty("_outstandingBalance", "outstanding_balance", reader)
    )
  }

  /**
   * Passing null throws; wrapping the adapter with nullSafe() is how to write a null Eligibility.
   */
  override fun toJson(writer: JsonWriter, value_: Eligibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interest_saved")
    floatAdapter.toJson(writer, value_._interestSaved)
    writer.name("outstanding_balance")
    floatAdapter.toJson(writer, value_._outstandingBalance)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Eligibility)"
}
