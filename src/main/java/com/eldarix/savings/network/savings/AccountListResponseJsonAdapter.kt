/*
 * Reads and writes AccountListResponse as a JSON object with a single accounts key. Each list
 * element is handed to the adapter Moshi resolves for AccountSummaryResponse. Reading skips any
 * other key and tolerates a missing accounts value.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountListResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("accounts")

    /**
     * Requested as a parameterized List<AccountSummaryResponse> type so Moshi picks a collection
     * adapter that reads each element with the element type's adapter.
     */
    private val nullableListOfAccountSummaryResponseAdapter: JsonAdapter<List<AccountSummaryResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AccountSummaryResponse::class.java), emptySet(),
                    "accounts")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AccountListResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AccountListResponse {
        var accounts: List<AccountSummaryResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accounts = nullableListOfAccountSummaryResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no accounts key in the input, accounts stays null here rather than becoming an
        // empty list.
        return AccountListResponse(
          accounts = accounts
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        nullableListOfAccountSummaryResponseAdapter.toJson(writer, value_.accounts)
        writer.endObject()
    }
}
