/*
 * Converts ReadAcknowledgeEntriesRequest to and from a JSON object keyed only by
 * conversationEntryId, the same shape that AcknowledgementEntryJsonAdapter uses for the parent
 * type. fromJson skips unknown names, rejects a null or absent entry ID, and builds the request
 * with conversationId left null. toJson writes the one key from the inherited property.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReadAcknowledgeEntriesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReadAcknowledgeEntriesRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationEntryId")

  @Volatile
  private var constructorRef: Constructor<ReadAcknowledgeEntriesRequest>? = null

  /**
   * The capacity of 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the
   * closing paren.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ReadAcknowledgeEntriesRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ReadAcknowledgeEntriesRequest {
    var conversationEntryId: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key repeats, the last value read is kept.
          conversationEntryId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("conversationEntryId",
              "conversationEntryId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReadAcknowledgeEntriesRequest(
      conversationEntryId = conversationEntryId ?: throw Util.missingProperty("conversationEntryId",
        "conversationEntryId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReadAcknowledgeEntriesRequest?) {
    // Null input throws rather than writing a JSON null; wrapping the adapter with nullSafe() is
    // the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationEntryId")
    stringAdapter.toJson(writer, value_.conversationEntryId)
    writer.endObject()
  }
}
