/*
 * Converts Geometry to and from a JSON object with a single required "location" key, whose value
 * is handed to the GeometryLatLng adapter from Moshi. Keys other than "location" are skipped when
 * reading. An explicit null or a missing location throws, so every Geometry that is returned has a
 * location.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeometryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Geometry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val geometryLatLngAdapter: JsonAdapter<GeometryLatLng> =
      moshi.adapter(GeometryLatLng::class.java, emptySet(), "location")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Geometry").append(')') }

  override fun fromJson(reader: JsonReader): Geometry {
    reader.beginObject()
    var location: GeometryLatLng? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, and both the name and its value are
      // then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> location = geometryLatLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
      }
    }
    reader.endObject()
    // If "location" appeared more than once, the last value read wins.
    return Geometry(
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Geometry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    geometryLatLngAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
