/*
 * Converts BNPLIneligibilityDetails to and from JSON using the snake_case keys declared on the
 * model. The reason goes to an enum adapter and the description to a BNPLDescription adapter, so
 * parsing nests: this adapter drives the outer object and hands each value's subtree to its field
 * adapter. Both fields start as null and stay null when their key is absent. Writing requires a
 * non-null instance and emits both keys in declaration order.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BNPLIneligibilityDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BNPLIneligibilityDetails>(
        ) {
    private val options: JsonReader.Options = JsonReader.Options.of("bnpl_ineligibility_reason",
            "bnpl_ineligibility_description")

    private val nullableBnplIneligibilityReasonAdapter:
            JsonAdapter<BNPLIneligibilityDetails.BnplIneligibilityReason?> =
            moshi.adapter(BNPLIneligibilityDetails.BnplIneligibilityReason::class.java, emptySet(),
            "bnplIneligibilityReason")

    private val nullableBNPLDescriptionAdapter: JsonAdapter<BNPLDescription?> =
            moshi.adapter(BNPLDescription::class.java, emptySet(), "bnplIneligibilityDescription")

    /**
     * 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BNPLIneligibilityDetails").append(')')
    }

    override
            fun fromJson(reader: JsonReader): BNPLIneligibilityDetails {
        var bnplIneligibilityReason: BNPLIneligibilityDetails.BnplIneligibilityReason? = null
        var bnplIneligibilityDescription: BNPLDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bnplIneligibilityReason = nullableBnplIneligibilityReasonAdapter.fromJson(reader)

                1 -> bnplIneligibilityDescription = nullableBNPLDescriptionAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue, because the reader is still positioned
                    // on the unmatched name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BNPLIneligibilityDetails(
                bnplIneligibilityReason = bnplIneligibilityReason,
                bnplIneligibilityDescription = bnplIneligibilityDescription
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: BNPLIneligibilityDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("bnpl_ineligibility_reason")
        nullableBnplIneligibilityReasonAdapter.toJson(writer, value_.bnplIneligibilityReason)

        writer.name("bnpl_ineligibility_description")
        nullableBNPLDescriptionAdapter.toJson(writer, value_.bnplIneligibilityDescription)

        writer.endObject()
    }
}
