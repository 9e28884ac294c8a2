/*
 * Converts FenreRelAccountData to and from a JSON object with snake_case keys. fromJson reads the
 * object's keys in whatever order they arrive and matches each one by its index in options. It
 * stores each value in a local and builds the data class once the object closes, so a missing
 * account_id is only caught at the end. toJson writes all six keys in a fixed order. The two
 * String adapters are fetched from the Moshi instance once, at construction, and reused on every
 * call.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class FenreRelAccountDataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelAccountData>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "account_id",
            "account_name",
            "account_number",
            "account_type",
            "account_sub_type",
            "verification_status"
    )

    private val accountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accountId")

    /**
     * Shared by all five optional fields; its nullable type lets a JSON null pass through as a
     * null property.
     */
    private val accountNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accountName")

    override fun toString(): String = "GeneratedJsonAdapter(FenreRelAccountData)"

    override fun fromJson(reader: JsonReader): FenreRelAccountData {
        reader.beginObject()
        var accountId: String? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var accountType: String? = null
        var accountSubType: String? = null
        var verificationStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields from
                    // the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null account_id fails here at once. A repeated key simply
                // overwrites the earlier value, so the last occurrence wins.
                0 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "account_id",
                        reader)
                1 -> accountName = accountNameAdapter.fromJson(reader)
                2 -> accountNumber = accountNameAdapter.fromJson(reader)
                3 -> accountType = accountNameAdapter.fromJson(reader)
                4 -> accountSubType = accountNameAdapter.fromJson(reader)
                5 -> verificationStatus = accountNameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FenreRelAccountData(
                accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
                accountName = accountName,
                accountNumber = accountNumber,
                accountType = accountType,
                accountSubType = accountSubType,
                verificationStatus = verificationStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: FenreRelAccountData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_id")
        accountIdAdapter.toJson(writer, value_.accountId)
        writer.name("account_name")
        accountNameAdapter.toJson(writer, value_.accountName)
        writer.name("account_number")
        accountNameAdapter.toJson(writer, value_.accountNumber)
        writer.name("account_type")
        accountNameAdapter.toJson(writer, value_.accountType)
        writer.name("account_sub_type")
        accountNameAdapter.toJson(writer, value_.accountSubType)
        writer.name("verification_status")
        accountNameAdapter.toJson(writer, value_.verificationStatus)
        writer.endObject()
    }
}
