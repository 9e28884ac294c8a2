/*
 * Reads and writes InstrumentWithLimit as a flat JSON object of eight keys, mapping snake_case
 * names such as limit_minus_ytd_interest onto the Kotlin properties. fromJson stores each value in
 * a local nullable slot while it scans names. It checks the required slots only after endObject,
 * so the key order in the input does not matter. Three shared delegate adapters, for strings, ints
 * and nullable strings, do the scalar work. toJson writes every key in a fixed order, including
 * the nullable ones.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentWithLimitJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentWithLimit>() {

    /**
     * The index order here is the contract for the when branches below: position 0 is ari, through
     * 7 for account_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ari",
        "title",
        "limit",
        "limit_minus_ytd_interest",
        "verification_status",
        "plaid_item_id",
        "plaid_account_id",
        "account_type"
    )

    /**
     * Reused for ari, title and verification_status; the trailing name only labels lookup
     * failures.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ari")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "limit")

    /**
     * This is the same String type as stringAdapter, but its null results are stored instead of
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "plaidItemId"
        )

    override fun fromJson(reader: JsonReader): InstrumentWithLimit {

        var ari: String? = null
        var title: String? = null
        // Boxed Int? so an absent key can be told apart from a real value of zero.
        var limit: Int? = null
        var limitMinusYtdInterest: Int? = null
        var verificationStatus: String? = null
        var plaidItemId: String? = null
        var plaidAccountId: String? = null
        var accountType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ari = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ari", "ari", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // A number that is not a whole value within Int range makes the int adapter throw
                // rather than round.
                2 -> limit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("limit", "limit", reader)
                3 -> limitMinusYtdInterest = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "limitMinusYtdInterest",
                        "limit_minus_ytd_interest",
                        reader
                    )
                4 -> verificationStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "verificationStatus",
                        "verification_status",
                        reader
                    )
                // An absent key and an explicit null both leave these three as null, so callers
                // cannot tell them apart.
                5 -> plaidItemId = nullableStringAdapter.fromJson(reader)
                6 -> plaidAccountId = nullableStringAdapter.fromJson(reader)
                7 -> accountType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue the whole
                    // value, including nested objects or arrays, which keeps the reader aligned.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each missing required key throws here; for example, JSON that carries every key except
        // verification_status passes the loop and fails at that argument.
        return InstrumentWithLimit(
            ari
                ?: throw Util.missingProperty("ari", "ari", reader),
            title
                ?: throw Util.missingProperty("title", "title", reader),
            limit
                ?: throw Util.missingProperty("limit", "limit", reader),
            limitMinusYtdInterest
                ?: throw Util.missingProperty(
                    "limitMinusYtdInterest",
                    "limit_minus_ytd_interest",
                    reader
                ),
            verificationStatus
                ?: throw Util.missingProperty(
                    "verificationStatus",
                    "verification_status",
                    reader
                ),
            plaidItemId,
            plaidAccountId,
            accountType
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentWithLimit?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)

        writer.name("limit_minus_ytd_interest")
        intAdapter.toJson(writer, value_.limitMinusYtdInterest)

        writer.name("verification_status")
        stringAdapter.toJson(writer, value_.verificationStatus)

        writer.name("plaid_item_id")
        // A null here goes through writer.nullValue(), so whether the key appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.plaidItemId)

        writer.name("plaid_account_id")
        nullableStringAdapter.toJson(writer, value_.plaidAccountId)

        writer.name("account_type")
        nullableStringAdapter.toJson(writer, value_.accountType)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 matches the appended text's length.
        return buildString(41) { append("GeneratedJsonAdapter(InstrumentWithLimit)") }
    }
}
