/*
 * Maps a JSON object whose only recognised key is body to ManageV3Module.ManageV3EmptyPastLoans
 * and back, using Moshi's String adapter. Other keys are skipped on read.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageV3Module_ManageV3EmptyPastLoansJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3EmptyPastLoans>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3EmptyPastLoans").append(')')
  }

  /**
   * body must be present and non-null. An explicit null throws as soon as it is read, and an
   * absent key throws after the object is closed; each error names body and the reader path.
   */
  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3EmptyPastLoans {
      var body: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> body = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("body", "body", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ManageV3Module.ManageV3EmptyPastLoans(
          body = body ?: throw Util.missingProperty("body", "body", reader)
      )
  }

  /**
   * Null input throws instead of writing JSON null; callers that need null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3EmptyPastLoans?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
