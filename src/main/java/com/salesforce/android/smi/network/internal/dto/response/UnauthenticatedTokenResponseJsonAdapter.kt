/*
 * Converts UnauthenticatedTokenResponse to and from a JSON object with three required string keys:
 * accessToken, refreshToken and lastEventId. fromJson collects each value by its index in options
 * and skips unknown keys. It builds the response only once all three keys have been seen with
 * non-null values. toJson writes the same three keys in that order, so its output reads back
 * through fromJson.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnauthenticatedTokenResponse>() {

  /**
   * The index order here, 0 for accessToken, 1 for refreshToken and 2 for lastEventId, must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("accessToken", "refreshToken", "lastEventId")

  /**
   * A single String adapter decodes and encodes all three fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  public override fun fromJson(reader: JsonReader): UnauthenticatedTokenResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var lastEventId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value, since each branch overwrites its local.
      when (reader.selectName(options)) {
        0 ->
          accessToken =
              stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
        1 ->
          refreshToken =
              stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        2 ->
          lastEventId =
              stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("lastEventId", "lastEventId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the unknown name and its value keeps the reader positioned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"accessToken":"a","lastEventId":"e"}, the refreshToken check throws missingProperty.
    return UnauthenticatedTokenResponse(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
        lastEventId = lastEventId ?: throw Util.missingProperty("lastEventId", "lastEventId", reader))
  }

  public override fun toJson(writer: JsonWriter, value: UnauthenticatedTokenResponse?) {
    // A null value is refused, so callers must wrap this adapter with nullSafe() to allow one.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("lastEventId")
    stringAdapter.toJson(writer, value.lastEventId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UnauthenticatedTokenResponse").append(')') }
}
