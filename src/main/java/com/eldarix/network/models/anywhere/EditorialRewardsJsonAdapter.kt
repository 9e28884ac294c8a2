/*
 * Converts EditorialRewards to and from a JSON object with one string field, earning_boost.
 * Reading walks the object's names and keeps the last earning_boost value if the key repeats. It
 * skips every other key and then builds the model. Writing emits that single field through the
 * same string adapter used for reading.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditorialRewardsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EditorialRewards>() {
  /**
   * selectName returns the index in this list, so 0 means earning_boost and -1 means any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("earning_boost")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "earningBoost")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EditorialRewards").append(')')
  }

  override fun fromJson(reader: JsonReader): EditorialRewards {
    var earningBoost: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              // An explicit JSON null fails here, which is reported apart from a key that is
              // absent altogether.
              earningBoost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earningBoost",
                  "earning_boost", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing earning_boost key throws here, after the whole object has been consumed.
    return EditorialRewards(
        earningBoost = earningBoost ?: throw Util.missingProperty("earningBoost", "earning_boost",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EditorialRewards?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earning_boost")
    stringAdapter.toJson(writer, value_.earningBoost)
    writer.endObject()
  }
}
