/*
 * Reads and writes PromotionEventData as a JSON object, in which event_type and element_name must
 * be present and non-null while merchant_ari may be absent. Values are gathered into locals as
 * keys arrive in any order, and the object is built after the closing brace.
 */
package com.eldarix.mobile.api.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PromotionEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionEventData>() {
  /**
   * This order gives the selectName indices 0 to 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_type",
      "element_name", "merchant_ari")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "eventType")

  /**
   * Built from the same String type as stringAdapter, and only the lack of a throw at its call
   * site lets merchant_ari stay null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "merchantAri")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PromotionEventData {
    var eventType: String? = null
    var elementName: String? = null
    var merchantAri: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull, while a key that never appears
        // raises missingProperty after endObject.
        0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
            "event_type", reader)
        1 -> elementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementName",
            "element_name", reader)
        2 -> merchantAri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionEventData(
        eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
        elementName = elementName ?: throw Util.missingProperty("elementName", "element_name", reader),
        merchantAri = merchantAri
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: PromotionEventData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_type")
    stringAdapter.toJson(writer, value.eventType)
    writer.name("element_name")
    stringAdapter.toJson(writer, value.elementName)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value.merchantAri)
    writer.endObject()
  }

  /**
   * A capacity of 40 matches the 21-character prefix, the 18-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("PromotionEventData")
    append(')')
  }
}
