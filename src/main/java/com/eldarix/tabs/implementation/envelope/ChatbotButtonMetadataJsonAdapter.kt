/*
 * Reads and writes ChatbotButtonMetadata as a one-key JSON object through Moshi, delegating the
 * Tab value to Moshi's adapter for that type. Reading skips unknown keys and throws if chatSurface
 * is missing or null.
 */
package com.eldarix.tabs.implementation.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatbotButtonMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ChatbotButtonMetadata>() {
  /**
   * Index 0 from selectName means chatSurface; unlisted names yield -1.
   */
  val options: JsonReader.Options = JsonReader.Options.of("chatSurface")


  val chatSurfaceAdapter: JsonAdapter<ChatbotExperience.Companion.Tab> =
      moshi.adapter(ChatbotExperience.Companion.Tab::class.java, emptySet(), "chatSurface")



  override fun fromJson(reader: JsonReader): ChatbotButtonMetadata {
    var chatSurface: ChatbotExperience.Companion.Tab? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails immediately; repeated keys keep the last value.
        0 -> chatSurface = chatSurfaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatSurface",
            "chatSurface", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no chatSurface key appeared at all, missingProperty throws here, after endObject has
    // consumed the object.
    return ChatbotButtonMetadata(
        chatSurface = chatSurface ?: throw Util.missingProperty("chatSurface", "chatSurface", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ChatbotButtonMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("chatSurface")
    chatSurfaceAdapter.toJson(writer, value_.chatSurface)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChatbotButtonMetadata").append(')') }
}
