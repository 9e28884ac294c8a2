/*
 * Reads and writes TransactionHeaderCopy with Moshi. Every property is optional, so fromJson never
 * fails on a missing or null key, and an empty object yields all three properties null. title and
 * subtitle share one AffirmarkCopyItem adapter, and the limit uses a boxed Int adapter. toJson
 * always writes all three keys.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionHeaderCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionHeaderCopy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "available_now_limit")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts null, rather than the
   * primitive int one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableNowLimit")

  /**
   * 43 is 21 for the prefix, 21 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TransactionHeaderCopy").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionHeaderCopy {
    var title: AffirmarkCopyItem? = null
    var subtitle: AffirmarkCopyItem? = null
    var availableNowLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // title and subtitle go through the same adapter instance; only the local each value lands
        // in differs.
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> subtitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        // A number that is not a whole number, such as 1.5, makes the Int adapter fail rather than
        // round.
        2 -> availableNowLimit = nullableIntAdapter.fromJson(reader)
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
    )
  }

  override fun toJson(writer: JsonWriter, `value`: TransactionHeaderCopy?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, `value`.title)
    writer.name("subtitle")
    nullableAffirmarkCopyItemAdapter.toJson(writer, `value`.subtitle)
    writer.name("available_now_limit")
    nullableIntAdapter.toJson(writer, `value`.availableNowLimit)
    writer.endObject()
  }
}
