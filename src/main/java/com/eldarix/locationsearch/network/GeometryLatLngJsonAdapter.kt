/*
 * Converts GeometryLatLng to and from a JSON object with the keys "lat" and "lng". Both values are
 * read and written through one Double adapter from Moshi. Any other keys are skipped when reading.
 * Both coordinates are required: a JSON null throws unexpectedNull while reading, and a missing
 * key throws missingProperty once the object has been read.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeometryLatLngJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeometryLatLng>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * One adapter serves both lat and lng. The "lat" argument only names the property that is
   * reported in errors.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GeometryLatLng").append(')') }

  override fun fromJson(reader: JsonReader): GeometryLatLng {
    reader.beginObject()
    var lat: Double? = null
    var lng: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Boxed Double locals let null mean "not yet seen", which the primitive fields of
        // GeometryLatLng cannot express.
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
      }
    }
    reader.endObject()
    // Both keys are checked only after endObject, so they may appear in either order.
    return GeometryLatLng(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeometryLatLng?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
