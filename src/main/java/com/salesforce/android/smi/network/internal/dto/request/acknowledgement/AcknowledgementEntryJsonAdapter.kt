/*
 * Converts AcknowledgementEntry to and from a JSON object keyed only by conversationEntryId.
 * fromJson walks the names, reads that key as a string, and skips any other name along with its
 * value, then builds the entry. conversationId is never read or written, so a parsed entry has it
 * null. toJson writes the one key.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AcknowledgementEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AcknowledgementEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "conversationEntryId")

  @Volatile
  private var constructorRef: Constructor<AcknowledgementEntry>? = null

  /**
   * The capacity of 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * closing paren.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AcknowledgementEntry").append(')')
  }

  override fun fromJson(reader: JsonReader): AcknowledgementEntry {
    var conversationEntryId: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws; a repeated key simply overwrites the earlier value.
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
    // An object without the key, including {}, throws a missing-property error here.
    return AcknowledgementEntry(
      conversationEntryId = conversationEntryId ?: throw Util.missingProperty("conversationEntryId",
        "conversationEntryId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AcknowledgementEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversationEntryId")
    stringAdapter.toJson(writer, value_.conversationEntryId)
    writer.endObject()
  }
}
