/*
 * Maps ErrorModalResponse to and from a JSON object with keys icon, title, description and cta1.
 * The three text fields share one nullable String adapter, while cta1 is handed to a CallToAction
 * adapter taken from the same Moshi instance. fromJson accepts keys in any order, skips unknown
 * ones and leaves absent ones null; toJson writes the four names in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorModalResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorModalResponse>() {
  /**
   * Order here fixes the indices 0 to 3 used in fromJson, so inserting a key shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "description",
      "cta1")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "icon")

  /**
   * The nested cta1 object is read and written entirely by this adapter, so its own keys never
   * reach this class's options.
   */
  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "cta1")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ErrorModalResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorModalResponse {
    var icon: String? = null
    var title: String? = null
    var description: String? = null
    var cta1: CallToAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> cta1 = nullableCallToActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorModalResponse(
        icon = icon,
        title = title,
        description = description,
        cta1 = cta1
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorModalResponse?) {
    // A null value is rejected here; wrapping with nullSafe() makes the adapter write JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("cta1")
    nullableCallToActionAdapter.toJson(writer, value_.cta1)
    writer.endObject()
  }
}
