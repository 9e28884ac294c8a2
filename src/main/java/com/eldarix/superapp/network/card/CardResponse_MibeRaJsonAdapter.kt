/*
 * Reads and writes CardResponse.MibeRa as a JSON object of five optional string fields, with one
 * shared string adapter serving all five. fromJson routes each key by its position in options, so
 * the order of names there must match the when branches, while toJson writes the names itself in
 * the same order. Every field may be absent or null, so a missing key never makes parsing fail.
 */
package com.eldarix.superapp.network.card

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardResponse_MibeRaJsonAdapter(moshi: Moshi) : JsonAdapter<CardResponse.MibeRa>() {
  /**
   * selectName returns the index into this list, so "cta_text" gives 3, which the when below sends
   * to ctaText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "card_type",
      "cta_action", "cta_text", "cta_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "imageUrl", "adapter(...)")

  @Suppress("DEPRECATED_SINCE_KOTLIN")
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CardResponse.MibeRa").append(')')
    }

  override fun fromJson(reader: JsonReader): CardResponse.MibeRa {
    reader.beginObject()
    var imageUrl: String? = null
    var cardType: String? = null
    var ctaAction: String? = null
    var ctaText: String? = null
    var ctaTracking: String? = null
    // A key seen twice keeps its last value, and a key never seen leaves its variable null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = nullableStringAdapter.fromJson(reader)
        1 -> cardType = nullableStringAdapter.fromJson(reader)
        2 -> ctaAction = nullableStringAdapter.fromJson(reader)
        3 -> ctaText = nullableStringAdapter.fromJson(reader)
        4 -> ctaTracking = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardResponse.MibeRa(
        imageUrl = imageUrl,
        cardType = cardType,
        ctaAction = ctaAction,
        ctaText = ctaText,
        ctaTracking = ctaTracking
    )
  }


  /**
   * All five keys are written on every call, null values included; whether the null pairs reach
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CardResponse.MibeRa?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("cta_action")
    nullableStringAdapter.toJson(writer, value_.ctaAction)
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("cta_tracking")
    nullableStringAdapter.toJson(writer, value_.ctaTracking)
    writer.endObject()
  }
}
