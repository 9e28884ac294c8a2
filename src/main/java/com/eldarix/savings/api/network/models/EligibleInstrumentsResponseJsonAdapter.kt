/*
 * Converts EligibleInstrumentsResponse to and from a JSON object with one required instruments
 * array, handing each element to the SavingsInstrument adapter that the Moshi instance supplies.
 * Reading accepts keys in any order and skips unknown ones. A null or absent instruments array
 * raises a data exception instead of yielding an object.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EligibleInstrumentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EligibleInstrumentsResponse>() {
  /**
   * selectName returns 0 for instruments and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instruments")

  private val listOfSavingsInstrumentAdapter: JsonAdapter<List<SavingsInstrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavingsInstrument::class.java),
      emptySet(), "instruments")

  /**
   * Capacity 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EligibleInstrumentsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): EligibleInstrumentsResponse {
    reader.beginObject()
    var instruments: List<SavingsInstrument>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          instruments = listOfSavingsInstrumentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("instruments", "instruments", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appears twice, the later value wins, and an empty array is accepted.
    return EligibleInstrumentsResponse(
        instruments = instruments ?: throw Util.missingProperty("instruments", "instruments",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EligibleInstrumentsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instruments")
    listOfSavingsInstrumentAdapter.toJson(writer, value_.instruments)
    writer.endObject()
  }
}
