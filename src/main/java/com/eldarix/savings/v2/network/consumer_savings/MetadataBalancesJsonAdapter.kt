/*
 * Converts MetadataBalances to and from a JSON object with required title, items and edu keys,
 * passing each value to an adapter obtained from Moshi. The items list goes through a
 * List<MetadataBalancesItem> adapter, which applies the item rules to each element. The edu value
 * goes through whatever adapter Moshi supplies for HalfSheetEdu. All three fields must be present
 * and non-null, or parsing throws.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetadataBalancesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MetadataBalances>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "edu")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Built from a parameterized type so Moshi keeps the element type; a raw List would lose it
   * through erasure.
   */
  private val listOfMetadataBalancesItemAdapter: JsonAdapter<List<MetadataBalancesItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MetadataBalancesItem::class.java), emptySet(),
          "items")

  private val halfSheetEduAdapter: JsonAdapter<HalfSheetEdu> = moshi.adapter(HalfSheetEdu::class.java, emptySet(),
      "edu")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(MetadataBalances)") }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): MetadataBalances {
    var title: String? = null
    var items: List<MetadataBalancesItem>? = null
    var edu: HalfSheetEdu? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow the order in options: 0 is title, 1 is items, 2 is edu. Reordering
      // Options.of without updating these branches would send values to the wrong fields.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // A bad item, such as one missing value, throws from the nested adapter and aborts this
        // whole object.
        1 -> items = listOfMetadataBalancesItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        2 -> edu = halfSheetEduAdapter.fromJson(reader) ?: throw Util.unexpectedNull("edu", "edu", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetadataBalances(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        edu = edu ?: throw Util.missingProperty("edu", "edu", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetadataBalances?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfMetadataBalancesItemAdapter.toJson(writer, value_.items)
    writer.name("edu")
    halfSheetEduAdapter.toJson(writer, value_.edu)
    writer.endObject()
  }
}
