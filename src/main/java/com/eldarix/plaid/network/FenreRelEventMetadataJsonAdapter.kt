/*
 * Converts FenreRelEventMetadata to and from a JSON object of twelve string-valued keys. fromJson
 * scans the object once, matches each key against the options table and stores its value in a
 * local variable. After endObject it builds the data class, failing if link_session_id or
 * timestamp is null or absent. toJson writes the twelve keys in the same order as the options
 * table. Two adapters, fetched once from Moshi, serve every field: one for the ten nullable fields
 * and one for the two required ones.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class FenreRelEventMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FenreRelEventMetadata>() {

    /**
     * The index of each name here equals the value selectName returns and the when branch in
     * fromJson, from 0 for institution_id through 11 for exit_status; the list and the branches
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "institution_id",
        "institution_name",
        "institution_search_query",
        "link_session_id",
        "mfa_type",
        "request_id",
        "timestamp",
        "view_name",
        "error_code",
        "error_message",
        "error_type",
        "exit_status"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "institutionId")

    /**
     * This is fetched for the same String type as nullableStringAdapter; the rule that
     * link_session_id and timestamp be non-null comes from the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "linkSessionId")

    /**
     * Capacity 44 presizes the builder for the 43-character result.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FenreRelEventMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): FenreRelEventMetadata {
        // Every local starts as null, so a key missing from the input leaves its optional field
        // null.
        var institutionId: String? = null
        var institutionName: String? = null
        var institutionSearchQuery: String? = null
        var linkSessionId: String? = null
        var mfaType: String? = null
        var requestId: String? = null
        var timestamp: String? = null
        var viewName: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        var errorType: String? = null
        var exitStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its local each time, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> institutionId = nullableStringAdapter.fromJson(reader)
                1 -> institutionName = nullableStringAdapter.fromJson(reader)
                2 -> institutionSearchQuery = nullableStringAdapter.fromJson(reader)
                3 -> linkSessionId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("linkSessionId", "link_session_id", reader)
                4 -> mfaType = nullableStringAdapter.fromJson(reader)
                5 -> requestId = nullableStringAdapter.fromJson(reader)
                // "timestamp": null fails here at once with unexpectedNull, as a null
                // link_session_id does at branch 3, even when the other keys are valid.
                6 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timestamp", "timestamp", reader)
                7 -> viewName = nullableStringAdapter.fromJson(reader)
                8 -> errorCode = nullableStringAdapter.fromJson(reader)
                9 -> errorMessage = nullableStringAdapter.fromJson(reader)
                10 -> errorType = nullableStringAdapter.fromJson(reader)
                11 -> exitStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value are skipped, which leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys surface only here, after the object has been fully read; for
        // example, {"link_session_id":"a"} gets through the loop and then throws missingProperty
        // for timestamp.
        return FenreRelEventMetadata(
            institutionId = institutionId,
            institutionName = institutionName,
            institutionSearchQuery = institutionSearchQuery,
            linkSessionId = linkSessionId ?: throw missingProperty(
                "linkSessionId",
                "link_session_id",
                reader
            ),
            mfaType = mfaType,
            requestId = requestId,
            timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
            viewName = viewName,
            errorCode = errorCode,
            errorMessage = errorMessage,
            errorType = errorType,
            exitStatus = exitStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: FenreRelEventMetadata?) {
        // Null is rejected before beginObject, so a failing call writes nothing.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("institution_id")
        nullableStringAdapter.toJson(writer, value.institutionId)
        writer.name("institution_name")
        nullableStringAdapter.toJson(writer, value.institutionName)
        writer.name("institution_search_query")
        nullableStringAdapter.toJson(writer, value.institutionSearchQuery)
        writer.name("link_session_id")
        stringAdapter.toJson(writer, value.linkSessionId)
        writer.name("mfa_type")
        nullableStringAdapter.toJson(writer, value.mfaType)
        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value.requestId)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("view_name")
        nullableStringAdapter.toJson(writer, value.viewName)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("error_type")
        nullableStringAdapter.toJson(writer, value.errorType)
        writer.name("exit_status")
        nullableStringAdapter.toJson(writer, value.exitStatus)
        writer.endObject()
    }
}
