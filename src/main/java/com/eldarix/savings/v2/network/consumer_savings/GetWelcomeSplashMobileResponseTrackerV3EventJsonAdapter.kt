/*
 * Reads and writes a tracker event as a JSON object with event_type and element_name, using one
 * String adapter for both. fromJson fills nullable locals while it scans keys and ignores unknown
 * ones. It builds the event after endObject, so a missing key is reported only after the whole
 * object has been read. toJson writes the two keys in a fixed order and rejects a null event.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetWelcomeSplashMobileResponseTrackerV3EventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetWelcomeSplashMobileResponseTrackerV3Event>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_type", "element_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "eventType",
  )

  override fun toString(): String =
      "GeneratedJsonAdapter(GetWelcomeSplashMobileResponseTrackerV3Event)"

  override fun fromJson(reader: JsonReader): GetWelcomeSplashMobileResponseTrackerV3Event {
    var eventType: String? = null
    var elementName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order in the input does not matter: for {"element_name":"cta","event_type":"tap"},
      // branch 1 runs first and then branch 0.
      when (reader.selectName(options)) {
        0 -> eventType = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("eventType", "event_type", reader)
        1 -> elementName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("elementName", "element_name", reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is present with a JSON null has already thrown inside the loop, so a null local
    // here means the key never appeared.
    return GetWelcomeSplashMobileResponseTrackerV3Event(
      eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
      elementName = elementName ?: throw Util.missingProperty("elementName", "element_name", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: GetWelcomeSplashMobileResponseTrackerV3Event?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_type")
    stringAdapter.toJson(writer, value.eventType)
    writer.name("element_name")
    stringAdapter.toJson(writer, value.elementName)
    writer.endObject()
  }
}
