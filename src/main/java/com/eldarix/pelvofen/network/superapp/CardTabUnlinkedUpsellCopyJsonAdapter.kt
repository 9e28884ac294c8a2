/*
 * Converts CardTabUnlinkedUpsellCopy to and from a JSON object with Moshi. The constructor builds
 * child adapters once per field type. fromJson fills local variables as keys are matched and
 * builds the object only after the closing brace, while toJson writes title, body_text and cta in
 * that order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class CardTabUnlinkedUpsellCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardTabUnlinkedUpsellCopy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta")

  /**
   * One adapter serves both title and body_text because both fields have the same nullable type.
   */
  private val nullableNonNullableAffirmarkCopyItemAdapter: JsonAdapter<NonNullableAffirmarkCopyItem?>
      =
      moshi.adapter<NonNullableAffirmarkCopyItem?>(NonNullableAffirmarkCopyItem::class.java, emptySet(),
      "title")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter<PelvoFenSymeDor?>(PelvoFenSymeDor::class.java, emptySet(), "cta")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CardTabUnlinkedUpsellCopy").append(')') }

  public override fun fromJson(reader: JsonReader): CardTabUnlinkedUpsellCopy {
    var title: NonNullableAffirmarkCopyItem? = null
    var bodyText: NonNullableAffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any missing key leaves its variable null, so an empty object {} yields a copy with all
        // three fields null.
        0 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> bodyText = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardTabUnlinkedUpsellCopy(
        title = title,
        bodyText = bodyText,
        cta = cta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardTabUnlinkedUpsellCopy?) {
    // Null fields inside the object are allowed because every property is nullable; only a null
    // object itself is rejected here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
