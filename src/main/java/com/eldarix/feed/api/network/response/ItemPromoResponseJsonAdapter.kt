/*
 * Reads and writes ItemPromoResponse as an object with the single key promo. The nested value is
 * handed to the ItemPromo adapter obtained from Moshi. Unknown keys are skipped, while a null or
 * missing promo throws.
 */
package com.eldarix.feed.api.network.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemPromoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemPromoResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("promo")

  /**
   * The adapter is resolved once at construction and reused for every read and write.
   */
  private val itemPromoAdapter: JsonAdapter<ItemPromo> = moshi.adapter(ItemPromo::class.java,
      emptySet(), "promo")

  /**
   * The capacity of 39 equals the length of the appended text.
   */
  override fun toString(): String =
    buildString(39) { append("GeneratedJsonAdapter(ItemPromoResponse)") }

  override fun fromJson(reader: JsonReader): ItemPromoResponse {
    reader.beginObject()
    var promo: ItemPromo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If promo appears twice, the later object replaces the earlier one.
        0 -> promo = itemPromoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promo", "promo",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without promo, such as {}, throws here after endObject.
    return ItemPromoResponse(
        promo = promo ?: throw Util.missingProperty("promo", "promo", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ItemPromoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promo")
    itemPromoAdapter.toJson(writer, value_.promo)
    writer.endObject()
  }
}
