/*
 * Converts CardTabPrepurchaseFlowCopies to and from a JSON object with the keys prepurchase_edu
 * and loan_details_copy, handing each value to the nested adapter taken from the Moshi instance
 * passed in. Reading matches names against a fixed options table, so key order does not matter, a
 * missing key leaves its field null and unknown keys are skipped. Writing always emits both keys
 * in the same order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTabPrepurchaseFlowCopiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabPrepurchaseFlowCopies>() {
    /**
     * selectName returns the position of the matched string, so fromJson's branches depend on this
     * order: 0 is prepurchase_edu and 1 is loan_details_copy.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prepurchase_edu",
        "loan_details_copy")

    private val nullableCardTabPrepurchaseEduAdapter: JsonAdapter<CardTabPrepurchaseEdu?> =
        moshi.adapter(CardTabPrepurchaseEdu::class.java, emptySet(), "prepurchaseEdu")

    private val nullableCardTabLoanDetailsAdapter: JsonAdapter<CardTabLoanDetails?> =
        moshi.adapter(CardTabLoanDetails::class.java, emptySet(), "loanDetailsCopy")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CardTabPrepurchaseFlowCopies")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CardTabPrepurchaseFlowCopies {
        var prepurchaseEdu: CardTabPrepurchaseEdu? = null
        var loanDetailsCopy: CardTabLoanDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> prepurchaseEdu = nullableCardTabPrepurchaseEduAdapter.fromJson(reader)
                1 -> loanDetailsCopy = nullableCardTabLoanDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardTabPrepurchaseFlowCopies(
            prepurchaseEdu = prepurchaseEdu,
            loanDetailsCopy = loanDetailsCopy
        )
    }

    override fun toJson(writer: JsonWriter, value: CardTabPrepurchaseFlowCopies?) {
        // Only a null top-level value throws; null fields are still written under their keys
        // through their adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prepurchase_edu")
        nullableCardTabPrepurchaseEduAdapter.toJson(writer, value.prepurchaseEdu)
        writer.name("loan_details_copy")
        nullableCardTabLoanDetailsAdapter.toJson(writer, value.loanDetailsCopy)
        writer.endObject()
    }
}
