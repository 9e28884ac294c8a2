/*
 * Converts between a JSON object and ReferralAction.ActionShareSheet.ActionShareSheetData with
 * Moshi, using one string adapter for all three fields. fromJson reads keys in any order, skips
 * unknown ones, and builds the data only after the object closes. Every field is required, so a
 * JSON null fails at once and a missing key fails at the end. toJson writes the three keys in a
 * fixed order.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralAction_ActionShareSheet_ActionShareSheetDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralAction.ActionShareSheet.ActionShareSheetData>() {

    /**
     * The indices 0, 1 and 2 returned by selectName follow this order and match the branches in
     * fromJson; "text" keeps the same name in JSON and in Kotlin.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("text", "referral_program_uuid", "referral_program_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(74) { append("GeneratedJsonAdapter(").append("ReferralAction.ActionShareSheet.ActionShareSheetData").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ReferralAction.ActionShareSheet.ActionShareSheetData {
        var text: String? = null
        var programId: String? = null
        var programName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> programId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programId", "referral_program_uuid", reader)
                2 -> programName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programName", "referral_program_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key still unset here was absent from the object; the first such field, checked in
        // argument order, throws missingProperty.
        return ReferralAction.ActionShareSheet.ActionShareSheetData(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                programId = programId
                        ?: throw Util.missingProperty("programId", "referral_program_uuid", reader),
                programName = programName
                        ?: throw Util.missingProperty("programName", "referral_program_name", reader))
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ReferralAction.ActionShareSheet.ActionShareSheetData?) {
        // Only non-null input is accepted; a null root is rejected rather than written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
