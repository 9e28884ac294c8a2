/*
 * Converts JSON objects to and from WithdrawalResponse, delegating the nested summary and
 * withdrawal objects to adapters obtained from the given Moshi. fromJson reads both keys in any
 * order, skips others and checks after closing the object that both were present; toJson always
 * writes summary then withdrawal.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WithdrawalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawalResponse>() {
    /**
     * Index 0 is summary and 1 is withdrawal in the when below; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("summary", "withdrawal")

    private val accountSummaryResponseAdapter: JsonAdapter<AccountSummaryResponse> =
        moshi.adapter(AccountSummaryResponse::class.java, emptySet(), "summary")

    private val pendingTransactionAdapter: JsonAdapter<PendingTransaction> =
        moshi.adapter(PendingTransaction::class.java, emptySet(), "withdrawal")

    override fun toString(): String = "GeneratedJsonAdapter(WithdrawalResponse)"

    override fun fromJson(reader: JsonReader): WithdrawalResponse {
        reader.beginObject()
        var summary: AccountSummaryResponse? = null
        var withdrawal: PendingTransaction? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for a present key fails immediately with unexpectedNull.
                0 -> summary = accountSummaryResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("summary", "summary", reader)
                1 -> withdrawal = pendingTransactionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("withdrawal", "withdrawal", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value must be skipped too, keeping the reader on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both are required: an object holding only a summary key fails with missingProperty for
        // withdrawal.
        return WithdrawalResponse(
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            withdrawal = withdrawal
                ?: throw Util.missingProperty("withdrawal", "withdrawal", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WithdrawalResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("summary")
        accountSummaryResponseAdapter.toJson(writer, value.summary)
        writer.name("withdrawal")
        pendingTransactionAdapter.toJson(writer, value.withdrawal)
        writer.endObject()
    }
}
