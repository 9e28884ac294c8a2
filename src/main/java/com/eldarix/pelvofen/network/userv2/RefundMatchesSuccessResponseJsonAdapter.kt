/*
 * Converts RefundMatchesSuccessResponse to and from a JSON object with the keys copy, matches and
 * transfer_option, and hands each value to a nested adapter taken from the Moshi instance at
 * construction. Reading fills three nullable locals as keys arrive, in any order, and builds the
 * response only once the object closes. Writing emits all three keys in a fixed order. Every field
 * is nullable, so a key that is absent and a key given as JSON null both leave that field null
 * instead of raising an error.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RefundMatchesSuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefundMatchesSuccessResponse>() {
  /**
   * The position in this list is the index that selectName returns, so it must match the fromJson
   * branches: 0 copy, 1 matches, 2 transfer_option.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("copy", "matches",
      "transfer_option")

  private val nullableRefundMatchesHeaderCopyAdapter: JsonAdapter<RefundMatchesHeaderCopy?> =
      moshi.adapter(RefundMatchesHeaderCopy::class.java, emptySet(), "copy")

  /**
   * The parameterized List<RefundLoanMatch> type makes Moshi decode each array element with the
   * adapter it resolves for RefundLoanMatch.
   */
  private val nullableListOfRefundLoanMatchAdapter: JsonAdapter<List<RefundLoanMatch>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RefundLoanMatch::class.java),
      emptySet(), "matches")

  private val nullableRefundTransferMatchAdapter: JsonAdapter<RefundTransferMatch?> =
      moshi.adapter(RefundTransferMatch::class.java, emptySet(), "transferOption")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RefundMatchesSuccessResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RefundMatchesSuccessResponse {
    var copy: RefundMatchesHeaderCopy? = null
    var matches: List<RefundLoanMatch>? = null
    var transferOption: RefundTransferMatch? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> copy = nullableRefundMatchesHeaderCopyAdapter.fromJson(reader)
        1 -> matches = nullableListOfRefundLoanMatchAdapter.fromJson(reader)
        2 -> transferOption = nullableRefundTransferMatchAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole unknown value, nested objects and arrays included, so the
          // next selectName lands on a key.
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

  public override fun toJson(writer: JsonWriter, `value_`: RefundMatchesSuccessResponse?) {
    // Only a null response is rejected here; its null fields are passed as they are to their
    // nested adapters.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    nullableRefundMatchesHeaderCopyAdapter.toJson(writer, `value_`.copy)
    writer.name("matches")
    nullableListOfRefundLoanMatchAdapter.toJson(writer, `value_`.matches)
    writer.name("transfer_option")
    nullableRefundTransferMatchAdapter.toJson(writer, `value_`.transferOption)
    writer.endObject()
  }
}
