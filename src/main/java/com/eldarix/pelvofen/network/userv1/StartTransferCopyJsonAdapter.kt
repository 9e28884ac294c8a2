/*
 * Converts StartTransferCopy to and from a JSON object with Moshi. One AffirmarkCopyItem adapter,
 * taken from the Moshi instance at construction, serves all six fields. fromJson matches keys
 * against a prebuilt options table and keeps each value in a nullable local. It builds the object
 * only once the whole JSON object has been read, and a null value or a missing key ends in an
 * exception. toJson writes the six keys in a fixed order.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class StartTransferCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartTransferCopy>() {
  /**
   * selectName returns the position of the matched key in this list, so the branches 0 to 5 in
   * fromJson must stay in the same order as these strings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "description",
      "outstanding_balance_title", "activities_title", "pending_description", "cta")

  /**
   * The "header" argument only labels this lookup; the resulting adapter is reused for all six
   * fields, since they share one type.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "header")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StartTransferCopy").append(')')
  }

  override fun fromJson(reader: JsonReader): StartTransferCopy {
    var header_: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var outstandingBalanceTitle: AffirmarkCopyItem? = null
    var activitiesTitle: AffirmarkCopyItem? = null
    var pendingDescription: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws here. This is kept apart from a key
        // that is absent, which is only detected after endObject.
        0 -> header_ = affirmarkCopyItemAdapter.fromJson(reader) ?: throw unexpectedNull("header_",
            "header", reader)
        1 -> description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        2 -> outstandingBalanceTitle = affirmarkCopyItemAdapter.fromJson(reader)
            ?: throw unexpectedNull("outstandingBalanceTitle", "outstanding_balance_title", reader)
        3 -> activitiesTitle = affirmarkCopyItemAdapter.fromJson(reader) ?: throw unexpectedNull("activitiesTitle",
            "activities_title", reader)
        4 -> pendingDescription = affirmarkCopyItemAdapter.fromJson(reader) ?: throw unexpectedNull("pendingDescription",
            "pending_description", reader)
        5 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw unexpectedNull("cta", "cta",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its whole value, nested or not, are consumed, so the
          // reader moves on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared. For example, a payload with
    // only header and cta fails on description first, because the checks run in argument order.
    return StartTransferCopy(
        header = header_ ?: throw missingProperty("header_", "header", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        outstandingBalanceTitle = outstandingBalanceTitle ?: throw
            missingProperty("outstandingBalanceTitle", "outstanding_balance_title", reader),
        activitiesTitle = activitiesTitle ?: throw missingProperty("activitiesTitle", "activities_title",
            reader),
        pendingDescription = pendingDescription ?: throw
            missingProperty("pendingDescription", "pending_description", reader),
        cta = cta ?: throw missingProperty("cta", "cta", reader),
      )
  }

  override fun toJson(writer: JsonWriter, value_: StartTransferCopy?) {
    if (value_ == null) {
      // A null value is rejected instead of being written as JSON null; wrapping the adapter with
      // nullSafe is how nulls get through.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmarkCopyItemAdapter.toJson(writer, value_.header)

    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)

    writer.name("outstanding_balance_title")
    affirmarkCopyItemAdapter.toJson(writer, value_.outstandingBalanceTitle)

    writer.name("activities_title")
    affirmarkCopyItemAdapter.toJson(writer, value_.activitiesTitle)

    writer.name("pending_description")
    affirmarkCopyItemAdapter.toJson(writer, value_.pendingDescription)

    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)

    writer.endObject()
  }
}
