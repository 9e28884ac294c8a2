/*
 * Converts TransactionHeaderCopy to and from JSON. fromJson walks the object once, sends each
 * known key by its index to a delegate adapter, skips unknown keys, and then builds the object
 * from four nullable locals. toJson writes the same four keys in a fixed order. The delegates are
 * fetched from the Moshi instance once, when the adapter is built, and reused on every call.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionHeaderCopyJsonAdapter(moshi: Moshi) :
  JsonAdapter<TransactionHeaderCopy>() {
  /**
   * The order here fixes the indices that selectName returns (0 title, 1 subtitle, 2
   * available_now_limit, 3 list_items), so any reordering must be matched in the when branches of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "available_now_limit", "list_items")

  /**
   * Shared by title and subtitle, because both have the same type.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * Uses the boxed Integer class so that a JSON null can come back as a null Int?.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableNowLimit")

  private val nullableListItemsAdapter: JsonAdapter<TransactionHeaderCopy.ListItems?> =
      moshi.adapter(TransactionHeaderCopy.ListItems::class.java, emptySet(), "listItems")

  override fun toString(): String =
      buildString(43) {
        append("GeneratedJsonAdapter(").append("TransactionHeaderCopy").append(')')
      }

  override fun fromJson(reader: JsonReader): TransactionHeaderCopy {
    var title: AffirmarkCopyItem? = null
    var subtitle: AffirmarkCopyItem? = null
    var availableNowLimit: Int? = null
    var listItems: TransactionHeaderCopy.ListItems? = null
    reader.beginObject()
    // A missing key leaves its local null, and a key that appears twice overwrites the earlier
    // value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> subtitle = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> availableNowLimit = this.nullableIntAdapter.fromJson(reader)
        3 -> listItems = this.nullableListItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionHeaderCopy(
        title = title,
        subtitle = subtitle,
        availableNowLimit = availableNowLimit,
        listItems = listItems
    )
  }

  /**
   * Each name is written before its value. If a value is null and the writer does not serialize
   * nulls, Moshi's JsonWriter drops that pending name too, so the key is left out of the output.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionHeaderCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    this.nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.name("available_now_limit")
    this.nullableIntAdapter.toJson(writer, value_.availableNowLimit)
    writer.name("list_items")
    this.nullableListItemsAdapter.toJson(writer, value_.listItems)
    writer.endObject()
  }
}
