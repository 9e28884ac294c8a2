/*
 * Converts a RoutingResultPayload to and from a JSON object with eight keys. One String adapter
 * serves id, recordId and failureReason, and separate adapters handle the other field types.
 * fromJson fills nullable locals as keys arrive in any order and passes six of them to the
 * constructor. It copies entryType and isEwtAvailable onto the result only when they are present.
 * toJson writes every key, including those two, in the declared order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntryPayload_RoutingResultPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.RoutingResultPayload>() {
  /**
   * Indices follow this order, from id at 0 through isEwtAvailable at 7, and selectName returns -1
   * for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "recordId", "failureType", "routingType", "failureReason",
      "estimatedWaitTime", "entryType", "isEwtAvailable")

  /**
   * This adapter is requested under the name id but is also used for recordId and failureReason in
   * both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> =
      moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")

  private val routingTypeAdapter: JsonAdapter<RoutingType> =
      moshi.adapter(RoutingType::class.java, emptySet(), "routingType")

  private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime> =
      moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEwtAvailable")

  /**
   * The capacity is 55: 21 for the prefix, 33 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingResultPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
    var id: String? = null
    var recordId: String? = null
    var failureType: RoutingFailureType? = null
    var routingType: RoutingType? = null
    var failureReason: String? = null
    var estimatedWaitTime: EstimatedWaitTime? = null
    var entryType: ConversationEntryType? = null
    var isEwtAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value throws here for every key, even for entryType and
          // isEwtAvailable, which may be left out entirely.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId", "recordId", reader)
        }
        2 -> {
          failureType = routingFailureTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("failureType", "failureType", reader)
        }
        3 -> {
          routingType = routingTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("routingType", "routingType", reader)
        }
        4 -> {
          failureReason = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("failureReason", "failureReason", reader)
        }
        5 -> {
          estimatedWaitTime = estimatedWaitTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("estimatedWaitTime", "estimatedWaitTime", reader)
        }
        6 -> {
          entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("entryType", "entryType", reader)
        }
        7 -> {
          isEwtAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as a unit passes over nested objects or arrays under unknown keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six constructor fields are required, and the first missing one in this order names the
    // error. For example, an object lacking both recordId and failureType reports recordId.
    return EntryPayload.RoutingResultPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
        failureType = failureType ?: throw Util.missingProperty("failureType", "failureType", reader),
        routingType = routingType ?: throw Util.missingProperty("routingType", "routingType", reader),
        failureReason = failureReason ?: throw Util.missingProperty("failureReason", "failureReason", reader),
        estimatedWaitTime = estimatedWaitTime ?: throw Util.missingProperty("estimatedWaitTime",
            "estimatedWaitTime", reader)
    ).apply {
      // Neither field is a constructor argument, so an absent key leaves the value the payload was
      // constructed with. {"isEwtAvailable": false} overrides it, but omitting the key does not.
      this.entryType = entryType ?: this.entryType
      this.isEwtAvailable = isEwtAvailable ?: this.isEwtAvailable
    }
  }

  /**
   * Writes all eight keys in a fixed order, and a null payload throws, so nullable callers need
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingResultPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("recordId")
    stringAdapter.toJson(writer, value_.recordId)
    writer.name("failureType")
    routingFailureTypeAdapter.toJson(writer, value_.failureType)
    writer.name("routingType")
    routingTypeAdapter.toJson(writer, value_.routingType)
    writer.name("failureReason")
    stringAdapter.toJson(writer, value_.failureReason)
    writer.name("estimatedWaitTime")
    // estimatedWaitTime is delegated to its own adapter, so its inner JSON shape is decided by
    // that adapter, not here.
    estimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.entryType)
    writer.name("isEwtAvailable")
    booleanAdapter.toJson(writer, value_.isEwtAvailable)
    writer.endObject()
  }
}
