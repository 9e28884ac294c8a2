/*
 * Converts CardTabRecentTransactionsCopy to and from a JSON object by matching its seven
 * snake_case keys against a fixed options table and handing each value to a nested adapter taken
 * from the Moshi instance. fromJson accepts keys in any order, leaves a missing key as null and
 * skips unknown keys. toJson writes all seven names in a fixed order. One string adapter serves
 * both currency fields, one AffirmarkCopyItem adapter serves title, subtitle, subtitle_v2 and cta,
 * and one adapter serves PelvoFenPopup.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTabRecentTransactionsCopyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabRecentTransactionsCopy>() {
  /**
   * Each key's position here is the index that selectName returns and the when branch in fromJson
   * handles, so both lists must change together; for example, "subtitle_v2" is index 4 and is read
   * into subtitleV2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "currency_code", "currency_symbol", "title", "subtitle", "subtitle_v2", "cta", "info_popup")

  /**
   * A single adapter is shared by currencyCode and currencySymbol; the name passed is the first
   * property that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullablePelvoFenPopupAdapter: JsonAdapter<PelvoFenPopup?> =
      moshi.adapter(PelvoFenPopup::class.java, emptySet(), "infoPopup")

  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(CardTabRecentTransactionsCopy)") }

  override fun fromJson(reader: JsonReader): CardTabRecentTransactionsCopy {
    reader.beginObject()
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var title: AffirmarkCopyItem? = null
    var subtitle: AffirmarkCopyItem? = null
    var subtitleV2: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var infoPopup: PelvoFenPopup? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currencyCode = nullableStringAdapter.fromJson(reader)
        1 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> subtitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        4 -> subtitleV2 = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        5 -> cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> infoPopup = nullablePelvoFenPopupAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, including any nested object or array, are skipped so the
          // reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property is required here, so an empty object {} yields an instance with all seven fields
    // null.
    return CardTabRecentTransactionsCopy(
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        title = title,
        subtitle = subtitle,
        subtitleV2 = subtitleV2,
        cta = cta,
        infoPopup = infoPopup
        )
  }

  override fun toJson(writer: JsonWriter, value_: CardTabRecentTransactionsCopy?) {
    // A null top-level value is rejected; callers that need null output must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.name("subtitle_v2")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitleV2)
    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("info_popup")
    nullablePelvoFenPopupAdapter.toJson(writer, value_.infoPopup)
    writer.endObject()
  }
}
