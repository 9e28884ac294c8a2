/*
 * Reads and writes ConversationEntrySerializedPayloadResponse as a JSON object through Moshi.
 * fromJson matches each key to an index in options and decodes its value with the adapter for that
 * field's type. It builds the response only after the object is closed, so all seven keys must
 * have appeared with non-null values. toJson writes the same seven keys in a fixed order. Two JSON
 * names differ from their property names, entryPayload for payload and transcriptedTimestamp for
 * timestamp, so output reads back through fromJson.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConversationEntrySerializedPayloadResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationEntrySerializedPayloadResponse>() {
  /**
   * The order of these names fixes the indices that selectName returns, 0 for senderDisplayName
   * through 6 for transcriptedTimestamp, and these must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("senderDisplayName", "sender",
      "entryPayload", "entryType", "identifier", "clientTimestamp", "transcriptedTimestamp")

  /**
   * One String adapter serves senderDisplayName, entryPayload and identifier; the name passed here
   * is only the first field that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "senderDisplayName")

  private val coreParticipantAdapter: JsonAdapter<CoreParticipant> =
      moshi.adapter(CoreParticipant::class.java, emptySet(), "sender")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * Shared by clientTimestamp and transcriptedTimestamp.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "clientTimestamp")

  @Volatile
  private var constructorRef: Constructor<ConversationEntrySerializedPayloadResponse>? = null

  public override fun toString(): String =
      buildString(64) {
          append("GeneratedJsonAdapter(").append("ConversationEntrySerializedPayloadResponse")
          append(')')
      }

  @Suppress("NAME_SHADOWING", "MemberVisibilityCanBePrivate")
  public override fun fromJson(reader: JsonReader): ConversationEntrySerializedPayloadResponse {
    // Each local stays null until its key is read, so a null left after the loop means the key was
    // absent, which is reported apart from an explicit JSON null.
    var senderDisplayName: String? = null
    var sender: CoreParticipant? = null
    var payload: String? = null
    var entryType: ConversationEntryType? = null
    var identifier: String? = null
    var clientTimestamp: Long? = null
    var timestamp: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value, since each branch simply overwrites its local.
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails at once through unexpectedNull instead of
        // leaving the field unset.
        0 -> {
          // senderDisplayName
          senderDisplayName =
              stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("senderDisplayName", "senderDisplayName", reader)
        }
        1 -> {
          // sender
          sender =
              coreParticipantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sender", "sender",
                  reader)
        }
        // The JSON key entryPayload fills the payload property, and both names go into the error
        // so the message shows each.
        2 -> {
          // entryPayload
          payload = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("payload", "entryPayload", reader)
        }
        3 -> {
          // entryType
          entryType =
              conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType",
                  "entryType", reader)
        }
        4 -> {
          // identifier
          identifier =
              stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("identifier", "identifier", reader)
        }
        5 -> {
          // clientTimestamp
          clientTimestamp =
              longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimestamp",
                  "clientTimestamp", reader)
        }
        // The JSON key transcriptedTimestamp fills the timestamp property.
        6 -> {
          // timestamp
          timestamp =
              longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                  "transcriptedTimestamp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be consumed, or the next selectName would
          // read the stray value where a key is expected; for example {"extra":1} is passed over
          // this way.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so a missing-key error is raised only after the
    // whole object has been read.
    reader.endObject()
    // If any key was absent, missingProperty is thrown; when several are absent, the first one
    // checked in this argument order is the one reported.
    return ConversationEntrySerializedPayloadResponse(
        senderDisplayName = senderDisplayName ?:
            throw Util.missingProperty("senderDisplayName", "senderDisplayName", reader),
        sender = sender ?: throw Util.missingProperty("sender", "sender", reader),
        payload = payload ?: throw Util.missingProperty("payload", "entryPayload", reader),
        entryType = entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        clientTimestamp = clientTimestamp?.toLong() ?:
            throw Util.missingProperty("clientTimestamp", "clientTimestamp", reader),
        timestamp = timestamp?.toLong() ?: throw Util.missingProperty("timestamp",
            "transcriptedTimestamp", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: ConversationEntrySerializedPayloadResponse?) {
    // A null value is refused here, so callers that need nullable output must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("senderDisplayName")
    stringAdapter.toJson(writer, value.senderDisplayName)
    writer.name("sender")
    coreParticipantAdapter.toJson(writer, value.sender)
    // The payload is written under entryPayload, the same key fromJson reads it from.
    writer.name("entryPayload")
    stringAdapter.toJson(writer, value.payload)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value.entryType)
    writer.name("identifier")
    stringAdapter.toJson(writer, value.identifier)
    writer.name("clientTimestamp")
    longAdapter.toJson(writer, value.clientTimestamp)
    writer.name("transcriptedTimestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
