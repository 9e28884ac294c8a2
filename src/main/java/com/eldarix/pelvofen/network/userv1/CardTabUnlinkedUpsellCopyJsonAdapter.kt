/*
 * Converts CardTabUnlinkedUpsellCopy to and from a JSON object. fromJson reads the object's keys
 * once and matches each against options. It passes each value to the adapter for that field: the
 * two copy-item fields share one adapter, and cta uses another. Any absent key leaves its field
 * null, and unknown keys are skipped. toJson writes the three keys in a fixed order and hands each
 * value to the same adapters.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.pelvofen.network.superapp.NonNullableAffirmarkCopyItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTabUnlinkedUpsellCopyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardTabUnlinkedUpsellCopy>() {
  /**
   * The index order here must match the when branches in fromJson: title is 0, body_text is 1 and
   * cta is 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "body_text", "cta")

  private val nullableNonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java,
          "title", "adapter(...)")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "cta", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(CardTabUnlinkedUpsellCopy)", "toString(...)")

  override fun fromJson(reader: JsonReader): CardTabUnlinkedUpsellCopy {
    var title: NonNullableAffirmarkCopyItem? = null
    var bodyText: NonNullableAffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"title":{...},"x":1}, title goes to branch 0, and x returns -1 and is skipped. That
      // leaves bodyText and cta null. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)

        1 -> bodyText = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)

        2 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)

        else  -> Unit
      }
    }
    reader.endObject()
    return CardTabUnlinkedUpsellCopy(title, bodyText, cta)
  }

  override fun toJson(writer: JsonWriter, value_: CardTabUnlinkedUpsellCopy?) {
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
