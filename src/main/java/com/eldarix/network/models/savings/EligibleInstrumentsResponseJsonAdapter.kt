/*
 * Converts an EligibleInstrumentsResponse to and from a JSON object with a single instruments key.
 * Each element of the array is handled by the SavingsInstrument adapter that Moshi resolves
 * through the parameterized list type. This adapter itself only checks that the key is present and
 * non-null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.util.Objects
import com.squareup.moshi.internal.Util

class EligibleInstrumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EligibleInstrumentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instruments")

  /**
   * Each element is delegated to the SavingsInstrument adapter that Moshi supplies, so this
   * adapter does not read element fields itself.
   */
  private val listOfSavingsInstrumentAdapter: JsonAdapter<List<SavingsInstrument>> =
      moshi.adapter<List<SavingsInstrument>>(Types.newParameterizedType(
      List::class.java, SavingsInstrument::class.java), emptySet(), "instruments")

  override fun toString(): String {
    return StringBuilder(49)
        .append("GeneratedJsonAdapter(").append("EligibleInstrumentsResponse")
        .append(')').toString()
  }

  override fun fromJson(reader: JsonReader): EligibleInstrumentsResponse {
    var instruments: List<SavingsInstrument>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for instruments throws immediately. A repeated key keeps the last array.
        0 -> instruments = listOfSavingsInstrumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instruments",
            "instruments", reader)
        -1 -> {
          // Any key other than instruments is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instruments key must be present. An empty array still succeeds and yields an empty list.
    return EligibleInstrumentsResponse(
        instruments = instruments ?: throw Util.missingProperty("instruments", "instruments", reader)
    )
  }
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: EligibleInstrumentsResponse?) {
    // A null response throws instead of producing JSON null.
    val provider = Objects.requireNonNull<EligibleInstrumentsResponse>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("instruments")
    listOfSavingsInstrumentAdapter.toJson(writer, provider.instruments)
    writer.endObject()
  }
}
