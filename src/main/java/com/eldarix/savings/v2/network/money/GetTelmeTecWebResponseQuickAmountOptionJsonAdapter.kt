/*
 * Reads and writes one quick-amount option as a JSON object holding a string display and an
 * integer cent value. fromJson matches keys by their index in the options table, decodes each with
 * the matching delegate and skips unknown keys. It builds the option once the object closes,
 * throwing if either field was null or absent. toJson writes both keys in that same order.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTelmeTecWebResponseQuickAmountOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecWebResponseQuickAmountOption>() {
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(66,
      "GeneratedJsonAdapter(GetTelmeTecWebResponseQuickAmountOption)", "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("display",
      "value_in_cents")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "display", "adapter(...)")

  /**
   * The value is a whole number of cents, so 2500 stands for 25.00 and no fractional part is read.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "valueInCents", "adapter(...)")

  override fun fromJson(reader: JsonReader): GetTelmeTecWebResponseQuickAmountOption {
    var display: String? = null
    // Boxed as Int? so that null can mean "not yet seen". A zero amount is kept, because only null
    // triggers the missing-property error.
    var valueInCents: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val _index = reader.selectName(options)
      when (_index) {
        0 -> display = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("display", "display", reader)
        1 -> valueInCents = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("valueInCents", "value_in_cents", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return GetTelmeTecWebResponseQuickAmountOption(
        display = display ?: throw Util.missingProperty("display", "display", reader),
        valueInCents = valueInCents ?: throw Util.missingProperty("valueInCents", "value_in_cents",
            reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: GetTelmeTecWebResponseQuickAmountOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("value_in_cents")
    intAdapter.toJson(writer, value_.valueInCents)
    writer.endObject()
  }
}
