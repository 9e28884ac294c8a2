/*
 * Maps the refund-matches success payload to RefundMatchesSuccessResponse, handing each of its
 * three optional fields to its own adapter. The header copy and transfer option adapters come from
 * MoshiAdapterLookup.adapterFor. The loan matches need a parameterized List type resolved through
 * AdapterResolver. Absent, null or unknown keys never stop fromJson itself, but any error raised
 * by a nested adapter passes straight out of it.
 */
package com.eldarix.pelvofen.network.transactions

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver

internal class RefundMatchesSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefundMatchesSuccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("copy", "matches", "transfer_option")

  private val nullableRefundMatchesHeaderCopyAdapter: JsonAdapter<RefundMatchesHeaderCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, RefundMatchesHeaderCopy::class.java, "copy",
      "adapter(...)")

  /**
   * Types.newParameterizedType builds List<RefundLoanMatch>, so the adapter is looked up for that
   * element type rather than for a raw List.
   */
  private val nullableListOfRefundLoanMatchAdapter: JsonAdapter<List<RefundLoanMatch>?> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, RefundLoanMatch::class.java), "matches", "adapter(...)")

  private val nullableRefundTransferMatchAdapter: JsonAdapter<RefundTransferMatch?> =
      MoshiAdapterLookup.adapterFor(moshi, RefundTransferMatch::class.java, "transferOption",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(50,
      "GeneratedJsonAdapter(RefundMatchesSuccessResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): RefundMatchesSuccessResponse {
    reader.beginObject()
    var copy: RefundMatchesHeaderCopy? = null
    var matches: List<RefundLoanMatch>? = null
    var transferOption: RefundTransferMatch? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> copy = nullableRefundMatchesHeaderCopyAdapter.fromJson(reader)
        // A missing matches key leaves the field null, which a caller must tell apart from an
        // empty array.
        1 -> matches = nullableListOfRefundLoanMatchAdapter.fromJson(reader)
        2 -> transferOption = nullableRefundTransferMatchAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefundMatchesSuccessResponse(
        copy = copy,
        matches = matches,
        transferOption = transferOption
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefundMatchesSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in the same order as the options, whichever values are null.
    writer.beginObject()
    writer.name("copy")
    nullableRefundMatchesHeaderCopyAdapter.toJson(writer, value_.copy)
    writer.name("matches")
    nullableListOfRefundLoanMatchAdapter.toJson(writer, value_.matches)
    writer.name("transfer_option")
    nullableRefundTransferMatchAdapter.toJson(writer, value_.transferOption)
    writer.endObject()
  }
}
