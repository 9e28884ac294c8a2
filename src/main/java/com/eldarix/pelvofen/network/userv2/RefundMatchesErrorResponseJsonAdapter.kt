/*
 * Converts between the error JSON object and RefundMatchesErrorResponse, sending error_reason to
 * an ErrorReason adapter and copy to a RefundMatchesErrorCopy adapter, both fetched from moshi
 * once at construction. Unlike the copy adapters, no field is required: an absent key leaves its
 * property null, and no missingProperty check runs.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class RefundMatchesErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefundMatchesErrorResponse>() {
  /**
   * Index 0 is error_reason and 1 is copy; these indexes pick the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_reason", "copy")

  private val nullableErrorReasonAdapter: JsonAdapter<RefundMatchesErrorResponse.ErrorReason?> =
      MoshiAdapterLookup.adapterFor(moshi, RefundMatchesErrorResponse.ErrorReason::class.java, "errorReason",
          "adapter(...)")

  private val nullableRefundMatchesErrorCopyAdapter: JsonAdapter<RefundMatchesErrorCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, RefundMatchesErrorCopy::class.java, "copy", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(RefundMatchesErrorResponse)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RefundMatchesErrorResponse {
    reader.beginObject()

    var errorReason: RefundMatchesErrorResponse.ErrorReason? = null
    var copy: RefundMatchesErrorCopy? = null

    while (reader.hasNext()) {
      // Unknown keys are skipped with their values; a repeated key replaces the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // No null check here, so whatever the delegate returns, null included, is stored as is.
          val unwrappedValue = nullableErrorReasonAdapter.fromJson(reader)
          errorReason = unwrappedValue
        }
        1 -> {
          val unwrappedValue = nullableRefundMatchesErrorCopyAdapter.fromJson(reader)
          copy = unwrappedValue
        }
      }
    }

    reader.endObject()

    return RefundMatchesErrorResponse(
        errorReason = errorReason,
        copy = copy,
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RefundMatchesErrorResponse?) {
    // This method writes only a present response object; use nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    // Both names are written every time, even when the property is null; the null is then handed
    // to the delegate adapter.
    writer.name("error_reason")
    nullableErrorReasonAdapter.toJson(writer, value_.errorReason)

    writer.name("copy")
    nullableRefundMatchesErrorCopyAdapter.toJson(writer, value_.copy)

    writer.endObject()
  }
}
