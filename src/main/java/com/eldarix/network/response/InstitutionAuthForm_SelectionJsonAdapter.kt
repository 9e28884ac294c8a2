/*
 * Reads and writes InstitutionAuthForm.Selection objects, each holding two required strings, value
 * and label, through a single shared string adapter. Unknown keys are skipped. An explicit null
 * for either key is rejected inside the loop, while a missing key is rejected after endObject.
 * Neither parameter has a default, so no mask or reflective constructor is needed and the
 * constructor is called directly.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstitutionAuthForm_SelectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstitutionAuthForm.Selection>() {
  /**
   * The indices 0 and 1 returned by selectName map to value and label in the when block below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(InstitutionAuthForm.Selection)"

  override fun fromJson(reader: JsonReader): InstitutionAuthForm.Selection {
    var value_: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }
      }
    }
    reader.endObject()
    // The arguments are evaluated in order, so when both keys are missing the error reports value,
    // not label.
    return InstitutionAuthForm.Selection(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  /**
   * Always writes value before label. A null Selection throws unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InstitutionAuthForm.Selection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
