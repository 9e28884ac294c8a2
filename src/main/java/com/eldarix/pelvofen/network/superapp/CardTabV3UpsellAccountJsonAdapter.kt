/*
 * Converts CardTabV3UpsellAccount to and from a JSON object with Moshi. Nested adapters for each
 * field type are resolved from the Moshi instance once, at construction. fromJson reads keys in
 * any order, maps each name to an index through options, hands the value to the matching nested
 * adapter, and skips unknown keys. Every field is nullable, so a missing key simply leaves null.
 * toJson writes all five keys in a fixed order, even when a value is null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardTabV3UpsellAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTabV3UpsellAccount>() {
  /**
   * The position of each name here sets the index 0–4 that selectName returns in fromJson, so
   * reordering these names requires updating the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "subtitles",
      "cta", "cta_action")

  /**
   * One adapter serves title, subtitle and cta because all three have the same type.
   */
  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> =
      moshi.adapter(NonNullableAffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableListOfUpsellSubtitlesAdapter:
      JsonAdapter<List<UpsellSubtitles>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpsellSubtitles::class.java),
      emptySet(), "subtitles")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "ctaAction")

  /**
   * A capacity of 44 matches the text built here: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CardTabV3UpsellAccount").append(')') }

  override fun fromJson(reader: JsonReader): CardTabV3UpsellAccount {
    var title: NonNullableAffirmarkCopyItem? = null
    var subtitle: NonNullableAffirmarkCopyItem? = null
    var subtitles: List<UpsellSubtitles>? = null
    var cta: NonNullableAffirmarkCopyItem? = null
    var ctaAction: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        // If a key appears twice, the later assignment wins.
        0 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> subtitle = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> subtitles = nullableListOfUpsellSubtitlesAdapter.fromJson(reader)
        3 -> cta = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        4 -> ctaAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null, so {"title":{...}} yields an object whose other four
    // fields are null.
    return CardTabV3UpsellAccount(
        title = title,
        subtitle = subtitle,
        subtitles = subtitles,
        cta = cta,
        ctaAction = ctaAction
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTabV3UpsellAccount?) {
    // A null top-level value is rejected, so callers must use a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.name("subtitles")
    nullableListOfUpsellSubtitlesAdapter.toJson(writer, value_.subtitles)
    writer.name("cta")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cta_action")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.ctaAction)
    writer.endObject()
  }
}
