/*
 * Parses and writes CompleteAccountRelinkingResponse, where success is required and failure_reason
 * is optional. fromJson collects both keys in any order and skips unknown ones. It throws if
 * success is null or absent. toJson writes both keys, including a null failure reason.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class CompleteAccountRelinkingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompleteAccountRelinkingResponse>() {
  /**
   * Index 0 maps to success and index 1 maps to failure_reason in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "failure_reason")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "success",
      "adapter(...)")

  private val nullableFailureReasonAdapter: JsonAdapter<CompleteAccountRelinkingResponse.FailureReason?> =
      MoshiAdapterLookup.adapterFor(moshi, CompleteAccountRelinkingResponse.FailureReason::class.java,
      "failureReason", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(54, "GeneratedJsonAdapter(CompleteAccountRelinkingResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): CompleteAccountRelinkingResponse {
    reader.beginObject()
    var success: Boolean? = null
    var failureReason: CompleteAccountRelinkingResponse.FailureReason? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = booleanAdapter.fromJson(reader)
          // A boolean false is valid here; only an explicit JSON null for success throws.
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
        // No null check: an absent key or a JSON null both leave failureReason null, and a
        // repeated key keeps the last value.
        1 -> failureReason = nullableFailureReasonAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Reached when the object never held success, such as {"failure_reason": "identity_match"}.
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    }
    return CompleteAccountRelinkingResponse(
        success = success,
        failureReason = failureReason
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompleteAccountRelinkingResponse?) {
    // Rejects null input, so wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("failure_reason")
    nullableFailureReasonAdapter.toJson(writer, value_.failureReason)
    writer.endObject()
  }
}
