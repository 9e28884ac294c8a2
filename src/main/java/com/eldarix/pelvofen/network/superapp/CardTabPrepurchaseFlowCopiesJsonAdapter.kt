package com.eldarix.pelvofen.network.superapp

import xu.h_2
import xu.k_2
import xu.q_2
import xu.t_2

class CardTabPrepurchaseFlowCopiesJsonAdapter(moshi: t_2) :
    h_2<CardTabPrepurchaseFlowCopies>() {
    /**
     * A name's position in this list is its branch number in fromJson (0 is prepurchase_edu, 1 is
     * loan_details_copy), so reordering or inserting a name means renumbering those branches.
     */
    private val options: k_2.b_2 = k_2.b_2.a("prepurchase_edu",
        "loan_details_copy")

    private val nullableCardTabPrepurchaseEduAdapter: h_2<CardTabPrepurchaseEdu?> =
        moshi.f(CardTabPrepurchaseEdu::class.java, emptySet(), "prepurchaseEdu")

    private val nullableCardTabLoanDetailsAdapter: h_2<CardTabLoanDetails?> =
        moshi.f(CardTabLoanDetails::class.java, emptySet(), "loanDetailsCopy")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CardTabPrepurchaseFlowCopies")
            .append(')')
    }

    override fun fromJson(reader: k_2): CardTabPrepurchaseFlowCopies {
        var prepurchaseEdu: CardTabPrepurchaseEdu? = null
        var loanDetailsCopy: CardTabLoanDetails? = null
        reader.w()
        // A missing key leaves its field null. A repeated key overwrites the earlier value, so the
        // last one wins.
        while (reader.h()) {
            when (reader.i0(options)) {
                0 -> prepurchaseEdu = nullableCardTabPrepurchaseEduAdapter.fromJson(reader)
                1 -> loanDetailsCopy = nullableCardTabLoanDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.B0()
                    reader.H()
                }
            }
        }
        reader.y()
        return CardTabPrepurchaseFlowCopies(
            prepurchaseEdu = prepurchaseEdu,
            loanDetailsCopy = loanDetailsCopy
        )
    }

    override fun toJson(writer: q_2, value: CardTabPrepurchaseFlowCopies?) {
        // A null top-level value is rejected instead of being written. Callers that need null go
        // through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.X("prepurchase_edu")
        nullableCardTabPrepurchaseEduAdapter.toJson(writer, value.prepurchaseEdu)
        writer.X("loan_details_copy")
        nullableCardTabLoanDetailsAdapter.toJson(writer, value.loanDetailsCopy)
        writer.l()
    }
}
