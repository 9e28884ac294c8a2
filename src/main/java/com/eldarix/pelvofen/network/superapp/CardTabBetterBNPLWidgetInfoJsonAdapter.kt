/*
 * Reads and writes CardTabBetterBNPLWidgetInfo as a JSON object of three keys, each decoded and
 * encoded with one shared AffirmarkCopyItem adapter; absent keys stay null and unknown keys are
 * skipped.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [CardTabBetterBNPLWidgetInfo].
 */
public class CardTabBetterBNPLWidgetInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabBetterBNPLWidgetInfo>() {

  /**
   * Positions here are the indexes 0 to 2 that the when branches in fromJson expect, so the two
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "description",
    "upsell_cta",
  )

  /**
   * One adapter serves all three properties because they share a type; it is resolved once at
   * construction.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  override fun toString(): String =
    "GeneratedJsonAdapter(CardTabBetterBNPLWidgetInfo)"

  override fun fromJson(reader: JsonReader): CardTabBetterBNPLWidgetInfo {
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var upsellCta: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> upsellCta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume an unmatched name, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return CardTabBetterBNPLWidgetInfo(
      title = title,
      description = description,
      upsellCta = upsellCta,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTabBetterBNPLWidgetInfo?) {
    // Null input throws; after that, toJson always writes all three keys, null properties
    // included.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("upsell_cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.upsellCta)

    writer.endObject()
  }
}
