/*
 * Converts LiveChatMetadata to and from JSON with Moshi. fromJson collects fields into locals and
 * records in mask0 whether messagingUuid appeared. It then calls either the plain constructor or a
 * Kotlin defaults constructor, found by reflection and cached. toJson writes both fields in a
 * fixed order.
 */
package com.eldarix.chatbot.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LiveChatMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveChatMetadata>() {
  /**
   * selectName returns a key's index in this list, 0 or 1, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conversationAri", "messagingUuid")

  private val conversationAriAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "conversationAri", "adapter(...)")

  private val messagingUuidAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "messagingUuid", "adapter(...)")

  @Volatile
  private var cachedConstructor: Constructor<LiveChatMetadata>? = null

  override fun fromJson(reader: JsonReader): LiveChatMetadata {
    var mask0: Int = -1
    var conversationAri: String? = null
    var messagingUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws here, while an absent key throws after the loop.
        0 -> conversationAri = conversationAriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "conversationAri", "conversationAri", reader)
        1 -> {
          messagingUuid = messagingUuidAdapter.fromJson(reader)
          // Clears bit 1 (-1 and -3 is -3), which marks messagingUuid as supplied even if its
          // value was null.
          mask0 = mask0 and -3
        }
      }
    }

    reader.endObject()
    // With both keys present, mask0 is -3 and the plain constructor runs. With only
    // conversationAri it stays -1, so the defaults constructor gives messagingUuid its default of
    // null.
    if (mask0 == -3) {
      return LiveChatMetadata(conversationAri = conversationAri ?: throw Util.missingProperty(
          "conversationAri", "conversationAri", reader), messagingUuid =
          messagingUuid)
    } else {
      val constructor = cachedConstructor
      val result = if (constructor == null) {
        val localConstructor = LiveChatMetadata::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Concurrent first calls may each store it, but they all find the same constructor.
        cachedConstructor = localConstructor
        localConstructor
      } else {
        constructor
      }

      return result.newInstance(conversationAri ?: throw Util.missingProperty(
          "conversationAri", "conversationAri", reader), messagingUuid, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LiveChatMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("conversationAri")
    conversationAriAdapter.toJson(writer, value.conversationAri)

    writer.name("messagingUuid")
    messagingUuidAdapter.toJson(writer, value.messagingUuid)

    writer.endObject()
  }

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(LiveChatMetadata)") }
}
