/*
 * Converts LoanTotalWithRewards to and from a JSON object with the string keys "title" and
 * "value". Reading matches each key against a fixed option list and keeps the values in locals. It
 * builds the object only after endObject, so both keys are required and neither may be null.
 * Writing emits both keys in a fixed order.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LoanTotalWithRewardsJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTotalWithRewards>() {

  /**
   * Index 0 is "title" and index 1 is "value", and the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): LoanTotalWithRewards {
    reader.beginObject()

    var title: String? = null
    var value_: String? = null

    while (reader.hasNext()) {
      // An unmatched name is left unread by selectName, so the -1 branch reads the name before
      // skipping its value; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "title",
            "title", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return LoanTotalWithRewards(title = title ?: throw Util.missingProperty(
        "title",
        "title", reader), value = value_ ?: throw Util.missingProperty("value__", "value", reader))
  }

  override fun toJson(writer: JsonWriter, value_: LoanTotalWithRewards?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "LoanTotalWithRewards" + ")"
}
