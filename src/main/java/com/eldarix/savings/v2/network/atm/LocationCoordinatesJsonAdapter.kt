/*
 * Converts LocationCoordinates to and from a JSON object that holds latitude and longitude
 * numbers. Both keys are required and must be non-null on reading, and any other key is skipped.
 * Writing always emits latitude before longitude.
 */
package com.eldarix.savings.v2.network.atm

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationCoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<LocationCoordinates>() {

  private val options = JsonReader.Options.of("latitude", "longitude")
  /**
   * One Float adapter serves both coordinates; a Float keeps about seven significant digits, so a
   * value such as 40.7127753 is stored rounded.
   */
  private val floatAdapter: JsonAdapter<Float> =
      MoshiAdapterLookup.adapterFor(moshi, Float::class.java,
          "latitude", "adapter(...)")
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(LocationCoordinates)",
          "toString(...)")

  override fun fromJson(reader: JsonReader): LocationCoordinates {
    var latitude: Float? = null
    var longitude: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value is the one kept.
      when (reader.selectName(options)) {
        0 ->
          latitude = floatAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        1 ->
          longitude = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an object with neither coordinate reports
    // latitude first.
    return LocationCoordinates(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationCoordinates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    floatAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    floatAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
