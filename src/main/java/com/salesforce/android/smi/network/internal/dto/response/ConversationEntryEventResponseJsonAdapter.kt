package com.salesforce.android.smi.network.internal.dto.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2

import com.eldarix.actions.network.models.a_2
import com.eldarix.actions.network.models.b_2
import com.squareup.moshi.internal.Util

import java.util.UUID

internal class ConversationEntryEventResponseJsonAdapter(moshi: E_2) : r_2<ConversationEntryEventResponse>() {
  /**
   * The name order sets the indexes matched in fromJson: channelPlatformKey is 0, conversationId
   * 1, channelType 2 and conversationEntry 3. Adding a field means appending here and adding a
   * matching branch.
   */
  private val options: u_2.b_2 = u_2.b_2.a("channelPlatformKey", "conversationId", "channelType", "conversationEntry")
  private val stringAdapter: r_2<String> = a_2.a(moshi, String::class.java, "channelPlatformKey", "moshi.adapter(String::cl\u2026    \"channelPlatformKey\")")
  private val uuidAdapter: r_2<UUID> = a_2.a(moshi, UUID::class.java, "conversationId", "moshi.adapter(UUID::clas\u2026,\n      \"conversationId\")")
  private val conversationEntrySerializedPayloadResponseAdapter: r_2<ConversationEntrySerializedPayloadResponse> = a_2.a(moshi, ConversationEntrySerializedPayloadResponse::class.java, "conversationEntry", "moshi.adapter(Conversati\u2026     \"conversationEntry\")")

  /**
   * 52 is the length of the literal that follows: 21 + 30 + 1 characters.
   */
  override fun toString(): String = b_2.a(52, "GeneratedJsonAdapter(ConversationEntryEventResponse)", "toString(...)")

  /**
   * All four fields are required. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: u_2): ConversationEntryEventResponse {
    reader.q0()
    var channelPlatformKey: String? = null
    var conversationId: UUID? = null
    var channelType: String? = null
    var conversationEntry: ConversationEntrySerializedPayloadResponse? = null
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          // Unknown property: skip its name and value
          reader.j0()
          reader.z()
        }
        0 -> channelPlatformKey = stringAdapter.fromJson(reader) ?: throw Util.m("channelPlatformKey", "channelPlatformKey", reader)
        // A null for any field throws at that field instead of being left unset.
        1 -> conversationId = uuidAdapter.fromJson(reader) ?: throw Util.m("conversationId", "conversationId", reader)
        2 -> channelType = stringAdapter.fromJson(reader) ?: throw Util.m("channelType", "channelType", reader)
        3 -> conversationEntry = conversationEntrySerializedPayloadResponseAdapter.fromJson(reader) ?: throw Util.m("conversationEntry", "conversationEntry", reader)
      }
    }
    reader.o1()
    // Fields absent from the object are still null here and throw now.
    return ConversationEntryEventResponse(
      channelPlatformKey = channelPlatformKey ?: throw Util.g("channelPlatformKey", "channelPlatformKey", reader),
      conversationId = conversationId ?: throw Util.g("conversationId", "conversationId", reader),
      channelType = channelType ?: throw Util.g("channelType", "channelType", reader),
      conversationEntry = conversationEntry ?: throw Util.g("conversationEntry", "conversationEntry", reader),
    )
  }

  /**
   * Writes the four fields in a fixed order, matching the options list.
   */
  override fun toJson(writer: A_2, value_: ConversationEntryEventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("channelPlatformKey")
    stringAdapter.toJson(writer, value_.channelPlatformKey)
    writer.l("conversationId")
    uuidAdapter.toJson(writer, value_.conversationId)
    writer.l("channelType")
    stringAdapter.toJson(writer, value_.channelType)
    writer.l("conversationEntry")
    conversationEntrySerializedPayloadResponseAdapter.toJson(writer, value_.conversationEntry)
    writer.i()
  }
}
