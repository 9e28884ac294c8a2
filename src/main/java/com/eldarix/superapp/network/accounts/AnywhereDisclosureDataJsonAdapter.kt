/*
 * Converts AnywhereDisclosureData to and from a JSON object holding disclosure_title and
 * disclosure_body. fromJson matches each key against the options table and fills one nullable
 * local per field. It builds the object only after the reader has closed the JSON object. toJson
 * writes both fields in a fixed order through the same string adapter.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnywhereDisclosureDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnywhereDisclosureData>() {
  /**
   * Order matters: selectName returns the position in this list, so disclosure_title is 0 and
   * disclosure_body is 1 in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disclosure_title",
      "disclosure_body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "disclosureTitle")

  override fun fromJson(reader: JsonReader): AnywhereDisclosureData {
    reader.beginObject()
    var disclosureTitle: String? = null
    var disclosureBody: String? = null
    while (reader.hasNext()) {
      // A name not in options gives -1, and its name and value are skipped, so keys such as
      // disclosure_type are ignored.
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws at once, and a repeated key overwrites the earlier value.
        0 -> disclosureTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureTitle",
            "disclosure_title", reader)
        1 -> disclosureBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureBody",
            "disclosure_body", reader)
      }
    }
    reader.endObject()
    // A key never seen leaves its local null and throws missingProperty; disclosureType is not
    // passed, so it keeps its default.
    return AnywhereDisclosureData(
        disclosureTitle = disclosureTitle ?: throw Util.missingProperty("disclosureTitle",
            "disclosure_title", reader),
        disclosureBody = disclosureBody ?: throw Util.missingProperty("disclosureBody",
            "disclosure_body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnywhereDisclosureData?) {
    // Null is rejected unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclosure_title")
    stringAdapter.toJson(writer, value.disclosureTitle)
    writer.name("disclosure_body")
    stringAdapter.toJson(writer, value.disclosureBody)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AnywhereDisclosureData)"
}
