/*
 * Converts between a JSON object and EntryPayload.AcknowledgeDeliveryPayload using Moshi. fromJson
 * collects the four known fields into nullable locals and skips unknown names. It then builds the
 * payload and throws if any of the three constructor fields never appeared. toJson writes the same
 * four names back in a fixed order, each through the adapter looked up for its type when this
 * adapter is built.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class EntryPayload_AcknowledgeDeliveryPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeDeliveryPayload>() {
  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson: id is 0 and entryType is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier", "acknowledgementTimestamp", "entryType")

  /**
   * Shared by both string fields, id and acknowledgedConversationEntryIdentifier.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

  private val longAdapter: JsonAdapter<Long> = MoshiAdapterLookup.adapterFor(moshi, Long::class.javaPrimitiveType!!, "acknowledgementTimestamp", "moshi.adapter(Long::clas…cknowledgementTimestamp\")")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = MoshiAdapterLookup.adapterFor(moshi, ConversationEntryType::class.java, "entryType", "moshi.adapter(Conversati… emptySet(), \"entryType\")")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(61, "GeneratedJsonAdapter(EntryPayload.AcknowledgeDeliveryPayload)", "toString(...)")
  override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeDeliveryPayload {
    var id: String? = null
    var acknowledgedConversationEntryIdentifier: String? = null
    var acknowledgementTimestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, because each branch simply assigns the local
      // again.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null fails at once, before the object ends, rather than being treated
          // as missing.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader)
          if (acknowledgedConversationEntryIdentifier == null) {
            throw Util.unexpectedNull("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader)
          }
        }

        2 -> {
          acknowledgementTimestamp = longAdapter.fromJson(reader)
          if (acknowledgementTimestamp == null) {
            throw Util.unexpectedNull("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
          }
        }

        3 -> {
          entryType = conversationEntryTypeAdapter.fromJson(reader)
          if (entryType == null) {
            throw Util.unexpectedNull("entryType", "entryType", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue is needed after skipName so the reader is left at the next name; for example
          // "extra":1 is consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only detected here. A body with id and the identifier but no
    // acknowledgementTimestamp reads without error and then throws missingProperty.
    val result = EntryPayload.AcknowledgeDeliveryPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader),
        acknowledgementTimestamp = acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
    )
    // entryType is not a constructor argument, so the value the constructor sets stays unless the
    // JSON supplied one.
    result.entryType = entryType ?: result.entryType
    return result
  }

  /**
   * Writes all four names on every call, with entryType last to match its position in options,
   * although reading accepts any order.
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeDeliveryPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("acknowledgedConversationEntryIdentifier")
    stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
    writer.name("acknowledgementTimestamp")
    longAdapter.toJson(writer, value_.acknowledgementTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.endObject()
  }
}
