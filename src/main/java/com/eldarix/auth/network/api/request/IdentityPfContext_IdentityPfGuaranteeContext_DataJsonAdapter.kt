/*
 * Maps IdentityPfGuaranteeContext.Data to and from a JSON object of five optional strings. One
 * nullable string adapter serves all five fields. fromJson fills locals by the index that
 * selectName returns, and toJson emits the keys in the same order as the options table. Neither a
 * missing key nor a JSON null raises an error here.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityPfContext_IdentityPfGuaranteeContext_DataJsonAdapter(moshi: Moshi): JsonAdapter<IdentityPfContext.IdentityPfGuaranteeContext.Data>() {
    /**
     * Each name's position is its branch in fromJson: 0 adaptive, 1 installment loan, 2 split pay,
     * 3 cohort, 4 work_of_date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adaptive_application_ari", "installment_loan_application_ari", "split_pay_application_ari", "cohort_id", "work_of_date")

    /**
     * The adapter is typed as nullable, so a JSON null comes back as Kotlin null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "adaptiveApplicationAri", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(71, "GeneratedJsonAdapter(IdentityPfContext.IdentityPfGuaranteeContext.Data)", "toString(...)")

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfGuaranteeContext.Data {
        var adaptiveApplicationAri: String? = null
        var installmentLoanApplicationAri: String? = null
        var splitPayApplicationAri: String? = null
        var cohortId: String? = null
        var workOfDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adaptiveApplicationAri = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    installmentLoanApplicationAri = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    splitPayApplicationAri = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    cohortId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    workOfDate = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Absent keys and explicit-null keys both arrive here as null, so the two cases cannot be
        // told apart after reading; {} yields five nulls.
        return IdentityPfContext.IdentityPfGuaranteeContext.Data(adaptiveApplicationAri, installmentLoanApplicationAri, splitPayApplicationAri, cohortId, workOfDate)
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfContext.IdentityPfGuaranteeContext.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written every time; whether null fields come out as null or are
        // dropped depends on the writer's serializeNulls setting.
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
