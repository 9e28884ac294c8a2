/*
 * Converts HomePageRecentPurchasesCopy to and from a JSON object keyed amount, currency_code,
 * currency_symbol, title and popup. Every field is nullable, so fromJson accepts any subset of
 * these keys, including an empty object, and a missing key never causes an error. toJson writes
 * all five keys in a fixed order. The constructor picks one Moshi adapter for each value type.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HomePageRecentPurchasesCopyJsonAdapter(moshi: Moshi) :
  JsonAdapter<HomePageRecentPurchasesCopy>() {
  /**
   * The order here matches the when branches in fromJson, from 0 for amount through 4 for popup.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("amount", "currency_code", "currency_symbol", "title", "popup")

  /**
   * The boxed Integer class lets a JSON null decode to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

  /**
   * Shared by currency_code and currency_symbol.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "currencyCode")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
    moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableHalfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark?> =
    moshi.adapter(HalfSheetInfoAffirmark::class.java, emptySet(), "popup")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HomePageRecentPurchasesCopy").append(')')
    }

  public override fun fromJson(reader: JsonReader): HomePageRecentPurchasesCopy {
    var amount: Int? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var title: AffirmarkCopyItem? = null
    var popup: HalfSheetInfoAffirmark? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableIntAdapter.fromJson(reader)
        1 -> currencyCode = nullableStringAdapter.fromJson(reader)
        2 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        // A present popup object is decoded by the Moshi adapter for HalfSheetInfoAffirmark, so
        // any error raised inside the popup object propagates out of this call.
        4 -> popup = nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Slots for keys that never appeared stay null, so {} yields an object with all five fields
    // null.
    return HomePageRecentPurchasesCopy(
        amount = amount,
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        title = title,
        popup = popup,
      )
  }

  public override fun toJson(writer: JsonWriter, value_: HomePageRecentPurchasesCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("popup")
    nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, value_.popup)
    writer.endObject()
  }
}
