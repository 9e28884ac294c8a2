/*
 * Maps the JSON form of a read acknowledgement to EntryPayload.AcknowledgeReadPayload and back
 * with Moshi, field for field like the delivery acknowledgement adapter. Reading is a single pass
 * over the object's names that fills nullable locals. Construction waits until endObject so that
 * required fields can be checked for absence. Writing emits every property unconditionally.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
  /**
   * selectName yields indices 0 to 3 in this order, so inserting a name in the middle would shift
   * which branch handles each field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier", "acknowledgementTimestamp", "entryType")

  /**
   * One adapter serves both id and acknowledgedConversationEntryIdentifier, since both are plain
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

  private val longAdapter: JsonAdapter<Long> = MoshiAdapterLookup.adapterFor(moshi, Long::class.javaPrimitiveType!!, "acknowledgementTimestamp", "moshi.adapter(Long::clas…cknowledgementTimestamp\")")

  /**
   * How the JSON value of entryType maps to ConversationEntryType is decided by this adapter, not
   * here.
   */
  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = MoshiAdapterLookup.adapterFor(moshi, ConversationEntryType::class.java, "entryType", "moshi.adapter(Conversati… emptySet(), \"entryType\")")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(57, "GeneratedJsonAdapter(EntryPayload.AcknowledgeReadPayload)", "toString(...)")
  override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
    var id: String? = null
    var acknowledgedConversationEntryIdentifier: String? = null
    var acknowledgementTimestamp: Long? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Fields may arrive in any order: for {"acknowledgementTimestamp":7,"id":"x"}, selectName
      // yields 2 and then 0.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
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
          // A timestamp written as null throws unexpectedNull here, while an absent one throws
          // missingProperty later.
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
          // Unrecognised names return -1 and are dropped together with their value, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws missingProperty, with the reader's path, if that field never appeared in
    // the object.
    val result = EntryPayload.AcknowledgeReadPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader),
        acknowledgementTimestamp = acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
    )
    // Without a JSON entryType the payload keeps the value its constructor assigned.
    result.entryType = entryType ?: result.entryType
    return result
  }

  /**
   * Every property is written, entryType included, so the output always carries all four names in
   * the options order.
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeReadPayload?) {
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
