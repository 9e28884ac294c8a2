/*
 * Parses and writes DepositResponse as a JSON object whose summary and deposit values are handled
 * by adapters for their own types, looked up from the Moshi instance. Both keys are required. A
 * null value throws during the read loop, and an absent key throws when the object is built after
 * endObject.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DepositResponse>() {
  /**
   * A key's position in this list is the index that selectName returns: 0 for summary and 1 for
   * deposit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "deposit")

  private val accountSummaryResponseAdapter: JsonAdapter<AccountSummaryResponse> =
      moshi.adapter(AccountSummaryResponse::class.java, emptySet(), "summary")

  private val pendingTransactionAdapter: JsonAdapter<PendingTransaction> =
      moshi.adapter(PendingTransaction::class.java, emptySet(), "deposit")

  override fun fromJson(reader: JsonReader): DepositResponse {
    var summary: AccountSummaryResponse? = null
    var deposit: PendingTransaction? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter reads the whole summary value, leaving the reader at the next key.
        0 -> summary = accountSummaryResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("summary", "summary", reader)
        1 -> deposit = pendingTransactionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deposit", "deposit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key,
          // including when the skipped value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DepositResponse(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepositResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    accountSummaryResponseAdapter.toJson(writer, value_.summary)
    writer.name("deposit")
    pendingTransactionAdapter.toJson(writer, value_.deposit)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DepositResponse").append(')') }
}
