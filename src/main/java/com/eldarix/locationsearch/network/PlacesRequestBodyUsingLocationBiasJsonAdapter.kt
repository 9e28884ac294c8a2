/*
 * Converts PlacesRequestBodyUsingLocationBias to and from JSON with Moshi, handing each field to
 * an adapter taken from the Moshi instance. fromJson reads the object name by name and records in
 * a bit mask whether pageSize appeared. It then builds the value either through the primary
 * constructor or through the reflective default-argument constructor, so an absent pageSize gets
 * its declared default. toJson writes all three fields in a fixed order.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlacesRequestBodyUsingLocationBiasJsonAdapter(moshi: Moshi) : JsonAdapter<PlacesRequestBodyUsingLocationBias>() {
  /**
   * selectName maps these names to indexes 0, 1 and 2 in this order, and returns -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textQuery", "locationBias",
      "pageSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textQuery")

  private val locationBoundsAdapter: JsonAdapter<LocationBounds> =
      moshi.adapter(LocationBounds::class.java, emptySet(), "locationBias")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pageSize")

  /**
   * Caches the reflective constructor lookup; Volatile makes a lookup done on one thread visible
   * to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PlacesRequestBodyUsingLocationBias>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PlacesRequestBodyUsingLocationBias").append(')') }

  override fun fromJson(reader: JsonReader): PlacesRequestBodyUsingLocationBias {
    var textQuery: String? = null
    var locationBias: LocationBounds? = null
    var pageSize: Int? = 0
    // Each set bit marks a constructor parameter that should take its default; -1 starts with
    // every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> textQuery = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("textQuery", "textQuery", reader)

        1 -> locationBias = locationBoundsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("locationBias", "locationBias", reader)

        2 -> {
          pageSize = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
          // Clears bit 2 (value 4) to record that pageSize was read: -1 and 0xfffffffb gives
          // 0xfffffffb, which is -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffb only when pageSize was present, so the primary constructor can be
    // used; a missing textQuery or locationBias throws on either path.
    if (mask0 == 0xfffffffb.toInt()) {
      return PlacesRequestBodyUsingLocationBias(
        textQuery = textQuery ?: throw Util.missingProperty("textQuery", "textQuery", reader),
        locationBias = locationBias ?: throw Util.missingProperty("locationBias", "locationBias", reader),
        pageSize = pageSize!!
      )
    } else {
      // This is Kotlin's synthetic default-argument constructor, which takes the three fields, the
      // mask and a marker.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PlacesRequestBodyUsingLocationBias> =
          this.constructorRef ?:
          PlacesRequestBodyUsingLocationBias::class.java.getDeclaredConstructor(String::class.java,
              LocationBounds::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When bit 2 is still set, the constructor ignores the passed pageSize of 0 and uses 20.
      return localConstructor.newInstance(
          textQuery ?: throw Util.missingProperty("textQuery", "textQuery", reader),
          locationBias ?: throw Util.missingProperty("locationBias", "locationBias", reader),
          pageSize,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlacesRequestBodyUsingLocationBias?) {
    if (value_ == null) {
      // Null values are refused here; an adapter wrapped with nullSafe writes them instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("textQuery")
    stringAdapter.toJson(writer, value_.textQuery)
    writer.name("locationBias")
    locationBoundsAdapter.toJson(writer, value_.locationBias)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
