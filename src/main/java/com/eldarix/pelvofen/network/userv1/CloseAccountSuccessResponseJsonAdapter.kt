/*
 * Converts CloseAccountSuccessResponse to and from a JSON object with one success key. fromJson
 * reads into a nullable Boolean so it can tell a missing key apart from false. It rejects both an
 * explicit null and an absent key before building the response.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CloseAccountSuccessResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CloseAccountSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "success", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(49,
      "GeneratedJsonAdapter(CloseAccountSuccessResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): CloseAccountSuccessResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // With {"success":null} the boolean adapter yields null and this throws, while
          // {"success":false} passes and gives false.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }

        else  -> Unit
      }
    }
    reader.endObject()
    // Covers an object with no success key at all, such as {"other":true}, where the only key was
    // skipped.
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    }
    return CloseAccountSuccessResponse(success)
  }

  override fun toJson(writer: JsonWriter, value_: CloseAccountSuccessResponse?) {
    // Writing a null response needs nullSafe() on this adapter; otherwise the call fails before
    // any output is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
