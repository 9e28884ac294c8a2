/*
 * Converts DeliveryAcknowledgeEntriesRequest to and from a JSON object with one key, acks. Both
 * directions hand the array to a list adapter that Moshi builds for List<AcknowledgementEntry>, so
 * each element goes through whatever adapter Moshi supplies for that type. Unknown keys are
 * skipped on read, and conversationId is never touched, so a parsed request holds null there.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeliveryAcknowledgeEntriesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryAcknowledgeEntriesRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("acks")

  private val listOfAcknowledgementEntryAdapter: JsonAdapter<List<AcknowledgementEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AcknowledgementEntry::class.java),
      emptySet(), "acks")

  @Volatile
  private var constructorRef: Constructor<DeliveryAcknowledgeEntriesRequest>? = null

  /**
   * The capacity of 55 is the exact length: 21 for the prefix, 33 for the class name and 1 for the
   * closing paren.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("DeliveryAcknowledgeEntriesRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): DeliveryAcknowledgeEntriesRequest {
    var acks: List<AcknowledgementEntry>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for acks throws; an empty array is accepted as an empty list.
          acks = listOfAcknowledgementEntryAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("acks", "acks",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // acks is still null here only when the key never appeared, and that case throws.
    return DeliveryAcknowledgeEntriesRequest(
      acks = acks ?: throw Util.missingProperty("acks", "acks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryAcknowledgeEntriesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acks")
    listOfAcknowledgementEntryAdapter.toJson(writer, value_.acks)
    writer.endObject()
  }
}
