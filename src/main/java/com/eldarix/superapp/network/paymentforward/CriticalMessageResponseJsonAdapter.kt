/*
 * Converts CriticalMessageResponse to and from a JSON object with Moshi. Reading fills one
 * nullable local per known key, skips any other key, then builds the object. A missing or null
 * text or attitude throws, while title and cta_button_text may be absent or null. Writing emits
 * the four keys in a fixed order.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CriticalMessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CriticalMessageResponse>() {
  /**
   * Order sets the indexes selectName returns (0 title, 1 text, 2 cta_button_text, 3 attitude), so
   * it must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text",
      "cta_button_text", "attitude")

  /**
   * One nullable adapter serves both title and cta_button_text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Moshi's enum adapter matches the JSON string to a constant name such as "critical" and throws
   * on any other string.
   */
  private val attitudeAdapter: JsonAdapter<CriticalMessageResponse.Attitude> =
      moshi.adapter(CriticalMessageResponse.Attitude::class.java, emptySet(), "attitude")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CriticalMessageResponse").append(')') }

  override fun fromJson(reader: JsonReader): CriticalMessageResponse {
    // Locals start null so absence can be told apart at the end; a repeated key simply overwrites,
    // so the last value wins.
    var title: String? = null
    var text: String? = null
    var ctaButtonText: String? = null
    var attitude: CriticalMessageResponse.Attitude? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit "text": null fails here with unexpectedNull, whereas a missing key fails
        // later with missingProperty.
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        2 -> ctaButtonText = nullableStringAdapter.fromJson(reader)
        3 -> attitude = attitudeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attitude", "attitude",
            reader)
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is read, so unknown keys after them
    // are still consumed.
    return CriticalMessageResponse(
        title = title,
        text = text ?: throw Util.missingProperty("text", "text", reader),
        ctaButtonText = ctaButtonText,
        attitude = attitude ?: throw Util.missingProperty("attitude", "attitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CriticalMessageResponse?) {
    if (value_ == null) {
      // The adapter itself rejects null; nullSafe() wraps it to write JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("cta_button_text")
    nullableStringAdapter.toJson(writer, value_.ctaButtonText)
    writer.name("attitude")
    attitudeAdapter.toJson(writer, value_.attitude)
    writer.endObject()
  }
}
