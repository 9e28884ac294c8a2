/*
 * Converts MerchantDataV2.DetailCardV3Data, whose single mibeRa property is stored under the JSON
 * key pay_over_time and handled by a MibeRaV2 adapter. The property has no default, so there is no
 * mask or reflective constructor. fromJson either returns the object or throws.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.DetailCardV3Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantDataV2_DetailCardV3DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DetailCardV3Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pay_over_time")

  private val mibeRaV2Adapter: JsonAdapter<MibeRaV2> = MoshiAdapterLookup.adapterFor(moshi,
      MibeRaV2::class.java, "mibeRa", "adapter(...)")

  override fun toJson(writer: JsonWriter, value_: DetailCardV3Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pay_over_time")
    // The JSON key differs from the property name, so this written name must stay in step with the
    // options entry that fromJson matches.
    mibeRaV2Adapter.toJson(writer, value_.mibeRa)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): DetailCardV3Data {
    var mibeRa: MibeRaV2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here; a missing key passes through the loop and throws
        // missingProperty after endObject.
        0 -> mibeRa = mibeRaV2Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mibeRa", "pay_over_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailCardV3Data(mibeRa ?: throw Util.missingProperty("mibeRa",
        "pay_over_time", reader))
  }

  /**
   * 53 is the exact length of the built name.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.DetailCardV3Data").append(')') }
}
