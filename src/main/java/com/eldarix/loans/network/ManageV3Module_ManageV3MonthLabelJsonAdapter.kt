/*
 * Maps ManageV3Module.ManageV3MonthLabel to and from a JSON object that holds a single required
 * string under label.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageV3Module_ManageV3MonthLabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3MonthLabel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Returns a fixed description naming the adapted type; 55 is only the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3MonthLabel").append(')')
  }

  /**
   * Keys other than label are skipped along with their values, so {"label":"x","extra":1} yields
   * label "x". A null label throws when it is read, and an absent one throws once endObject has
   * consumed the closing brace.
   */
  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3MonthLabel {
      var label: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> label = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("label", "label", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ManageV3Module.ManageV3MonthLabel(
          label = label ?: throw Util.missingProperty("label", "label", reader)
      )
  }

  /**
   * Writes exactly one key; a null value_ throws rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3MonthLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
