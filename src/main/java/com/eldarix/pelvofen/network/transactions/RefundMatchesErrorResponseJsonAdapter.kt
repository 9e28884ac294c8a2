/*
 * Converts the refund-matches error payload between JSON and RefundMatchesErrorResponse, where
 * both fields are optional. fromJson fills local variables while walking the object's keys and
 * builds the response only after endObject, so a missing, null or unknown key never fails the
 * read. toJson writes the same two keys in a fixed order.
 */
package com.eldarix.pelvofen.network.transactions

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RefundMatchesErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefundMatchesErrorResponse>() {
  /**
   * Key order fixes the indices that selectName returns in fromJson: 0 is error_reason and 1 is
   * copy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_reason", "copy")

  private val nullableErrorReasonAdapter: JsonAdapter<RefundMatchesErrorResponse.ErrorReason?> =
      MoshiAdapterLookup.adapterFor(moshi,
      RefundMatchesErrorResponse.ErrorReason::class.java, "errorReason", "adapter(...)")

  private val nullableRefundMatchesErrorCopyAdapter: JsonAdapter<RefundMatchesErrorCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, RefundMatchesErrorCopy::class.java, "copy",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(48,
      "GeneratedJsonAdapter(RefundMatchesErrorResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): RefundMatchesErrorResponse {
    reader.beginObject()
    var errorReason: RefundMatchesErrorResponse.ErrorReason? = null
    var copy: RefundMatchesErrorCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> errorReason = nullableErrorReasonAdapter.fromJson(reader)
        1 -> copy = nullableRefundMatchesErrorCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so reading {} yields a response with both
    // errorReason and copy null.
    return RefundMatchesErrorResponse(
        errorReason = errorReason,
        copy = copy
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefundMatchesErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_reason")
    nullableErrorReasonAdapter.toJson(writer, value_.errorReason)
    writer.name("copy")
    nullableRefundMatchesErrorCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
