/*
 * Converts LoanVerification to and from a JSON object with one required string key, "link".
 * Reading keeps the value in a local and constructs the object after endObject, throwing if the
 * key is missing or null, while other keys are skipped. Writing requires a non-null value and
 * emits only "link".
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LoanVerificationJsonAdapter(moshi: Moshi) : JsonAdapter<LoanVerification>() {

  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "link")

  override fun fromJson(reader: JsonReader): LoanVerification {
    reader.beginObject()

    var link: String? = null

    while (reader.hasNext()) {
      // selectName leaves an unknown name unread, so the -1 branch reads it and skips its value; a
      // repeated "link" keeps the last value.
      when (reader.selectName(options)) {
        0 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "link",
            "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return LoanVerification(link = link ?: throw Util.missingProperty(
        "link",
        "link", reader))
  }

  override fun toJson(writer: JsonWriter, value_: LoanVerification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "LoanVerification" + ")"
}
