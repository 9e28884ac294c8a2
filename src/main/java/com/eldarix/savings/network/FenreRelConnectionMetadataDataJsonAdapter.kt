/*
 * Reads and writes FenreRelConnectionMetadataData as a JSON object. fromJson collects each
 * recognised key into a nullable local and skips unknown ones. After the object closes it builds
 * the data class, throwing if accounts or link_session_id never appeared. Nested account objects
 * are decoded by whatever adapter Moshi supplies for FenreRelAccountData, so that adapter's rules
 * apply inside the list. toJson writes all five keys in a fixed order.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class FenreRelConnectionMetadataDataJsonAdapter(moshi: Moshi)
    : JsonAdapter<FenreRelConnectionMetadataData>() {

    /**
     * Positions here are the branch numbers in fromJson; keep the two aligned when adding or
     * reordering keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "accounts",
            "institution_id",
            "institution_name",
            "link_session_id",
            "plaid_item_id"
    )

    /**
     * Elements are decoded by the FenreRelAccountData adapter, so one element without account_id
     * fails the whole list.
     */
    private val accountsAdapter: JsonAdapter<List<FenreRelAccountData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FenreRelAccountData::class.java),
                    emptySet(), "accounts")

    /**
     * Also used for institution_name and plaid_item_id, since all three are nullable strings.
     */
    private val institutionIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "institutionId")

    private val linkSessionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "linkSessionId")

    override fun toString(): String = "GeneratedJsonAdapter(FenreRelConnectionMetadataData)"

    override fun fromJson(reader: JsonReader): FenreRelConnectionMetadataData {
        reader.beginObject()
        var accounts: List<FenreRelAccountData>? = null
        var institutionId: String? = null
        var institutionName: String? = null
        var linkSessionId: String? = null
        var plaidItemId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null list is rejected here, whereas an empty array gives an empty
                // list and is accepted.
                0 -> accounts = accountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts",
                        "accounts", reader)
                1 -> institutionId = institutionIdAdapter.fromJson(reader)
                2 -> institutionName = institutionIdAdapter.fromJson(reader)
                // A null link_session_id throws immediately. Omitting the key instead throws
                // missingProperty after endObject, so the two cases report different errors.
                3 -> linkSessionId = linkSessionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkSessionId",
                        "link_session_id", reader)
                4 -> plaidItemId = institutionIdAdapter.fromJson(reader)
            }
        }
        // The closing brace is consumed before the required fields are checked, so
        // missing-property errors are raised only after the whole object has been read.
        reader.endObject()
        return FenreRelConnectionMetadataData(
                accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
                institutionId = institutionId,
                institutionName = institutionName,
                linkSessionId = linkSessionId ?: throw Util.missingProperty("linkSessionId",
                        "link_session_id", reader),
                plaidItemId = plaidItemId
        )
    }

    /**
     * Passing null throws instead of writing a JSON null; callers with nullable values must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FenreRelConnectionMetadataData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        accountsAdapter.toJson(writer, value_.accounts)
        writer.name("institution_id")
        institutionIdAdapter.toJson(writer, value_.institutionId)
        writer.name("institution_name")
        institutionIdAdapter.toJson(writer, value_.institutionName)
        writer.name("link_session_id")
        linkSessionIdAdapter.toJson(writer, value_.linkSessionId)
        writer.name("plaid_item_id")
        institutionIdAdapter.toJson(writer, value_.plaidItemId)
        writer.endObject()
    }
}
