/*
 * Converts CashWithdrawalLimits to and from a JSON object with the keys title, 24_hour_window and
 * 7_day_window. Reading matches each key against the options table and hands its value either to
 * the string adapter or to the single TitleItem adapter that both window fields share. The object
 * is built only after the closing brace has been consumed. Writing emits the three keys in a fixed
 * order through the same adapters.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CashWithdrawalLimitsJsonAdapter(moshi: Moshi) : JsonAdapter<CashWithdrawalLimits>() {

  private val options = JsonReader.Options.of("title", "24_hour_window", "7_day_window")
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")
  private val titleItemAdapter: JsonAdapter<TitleItem> =
      MoshiAdapterLookup.adapterFor(moshi, TitleItem::class.java, "field_24HourWindow",
          "adapter(...)")
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(CashWithdrawalLimits)", "toString(...)")

  override fun fromJson(reader: JsonReader): CashWithdrawalLimits {
    var title: String? = null
    var field_24HourWindow: TitleItem? = null
    var field_7DayWindow: TitleItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not listed, and a
      // repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected right here, while a key that is absent is caught only
        // after the loop, by missingProperty.
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> field_24HourWindow = titleItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("field_24HourWindow", "24_hour_window", reader)
        2 -> field_7DayWindow = titleItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("field_7DayWindow", "7_day_window", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required: for an object that lacks 7_day_window, the first two checks pass
    // and the third one throws.
    return CashWithdrawalLimits(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        field_24HourWindow = field_24HourWindow ?: throw Util.missingProperty("field_24HourWindow",
            "24_hour_window", reader),
        field_7DayWindow = field_7DayWindow ?: throw Util.missingProperty("field_7DayWindow",
            "7_day_window", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CashWithdrawalLimits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("24_hour_window")
    titleItemAdapter.toJson(writer, value_.field_24HourWindow)
    writer.name("7_day_window")
    titleItemAdapter.toJson(writer, value_.field_7DayWindow)
    writer.endObject()
  }
}
