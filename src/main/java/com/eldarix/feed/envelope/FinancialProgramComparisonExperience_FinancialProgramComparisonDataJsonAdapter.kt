/*
 * Reads and writes FinancialProgramComparisonData with Moshi. fromJson walks the object's keys,
 * hands action and payload to adapters obtained from the Moshi instance, and then checks which
 * fields must be present. toJson writes both keys back in a fixed order.
 */
package com.eldarix.feed.envelope

import actions.Action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinancialProgramComparisonExperience_FinancialProgramComparisonDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinancialProgramComparisonExperience.FinancialProgramComparisonData>() {
    /**
     * Index order matters: selectName returns 0 for action and 1 for payload, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "payload")

    /**
     * These adapters are typed as nullable, so the checks for required fields happen in fromJson.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
        emptySet(), "action")

    private val nullableFinancialProgramComparisonMerchantDataAdapter:
            JsonAdapter<FinancialProgramComparisonExperience.FinancialProgramComparisonMerchantData?> =
            moshi.adapter(FinancialProgramComparisonExperience.FinancialProgramComparisonMerchantData::class.java,
            emptySet(), "payload")

    /**
     * The capacity 89 is the exact output length: 21 for the prefix, 67 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("FinancialProgramComparisonExperience.FinancialProgramComparisonData").append(')') }

    override fun fromJson(reader: JsonReader):
            FinancialProgramComparisonExperience.FinancialProgramComparisonData {
        var action: Action? = null
        var payload:
                FinancialProgramComparisonExperience.FinancialProgramComparisonMerchantData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for action fails right away, and a key repeated in the object
                // simply overwrites the earlier value.
                0 -> action = nullableActionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("action", "action", reader)
                1 -> payload = nullableFinancialProgramComparisonMerchantDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing action key fails here, while an absent or null payload is allowed.
        return FinancialProgramComparisonExperience.FinancialProgramComparisonData(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            payload = payload
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: FinancialProgramComparisonExperience.FinancialProgramComparisonData?) {
        if (value_ == null) {
            // Passing null throws rather than writing a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action")
        nullableActionAdapter.toJson(writer, value_.action)
        writer.name("payload")
        nullableFinancialProgramComparisonMerchantDataAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
