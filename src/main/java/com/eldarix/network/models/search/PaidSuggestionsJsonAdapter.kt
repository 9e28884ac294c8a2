/*
 * Converts PaidSuggestions to and from a JSON object with two required keys, layout and entities.
 * The entity list goes through a list adapter that reuses Moshi's adapter for AdsItem, so each
 * element follows that adapter's rules. Unknown keys are skipped on read.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class PaidSuggestionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaidSuggestions>() {
  private val options = JsonReader.Options.of(
      "layout",
      "entities"
  )

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "layout")

  /**
   * MutableList serves as the raw type so the requested type matches Kotlin's List<AdsItem>, which
   * maps to java.util.List.
   */
  private val listOfAdsItemAdapter = moshi.adapter<List<AdsItem>>(Types.newParameterizedType(MutableList::class.java,
      AdsItem::class.java), emptySet(), "entities")

  override fun toString(): String = "GeneratedJsonAdapter(PaidSuggestions)"

  override fun fromJson(reader: JsonReader): PaidSuggestions {
    var layout: String? = null
    var entities: List<AdsItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here, while a missing key fails only when the object is built
        // below.
        0 -> layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout",
            reader)
        1 -> entities = listOfAdsItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entities",
            "entities", reader)
      }
    }
    reader.endObject()
    return PaidSuggestions(
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
        entities = entities ?: throw Util.missingProperty("entities", "entities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaidSuggestions?) {
    // Null input is rejected, and a caller must wrap this adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("entities")
    listOfAdsItemAdapter.toJson(writer, value_.entities)
    writer.endObject()
  }
}
