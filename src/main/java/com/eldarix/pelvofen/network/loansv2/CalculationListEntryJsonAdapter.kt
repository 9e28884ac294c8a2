/*
 * Reads and writes CalculationListEntry as a JSON object with four keys. Child adapters are looked
 * up from the Moshi instance once, when the adapter is built, and reused on every call. fromJson
 * walks the object's keys through the options table, so a key missing from the JSON leaves its
 * property null. toJson writes the same four keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CalculationListEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalculationListEntry>() {
  /**
   * The index order here must match the when branches in fromJson: 0 title, 1 amount, 2
   * currency_symbol, 3 currency_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "amount", "currency_symbol",
      "currency_code")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      com.eldarix.actions.network.models.MoshiAdapterLookup.adapterFor(moshi,
      AffirmarkCopyItem::class.java, "title", "adapter(...)")

  private val nullableIntAdapter: JsonAdapter<Int?> = com.eldarix.actions.network.models.MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType,
      "amount", "adapter(...)")

  /**
   * Both currency properties use this adapter, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = com.eldarix.actions.network.models.MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "currencySymbol", "adapter(...)")

  override public fun toString(): String = com.eldarix.actions.network.models.SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(CalculationListEntry)", "toString(...)")

  override public fun fromJson(reader: JsonReader): CalculationListEntry {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var amount: Int? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, so unknown keys are skipped along with
      // their values; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> amount = nullableIntAdapter.fromJson(reader)
        2 -> currencySymbol = nullableStringAdapter.fromJson(reader)
        3 -> currencyCode = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CalculationListEntry(
        title = title,
        amount = amount,
        currencySymbol = currencySymbol,
        currencyCode = currencyCode,
    )
  }

  override public fun toJson(writer: JsonWriter, value_: CalculationListEntry?) {
    // A null root value is rejected here, so callers writing entries that may be null need the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }
}
