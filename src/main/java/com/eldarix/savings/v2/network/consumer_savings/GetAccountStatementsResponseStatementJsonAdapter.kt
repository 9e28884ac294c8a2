/*
 * Decodes and encodes GetAccountStatementsResponseStatement, the element type of the statements
 * list, as a JSON object with two strings. fromJson collects display_title and statement_id in any
 * order, drops unknown keys, and fails when either is null or absent. toJson emits the two keys in
 * a fixed order through one shared string adapter.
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
 * An [JsonAdapter] for [GetAccountStatementsResponseStatement] objects.
 */
class GetAccountStatementsResponseStatementJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetAccountStatementsResponseStatement>() {
    /**
     * The table order, display_title before statement_id, decides which when branch each key
     * reaches; reordering one without the other would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_title", "statement_id")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "displayTitle", "adapter(...)")
    /**
     * 29 + 30 = 59 matches the label: 21 prefix characters, the 37-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
            (29 + 30),
            "GeneratedJsonAdapter(GetAccountStatementsResponseStatement)",
            "toString(...)")

    override fun fromJson(reader: JsonReader): GetAccountStatementsResponseStatement {
        var displayTitle: String? = null
        var statementId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTitle",
                        "display_title", reader)
                // With {"statement_id":null}, this branch throws immediately instead of waiting
                // for the missing-property check.
                1 -> statementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementId",
                        "statement_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before construction so that the reader sits just past this object,
        // ready for the next array element or the next field in an enclosing parse.
        reader.endObject()
        return GetAccountStatementsResponseStatement(
                displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "display_title", reader),
                statementId = statementId ?: throw Util.missingProperty("statementId", "statement_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountStatementsResponseStatement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_title")
        stringAdapter.toJson(writer, value_.displayTitle)
        writer.name("statement_id")
        stringAdapter.toJson(writer, value_.statementId)
        writer.endObject()
    }
}
