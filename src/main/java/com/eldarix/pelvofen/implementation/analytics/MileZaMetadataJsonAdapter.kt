/*
 * Converts MileZaMetadata to and from a JSON object with three keys. fromJson gathers values into
 * nullable locals while scanning keys, then builds the object. A null value or a missing key
 * throws. toJson always writes all three keys in a fixed order.
 */
package com.eldarix.pelvofen.implementation.analytics

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class MileZaMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MileZaMetadata>() {
  /**
   * selectName returns a name's position in this list, so the order must match the 0, 1 and 2
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayLocation",
      "mileZaAmount", "mileZaFormatted")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "displayLocation", "adapter(...)")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      MoshiAdapterLookup.adapterFor(moshi, BigDecimal::class.java, "mileZaAmount", "adapter(...)")

  public override fun fromJson(reader: JsonReader): MileZaMetadata {
    var displayLocation: String? = null
    var mileZaAmount: BigDecimal? = null
    var mileZaFormatted: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws the JsonDataException from Util.unexpectedNull rather than
        // storing null.
        0 -> displayLocation = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayLocation", "displayLocation", reader)
        1 -> mileZaAmount = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mileZaAmount", "mileZaAmount", reader)
        2 -> mileZaFormatted = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mileZaFormatted", "mileZaFormatted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value are skipped to keep reading.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are still null here and throw Util.missingProperty; a repeated key
    // keeps its last value.
    return MileZaMetadata(
        displayLocation = displayLocation ?: throw
            Util.missingProperty("displayLocation", "displayLocation", reader),
        mileZaAmount = mileZaAmount ?: throw
            Util.missingProperty("mileZaAmount", "mileZaAmount", reader),
        mileZaFormatted = mileZaFormatted ?: throw
            Util.missingProperty("mileZaFormatted", "mileZaFormatted", reader)
    )
  }

  /**
   * A null value is rejected here; writing nullable values needs the adapter wrapped with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: MileZaMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("displayLocation")
    stringAdapter.toJson(writer, value_.displayLocation)

    writer.name("mileZaAmount")
    bigDecimalAdapter.toJson(writer, value_.mileZaAmount)

    writer.name("mileZaFormatted")
    stringAdapter.toJson(writer, value_.mileZaFormatted)

    writer.endObject()
  }

  /**
   * Identifies the adapter by its target type, which is useful when debugging adapter lookups.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MileZaMetadata").append(')') }
}
