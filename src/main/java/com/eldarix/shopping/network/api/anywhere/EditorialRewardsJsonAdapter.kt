/*
 * Converts JSON objects holding one "earning_boost" string into EditorialRewards and back.
 * fromJson walks the object's names and reads earning_boost through the String adapter. It skips
 * unknown names together with their values and fails if the field is null or absent. toJson writes
 * that single field and throws on a null value.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditorialRewardsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EditorialRewards>() {
  /**
   * Index 0 is "earning_boost"; every other name maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("earning_boost")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "earningBoost", "adapter(...)")

  override fun fromJson(reader: JsonReader): EditorialRewards {
    reader.beginObject()

    var earningBoost: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, whereas a missing key surfaces later as missingProperty; the
        // last duplicate wins.
        0 -> earningBoost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earningBoost",
            "earning_boost", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"earning_boost":"2x"} gives earningBoost "2x", and {"other":1} throws
    // missingProperty.
    return EditorialRewards(
        earningBoost = earningBoost ?: throw Util.missingProperty("earningBoost", "earning_boost", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EditorialRewards?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earning_boost")
    stringAdapter.toJson(writer, value.earningBoost)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(EditorialRewards)", "toString(...)")
}
