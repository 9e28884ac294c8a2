/*
 * Converts BulkUpdateNotificationReadStatusResponse to and from a JSON object with two required
 * string lists, failure_list and success_list. A single List<String> adapter, looked up once from
 * Moshi, serves both fields. fromJson accepts the keys in any order and skips other keys. It
 * throws as soon as either list is JSON null, or after the object ends if either key never
 * appeared. toJson writes failure_list before success_list.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BulkUpdateNotificationReadStatusResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<BulkUpdateNotificationReadStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("failure_list", "success_list")

  /**
   * It is labelled "failureList" at lookup, yet it is also used for successList, since both
   * properties have the same type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "failureList")

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("BulkUpdateNotificationReadStatusResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BulkUpdateNotificationReadStatusResponse {
    var failureList: List<String>? = null
    var successList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> failureList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureList",
            "failure_list", reader)
        1 -> successList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successList",
            "success_list", reader)
      }
    }
    reader.endObject()
    // For {"success_list":["a"]}, the loop finishes but this step throws missingProperty for
    // failure_list. For {"failure_list":[],"success_list":[]}, it builds a response with two empty
    // lists.
    return BulkUpdateNotificationReadStatusResponse(
        failureList = failureList ?: throw Util.missingProperty("failureList", "failure_list", reader),
        successList = successList ?: throw Util.missingProperty("successList", "success_list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BulkUpdateNotificationReadStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failure_list")
    listOfStringAdapter.toJson(writer, value_.failureList)
    writer.name("success_list")
    listOfStringAdapter.toJson(writer, value_.successList)
    writer.endObject()
  }
}
