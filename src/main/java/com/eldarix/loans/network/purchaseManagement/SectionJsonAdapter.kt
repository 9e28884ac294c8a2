/*
 * Reads and writes Section as a JSON object with a single items array. Each element is delegated
 * to the adapter Moshi supplies for DetailItem. fromJson requires items to be present and
 * non-null, and it skips any other keys.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** GeneratedJsonAdapter for [Section] */
class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The parameterized type List<DetailItem> lets Moshi build a list adapter that converts each
   * element.
   */
  private val listOfDetailItemAdapter: JsonAdapter<List<DetailItem>> =
    moshi.adapter<List<DetailItem>>(
      Types.newParameterizedType(
        List::class.java,
        DetailItem::class.java,
      ),
      setOf(),
      "items",
    )

  /**
   * 29 is the exact output length: 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Section").append(')')
  }

  override fun fromJson(reader: JsonReader): Section {
    var items: List<DetailItem>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A value of items: null raises unexpectedNull, while an empty array is accepted as an
        // empty list.
        0 -> items = listOfDetailItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "items",
          "items",
          reader,
        )
      }
    }
    reader.endObject()

    // An object without items, such as {}, fails here with missingProperty.
    return Section(
      items =
        items ?: throw Util.missingProperty("items", "items", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()

    writer.name("items")
    listOfDetailItemAdapter.toJson(writer, value_.items)

    writer.endObject()
  }
}
