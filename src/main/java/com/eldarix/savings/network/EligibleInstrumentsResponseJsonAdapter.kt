/*
 * Reads and writes EligibleInstrumentsResponse as a JSON object holding one array, "instruments".
 * fromJson loops over the object's names and skips any not in the options table. It hands the
 * "instruments" value to instrumentsAdapter. After endObject it builds the response, or throws if
 * the key never appeared. toJson mirrors this, always writing that one key.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EligibleInstrumentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EligibleInstrumentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instruments")

  /**
   * The parameterized type List<SavingsInstrument> is passed rather than the raw List class, so
   * the element type is part of the lookup.
   */
  private val instrumentsAdapter: JsonAdapter<List<SavingsInstrument>> =
      MoshiAdapterLookup.adapterFor(
          moshi, Types.newParameterizedType(List::class.java, SavingsInstrument::class.java), "instruments",
          "moshi.adapter(Types.newP\u2026mptySet(), \"instruments\")")

  override fun toString(): String = "GeneratedJsonAdapter(EligibleInstrumentsResponse)"

  override fun fromJson(reader: JsonReader): EligibleInstrumentsResponse {
    var instruments: List<SavingsInstrument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws instead of being stored. An empty array is accepted and yields
          // an empty list.
          instruments =
              instrumentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "instruments", "instruments", reader)
        }
      }
    }
    reader.endObject()
    return EligibleInstrumentsResponse(
        instruments = instruments ?: throw Util.missingProperty("instruments", "instruments", reader))
  }

  override fun toJson(writer: JsonWriter, value: EligibleInstrumentsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instruments")
    instrumentsAdapter.toJson(writer, value.instruments)
    writer.endObject()
  }
}
