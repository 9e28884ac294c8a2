/*
 * Converts a ManageV3YearLabel to and from a JSON object with a single required string key, label.
 * Unknown keys are skipped. A null label throws during the loop, and an absent one throws after
 * the object ends. The class has no defaulted parameters, so there is no mask or reflective
 * constructor and it is built directly.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageV3Module_ManageV3YearLabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3YearLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"ManageV3Module.ManageV3YearLabel"})"
  }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3YearLabel {
    reader.beginObject()

    var label: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated label key replaces the earlier value.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }
      }
    }
    reader.endObject()
    return ManageV3Module.ManageV3YearLabel(
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3YearLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
