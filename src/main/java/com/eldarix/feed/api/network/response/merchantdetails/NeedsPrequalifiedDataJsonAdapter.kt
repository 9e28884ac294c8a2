/*
 * Moshi adapter for the single required jaldelin_cta field of NeedsPrequalifiedData, which hands
 * its value to the JaldelinCTA adapter. There are no defaulted parameters, so fromJson needs no
 * mask or reflective constructor and calls the constructor directly.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NeedsPrequalifiedDataJsonAdapter(moshi: Moshi) : JsonAdapter<NeedsPrequalifiedData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jaldelin_cta")
  private val jaldelinCTAAdapter: JsonAdapter<JaldelinCTA> =
      moshi.adapter(JaldelinCTA::class.java, emptySet(), "jaldelinCTA")
  override fun toString(): String = "GeneratedJsonAdapter(NeedsPrequalifiedData)"
  override fun fromJson(reader: JsonReader): NeedsPrequalifiedData {
    var localJaldelinCTA: JaldelinCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws here; if the key repeats, the last value wins.
          localJaldelinCTA = jaldelinCTAAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("jaldelinCTA", "jaldelin_cta", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing jaldelin_cta throws only at this point, after endObject, so the whole object is
    // consumed first.
    return NeedsPrequalifiedData(
        localJaldelinCTA ?: throw Util.missingProperty("jaldelinCTA", "jaldelin_cta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NeedsPrequalifiedData?) {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("jaldelin_cta")
    jaldelinCTAAdapter.toJson(writer, value.jaldelinCTA)
    writer.endObject()
  }
}
