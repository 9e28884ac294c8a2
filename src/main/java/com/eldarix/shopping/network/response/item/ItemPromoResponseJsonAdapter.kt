/*
 * Reads and writes the JSON envelope {"promo": {...}} as ItemPromoResponse. The inner object is
 * handed to whatever ItemPromo adapter Moshi supplies, so that adapter's own required-key rules
 * apply inside it. A missing or null "promo" fails the read. Any other top-level keys are skipped.
 */
package com.eldarix.shopping.network.response.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemPromoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemPromoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promo")

  private val itemPromoAdapter: JsonAdapter<ItemPromo> = moshi.adapter(ItemPromo::class.java,
      emptySet(), "promo")

  override fun fromJson(reader: JsonReader): ItemPromoResponse {
    var promo: ItemPromo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for "promo" throws here. A missing key throws later, at
        // construction.
        0 -> promo = itemPromoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promo", "promo",
            reader)
      }
    }
    reader.endObject()
    return ItemPromoResponse(
        promo = promo ?: throw Util.missingProperty("promo", "promo", reader)
    )
  }

  /**
   * Writing always emits the single "promo" key and needs a non-null value.
   */
  override fun toJson(writer: JsonWriter, value: ItemPromoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promo")
    itemPromoAdapter.toJson(writer, value.promo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ItemPromoResponse)"
}
