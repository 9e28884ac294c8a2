/*
 * Reads and writes the share sheet data, a flat object of three required strings, using one shared
 * String adapter from Moshi. fromJson records values by their key's index in options and skips
 * unknown keys. It builds the data class only after endObject. toJson emits the same three keys in
 * the same order.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralAction_ActionShareSheet_ActionShareSheetDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferralAction.ActionShareSheet.ActionShareSheetData>() {
    /**
     * Indices 0 to 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "referral_program_uuid", "referral_program_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(), "text"
    )

    override fun toString(): String =
        buildString(74) {
            append("GeneratedJsonAdapter(")
            append("ReferralAction.ActionShareSheet.ActionShareSheetData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ReferralAction.ActionShareSheet.ActionShareSheetData {
        var text: String? = null
        var programId: String? = null
        var programName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the three keys fails at once with unexpectedNull,
                // naming both the Kotlin property and the JSON key.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> programId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("programId", "referral_program_uuid", reader)

                2 -> programName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("programName", "referral_program_name", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key never seen leaves its local null and throws missingProperty here. For example,
        // {"text":"hi"} passes the text check and fails on programId.
        return ReferralAction.ActionShareSheet.ActionShareSheetData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            programId = programId ?: throw Util.missingProperty("programId", "referral_program_uuid", reader),
            programName = programName ?: throw Util.missingProperty("programName", "referral_program_name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralAction.ActionShareSheet.ActionShareSheetData?) {
        // Null input is refused; wrap the adapter with nullSafe() to write a JSON null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("referral_program_uuid")
        stringAdapter.toJson(writer, value_.programId)
        writer.name("referral_program_name")
        stringAdapter.toJson(writer, value_.programName)
        writer.endObject()
    }
}
