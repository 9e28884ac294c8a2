/*
 * Reads and writes FenreRelConnectionMetadataData as a JSON object with four keys. The account
 * list goes to a Moshi list adapter and the three string fields go to String adapters. fromJson
 * collects each key into a local variable while it scans the object, then checks the required
 * fields once the object closes. toJson calls name for all four keys in a fixed order. The
 * adapters are fetched from the Moshi instance once, at construction, and reused for every call.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Maps FenreRelConnectionMetadataData to and from snake_case JSON. accounts and link_session_id
 * must be present and non-null. The institution fields may be absent or null.
 */
internal class FenreRelConnectionMetadataDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FenreRelConnectionMetadataData>() {

    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this order; inserting or reordering a name without
     * renumbering the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accounts",
        "institution_id",
        "institution_name",
        "link_session_id"
    )

    /**
     * The parameterized List<FenreRelAccountData> type means each element is handled by whatever
     * adapter Moshi holds for FenreRelAccountData.
     */
    private val listOfFenreRelAccountDataAdapter: JsonAdapter<List<FenreRelAccountData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.javaObjectType,
                FenreRelAccountData::class.javaObjectType
            ),
            emptySet(),
            "accounts"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "institutionId")

    /**
     * This is the same String type as nullableStringAdapter; non-null is enforced by the elvis
     * checks in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "linkSessionId")

    /**
     * Capacity 53 only presizes the builder; the resulting text is 52 characters.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("FenreRelConnectionMetadataData").append(')')
    }

    override fun fromJson(reader: JsonReader): FenreRelConnectionMetadataData {
        var accounts: List<FenreRelAccountData>? = null
        var institutionId: String? = null
        var institutionName: String? = null
        var linkSessionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull, while an
                    // absent key is caught only after endObject.
                    accounts = listOfFenreRelAccountDataAdapter.fromJson(reader)
                        ?: throw unexpectedNull("accounts", "accounts", reader)
                }
                1 -> institutionId = nullableStringAdapter.fromJson(reader)
                2 -> institutionName = nullableStringAdapter.fromJson(reader)
                3 -> {
                    linkSessionId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("linkSessionId", "link_session_id", reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only after the whole object has been read; for example,
        // {"accounts":[]} passes the loop and then throws missingProperty for link_session_id
        // here.
        return FenreRelConnectionMetadataData(
            accounts = accounts ?: throw missingProperty("accounts", "accounts", reader),
            institutionId = institutionId,
            institutionName = institutionName,
            linkSessionId = linkSessionId ?: throw missingProperty(
                "linkSessionId",
                "link_session_id",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: FenreRelConnectionMetadataData?) {
        // Rejecting null before beginObject means nothing partial is written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("accounts")
        listOfFenreRelAccountDataAdapter.toJson(writer, value.accounts)
        writer.name("institution_id")
        nullableStringAdapter.toJson(writer, value.institutionId)
        writer.name("institution_name")
        nullableStringAdapter.toJson(writer, value.institutionName)
        writer.name("link_session_id")
        stringAdapter.toJson(writer, value.linkSessionId)
        writer.endObject()
    }
}
