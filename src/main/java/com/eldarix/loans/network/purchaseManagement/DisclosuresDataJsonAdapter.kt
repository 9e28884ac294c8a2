/*
 * Reads and writes a DisclosuresData as a JSON object whose single key, "items", holds an array of
 * DisclosureItem values. A list adapter taken from Moshi handles that array. fromJson finds the
 * key in any position and skips other keys, while toJson writes only "items".
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DisclosuresDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisclosuresData>() {
  /**
   * Index 0 here must match the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfDisclosureItemAdapter: JsonAdapter<List<DisclosureItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisclosureItem::class.java),
      emptySet(), "items")

  public override fun toString(): String = "GeneratedJsonAdapter(DisclosuresData)"

  public override fun fromJson(reader: JsonReader): DisclosuresData {
    var items: List<DisclosureItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"items":[],"x":1}, "items" selects 0 and "x" gives -1 and is skipped; a repeated
      // "items" overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> items = listOfDisclosureItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here, after endObject, while an explicit null already threw inside the
    // loop.
    return DisclosuresData(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DisclosuresData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfDisclosureItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
