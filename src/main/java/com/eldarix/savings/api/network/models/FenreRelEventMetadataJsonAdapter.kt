/*
 * Converts FenreRelEventMetadata to and from a JSON object key by key. toJson writes all twelve
 * keys in a fixed order through two String adapters taken from the Moshi instance. fromJson
 * matches each name against the options table, skips unknown keys, and requires link_session_id
 * and timestamp to be present and non-null before it builds the data class. The options order and
 * fromJson's branch numbers must stay in step.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class FenreRelEventMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelEventMetadata>() {

    /**
     * Positions here are the branch numbers in fromJson: 0 is institution_id, 3 link_session_id, 6
     * timestamp, 11 exit_status; inserting a key shifts every later branch.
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

    /**
     * The third argument only labels errors; this one adapter serves all ten nullable properties,
     * not just institutionId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "institutionId"
    )

    /**
     * Serves link_session_id and timestamp; fromJson still guards its result with ?: so a JSON
     * null becomes an unexpectedNull error naming the property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "linkSessionId"
    )

    /**
     * Fixed debug label; 44 is only buildString's initial capacity.
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(FenreRelEventMetadata)")
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: FenreRelEventMetadata?
    ) {
        // A null top-level value is refused here; callers that must write null have to wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in this order, null or not; whether a null property becomes a JSON
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("institution_id")
        nullableStringAdapter.toJson(writer, value_.institutionId)
        writer.name("institution_name")
        nullableStringAdapter.toJson(writer, value_.institutionName)
        writer.name("institution_search_query")
        nullableStringAdapter.toJson(writer, value_.institutionSearchQuery)
        writer.name("link_session_id")
        stringAdapter.toJson(writer, value_.linkSessionId)
        writer.name("mfa_type")
        nullableStringAdapter.toJson(writer, value_.mfaType)
        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("view_name")
        nullableStringAdapter.toJson(writer, value_.viewName)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("error_type")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.name("exit_status")
        nullableStringAdapter.toJson(writer, value_.exitStatus)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FenreRelEventMetadata {
        // Every local starts null, so after the loop an absent key is still null: required ones
        // then fail and optional ones stay null.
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
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    institutionId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    institutionName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    institutionSearchQuery = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // An explicit null for a required key fails at once here, with a different
                    // error from the missing-key check below.
                    linkSessionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkSessionId", "link_session_id", reader)
                }
                4 -> {
                    mfaType = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    timestamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                7 -> {
                    viewName = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    errorType = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    exitStatus = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unlisted keys and their values, nested objects included, are discarded so
                    // extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required checks run only after the whole object is consumed; {"timestamp":"t"} reaches
        // here with linkSessionId still null and throws missingProperty.
        reader.endObject()

        // check for required parameters
        if (linkSessionId == null) {
            throw Util.missingProperty("linkSessionId", "link_session_id", reader)
        }
        // Checked after linkSessionId, so an object missing both keys reports only linkSessionId.
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", reader)
        }

        // put final object together
        return FenreRelEventMetadata(
            institutionId = institutionId,
            institutionName = institutionName,
            institutionSearchQuery = institutionSearchQuery,
            linkSessionId = linkSessionId,
            mfaType = mfaType,
            requestId = requestId,
            timestamp = timestamp,
            viewName = viewName,
            errorCode = errorCode,
            errorMessage = errorMessage,
            errorType = errorType,
            exitStatus = exitStatus
        )
    }
}
