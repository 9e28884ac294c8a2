/*
 * Maps a guarantee context's Data to and from a JSON object of five optional strings. fromJson
 * starts every field at null, fills in those whose keys appear, skips unknown keys, and passes all
 * five to Data by position, so a missing key and an explicit null give the same result. toJson
 * writes the five keys in a fixed order.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.IdentityPfContext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityPfContext_IdentityPfGuaranteeContext_DataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfContext.IdentityPfGuaranteeContext.Data>() {
    /**
     * Option indices 0 to 4 follow this order and must match the when branches and the constructor
     * arguments below; reordering one without the others swaps fields.
     */
    private val options = JsonReader.Options.of("adaptive_application_ari", "installment_loan_application_ari", "split_pay_application_ari", "cohort_id", "work_of_date")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "adaptiveApplicationAri")

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfContext.IdentityPfGuaranteeContext.Data)"

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfGuaranteeContext.Data {
        reader.beginObject()
        var adaptiveApplicationAri: String? = null
        var installmentLoanApplicationAri: String? = null
        var splitPayApplicationAri: String? = null
        var cohortId: String? = null
        var workOfDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: a JSON null is kept as null, unlike the single-field
                // adapters, which throw; a repeated key keeps its last value.
                0 -> adaptiveApplicationAri = nullableStringAdapter.fromJson(reader)
                1 -> installmentLoanApplicationAri = nullableStringAdapter.fromJson(reader)
                2 -> splitPayApplicationAri = nullableStringAdapter.fromJson(reader)
                3 -> cohortId = nullableStringAdapter.fromJson(reader)
                4 -> workOfDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields Data with all five fields null
        // instead of throwing.
        return IdentityPfContext.IdentityPfGuaranteeContext.Data(adaptiveApplicationAri, installmentLoanApplicationAri, splitPayApplicationAri, cohortId, workOfDate)
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfContext.IdentityPfGuaranteeContext.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are passed to the writer with their names too; whether they appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("adaptive_application_ari")
        nullableStringAdapter.toJson(writer, value_.adaptiveApplicationAri)
        writer.name("installment_loan_application_ari")
        nullableStringAdapter.toJson(writer, value_.installmentLoanApplicationAri)
        writer.name("split_pay_application_ari")
        nullableStringAdapter.toJson(writer, value_.splitPayApplicationAri)
        writer.name("cohort_id")
        nullableStringAdapter.toJson(writer, value_.cohortId)
        writer.name("work_of_date")
        nullableStringAdapter.toJson(writer, value_.workOfDate)
        writer.endObject()
    }
}
