/*
 * Converts Tracking to and from JSON objects with snake_case keys. fromJson walks the keys,
 * matches each against a fixed name table, stores the value in a local, and after the object
 * closes checks the required fields and builds the Tracking. toJson writes all four names in a
 * fixed order and hands null event values to the writer as they are.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingJsonAdapter(moshi: Moshi) : JsonAdapter<Tracking>() {

  /**
   * Each name's position is the index matched by the when branches in fromJson, so reordering this
   * list would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "element_name", "impression_event", "interaction_event", "product_area"
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "elementName"
  )
  /**
   * Values read through this adapter may stay null, unlike the required fields read through
   * stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "impressionEvent"
  )

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Tracking").append(')')
  }

  override fun fromJson(reader: JsonReader): Tracking {
    var elementName: String? = null
    var impressionEvent: String? = null
    var interactionEvent: String? = null
    var productArea: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once; a missing required key is only detected
        // after the loop.
        0 -> elementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "elementName",
            "element_name", reader
        )
        // Optional events stay null both when the key is absent and when its value is null.
        1 -> impressionEvent = nullableStringAdapter.fromJson(reader)
        2 -> interactionEvent = nullableStringAdapter.fromJson(reader)
        3 -> productArea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productArea",
            "product_area", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"element_name":"a","product_area":"b","x":1} skips x and yields Tracking("a",
    // null, null, "b").
    return Tracking(
        elementName = elementName ?: throw Util.missingProperty(
            "elementName",
            "element_name",
            reader
        ),
        impressionEvent = impressionEvent,
        interactionEvent = interactionEvent,
        productArea = productArea ?: throw Util.missingProperty(
            "productArea",
            "product_area",
            reader
        )
    )
  }

  override fun toJson(writer: JsonWriter, value_: Tracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("element_name")
    stringAdapter.toJson(writer, value_.elementName)
    writer.name("impression_event")
    nullableStringAdapter.toJson(writer, value_.impressionEvent)
    writer.name("interaction_event")
    nullableStringAdapter.toJson(writer, value_.interactionEvent)
    writer.name("product_area")
    stringAdapter.toJson(writer, value_.productArea)
    writer.endObject()
  }
}
