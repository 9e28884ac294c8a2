/*
 * Converts ConversationEntryEventResponse to and from a JSON object with four required fields.
 * Adapters for String, UUID and the nested entry payload are obtained once, when the adapter is
 * constructed, and then reused for every read and write. fromJson reads names in any order into
 * nullable locals, skips unknown names and builds the object only after the closing brace. toJson
 * writes the fields in a fixed order through the same adapters.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

import java.util.UUID

internal class ConversationEntryEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConversationEntryEventResponse>() {
  /**
   * Position in this list maps to the when branches below: 0 channelPlatformKey, 1 conversationId,
   * 2 channelType, 3 conversationEntry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelPlatformKey", "conversationId", "channelType", "conversationEntry")
  /**
   * This one string adapter serves both channelPlatformKey and channelType.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "channelPlatformKey", "moshi.adapter(String::cl\u2026    \"channelPlatformKey\")")
  /**
   * The accepted JSON form of conversationId is set by this UUID adapter, not by this class.
   */
  private val uuidAdapter: JsonAdapter<UUID> = MoshiAdapterLookup.adapterFor(moshi, UUID::class.java, "conversationId", "moshi.adapter(UUID::clas\u2026,\n      \"conversationId\")")
  /**
   * Decoding of the nested entry object is delegated entirely to this adapter.
   */
  private val conversationEntrySerializedPayloadResponseAdapter: JsonAdapter<ConversationEntrySerializedPayloadResponse> = MoshiAdapterLookup.adapterFor(moshi, ConversationEntrySerializedPayloadResponse::class.java, "conversationEntry", "moshi.adapter(Conversati\u2026     \"conversationEntry\")")

  override fun toString(): String = "GeneratedJsonAdapter(ConversationEntryEventResponse)"

  override fun fromJson(reader: JsonReader): ConversationEntryEventResponse {
    reader.beginObject()
    var channelPlatformKey: String? = null
    var conversationId: UUID? = null
    var channelType: String? = null
    var conversationEntry: ConversationEntrySerializedPayloadResponse? = null
    while (reader.hasNext()) {
      // -1 covers any name outside the options table. A repeated known key overwrites its earlier
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown property: skip its name and value
          reader.skipName()
          reader.skipValue()
        }
        0 -> channelPlatformKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelPlatformKey", "channelPlatformKey", reader)
        // A JSON null for any field throws at once, before the rest of the object is read.
        1 -> conversationId = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
        2 -> channelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelType", "channelType", reader)
        3 -> conversationEntry = conversationEntrySerializedPayloadResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationEntry", "conversationEntry", reader)
      }
    }
    reader.endObject()
    // Any field still null after the loop throws. The first missing one in argument order is the
    // one reported; for example, if both conversationId and channelType are absent, conversationId
    // is named.
    return ConversationEntryEventResponse(
      channelPlatformKey = channelPlatformKey ?: throw Util.missingProperty("channelPlatformKey", "channelPlatformKey", reader),
      conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
      channelType = channelType ?: throw Util.missingProperty("channelType", "channelType", reader),
      conversationEntry = conversationEntry ?: throw Util.missingProperty("conversationEntry", "conversationEntry", reader),
    )
  }

  /**
   * A null value throws rather than writing JSON null. Each field is written with the same adapter
   * used to read it.
   */
  override fun toJson(writer: JsonWriter, value_: ConversationEntryEventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelPlatformKey")
    stringAdapter.toJson(writer, value_.channelPlatformKey)
    writer.name("conversationId")
    uuidAdapter.toJson(writer, value_.conversationId)
    writer.name("channelType")
    stringAdapter.toJson(writer, value_.channelType)
    writer.name("conversationEntry")
    conversationEntrySerializedPayloadResponseAdapter.toJson(writer, value_.conversationEntry)
    writer.endObject()
  }
}
