/*
 * Converts ActivateCardRequest to and from a JSON object with two required string keys, last_four
 * and cvv, which share one String adapter. fromJson fails fast on an explicit null and, once the
 * whole object is read, on a missing key. toJson writes both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ActivateCardRequest>() {
  /**
   * Index 0 is last_four and index 1 is cvv, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last_four", "cvv")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastFour")

  override fun toString(): String = "GeneratedJsonAdapter(ActivateCardRequest)"

  override fun fromJson(reader: JsonReader): ActivateCardRequest {
    reader.beginObject()
    var lastFour: String? = null
    var cvv: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For {"last_four": null}, this throws at once, naming both lastFour and last_four.
          lastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFour", "last_four", reader)
        }
        1 -> cvv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvv", "cvv", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so when both keys are absent the error reports lastFour
    // rather than cvv.
    return ActivateCardRequest(
        lastFour = lastFour ?: throw Util.missingProperty("lastFour", "last_four", reader),
        cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivateCardRequest?) {
    // Null input is refused; callers wrap with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_four")
    stringAdapter.toJson(writer, value.lastFour)
    writer.name("cvv")
    stringAdapter.toJson(writer, value.cvv)
    writer.endObject()
  }
}
