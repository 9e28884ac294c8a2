/*
 * Reads and writes EligiblePlansResponse as a JSON object with one required key, plans. Its array
 * goes to a Moshi list adapter for EligiblePlan, so each element passes through that type's own
 * adapter. Parsing ignores every other key and fails if plans is null or absent.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EligiblePlansResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EligiblePlansResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "plans",
    )

    private val listOfEligiblePlanAdapter: JsonAdapter<List<EligiblePlan>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EligiblePlan::class.java),
            emptySet(), "plans")

    /**
     * The capacity 43 equals the length of the built text,
     * GeneratedJsonAdapter(EligiblePlansResponse).
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("EligiblePlansResponse").append(')') }

    override fun fromJson(reader: JsonReader): EligiblePlansResponse {
        var plans: List<EligiblePlan>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> plans = listOfEligiblePlanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plans", "plans", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null plans here means the key never appeared, because an explicit null already threw
        // inside the loop.
        return EligiblePlansResponse(
            plans = plans ?: throw Util.missingProperty("plans", "plans", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EligiblePlansResponse?) {
        // Null is rejected rather than written; callers that need null support wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plans")
        listOfEligiblePlanAdapter.toJson(writer, value.plans)
        writer.endObject()
    }
}
