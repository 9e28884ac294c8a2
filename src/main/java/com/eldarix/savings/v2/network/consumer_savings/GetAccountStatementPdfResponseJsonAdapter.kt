/*
 * Reads and writes GetAccountStatementPdfResponse as a flat JSON object of three required strings:
 * statement_id, statement_url and display_title. A single string adapter serves all three fields
 * in both directions. fromJson gathers values into nullable locals in whatever order the keys
 * arrive and checks for missing ones only after endObject. toJson writes the three keys in
 * declaration order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An [JsonAdapter] for [GetAccountStatementPdfResponse] objects.
 */
class GetAccountStatementPdfResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAccountStatementPdfResponse>() {
    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches and with the constructor
     * fields they feed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statement_id", "statement_url",
            "display_title")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "statementId", "adapter(...)")
    /**
     * 29 + 23 = 52 matches the label length: a 21-character prefix, the 30-character type name and
     * a closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
            (29 + 23),
            "GeneratedJsonAdapter(GetAccountStatementPdfResponse)",
            "toString(...)")

    override fun fromJson(reader: JsonReader): GetAccountStatementPdfResponse {
        var statementId: String? = null
        var statementUrl: String? = null
        var displayTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementId",
                        "statement_id", reader)
                1 -> statementUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementUrl",
                        "statement_url", reader)
                2 -> displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTitle",
                        "display_title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // extra fields in the payload are ignored without disturbing the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"statement_id":"a","display_title":"b"}, statementUrl is still null here, so
        // the missingProperty call throws for statement_url.
        return GetAccountStatementPdfResponse(
                statementId = statementId ?: throw Util.missingProperty("statementId", "statement_id", reader),
                statementUrl = statementUrl ?: throw Util.missingProperty("statementUrl", "statement_url", reader),
                displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "display_title", reader)
        )
    }

    /**
     * A null value is refused outright rather than written as JSON null; a caller that needs that
     * behavior wraps this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetAccountStatementPdfResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statement_id")
        stringAdapter.toJson(writer, value_.statementId)
        writer.name("statement_url")
        stringAdapter.toJson(writer, value_.statementUrl)
        writer.name("display_title")
        stringAdapter.toJson(writer, value_.displayTitle)
        writer.endObject()
    }
}
