/*
 * Converts LoanDetails to and from JSON with Moshi's streaming reader and writer. The constructor
 * builds one name table, plus one child adapter per value type, from the given Moshi. fromJson
 * matches each key to its index in that table and hands the value to the matching child adapter.
 * toJson writes every key in a fixed order. No key is required, and nulls pass through in both
 * directions.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class LoanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetails>() {
    /**
     * fromJson depends on this order: selectName returns a key's position here, so "total_left"
     * yields 1 and lands in branch 1. If names are reordered or inserted without renumbering the
     * when branches, values go into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loan_schedule", "total_left", "total_overdue", "days_overdue", "installments_left", "is_autopay_on", "next_payment", "next_payment_date", "percentage_paid_off", "apr", "number_of_installments", "original_loan_amount", "installment_amount")

    /**
     * Types.newParameterizedType keeps the Installment element type, so each list entry is parsed
     * by Moshi's Installment adapter. The last argument only names the property in error messages.
     */
    private val nullableListOfInstallmentAdapter: JsonAdapter<List<Installment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Installment::class.java), emptySet(), "loanSchedule")
    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null. This one
     * instance serves all nine Int properties, and its label "totalLeft" is just the first of
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalLeft")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAutopayOn")
    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must supply one, or this lookup
     * throws when the adapter is built.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "nextPaymentDate")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "apr")

    /**
     * Every property starts as null and is set only if its key appears, so an empty object {}
     * returns a LoanDetails with all thirteen properties null.
     */
    override fun fromJson(reader: JsonReader): LoanDetails {
        var loanSchedule: List<Installment>? = null
        var totalLeft: Int? = null
        var totalOverdue: Int? = null
        var daysOverdue: Int? = null
        var installmentsLeft: Int? = null
        var isAutopayOn: Boolean? = null
        var nextPayment: Int? = null
        var nextPaymentDate: Date? = null
        var percentagePaidOff: Int? = null
        var apr: Float? = null
        var numberOfInstallments: Int? = null
        var originalLoanAmount: Int? = null
        var installmentAmount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one: two "apr"
            // entries keep the second.
            when (reader.selectName(options)) {
                0 -> loanSchedule = nullableListOfInstallmentAdapter.fromJson(reader)
                1 -> totalLeft = nullableIntAdapter.fromJson(reader)
                2 -> totalOverdue = nullableIntAdapter.fromJson(reader)
                3 -> daysOverdue = nullableIntAdapter.fromJson(reader)
                4 -> installmentsLeft = nullableIntAdapter.fromJson(reader)
                5 -> isAutopayOn = nullableBooleanAdapter.fromJson(reader)
                6 -> nextPayment = nullableIntAdapter.fromJson(reader)
                7 -> nextPaymentDate = nullableDateAdapter.fromJson(reader)
                8 -> percentagePaidOff = nullableIntAdapter.fromJson(reader)
                9 -> apr = nullableFloatAdapter.fromJson(reader)
                10 -> numberOfInstallments = nullableIntAdapter.fromJson(reader)
                11 -> originalLoanAmount = nullableIntAdapter.fromJson(reader)
                12 -> installmentAmount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in options. Both its name and its value must be
                    // consumed, or the next read would treat the unknown value as a name. A reader
                    // with failOnUnknown set throws here instead.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are matched to the constructor by position only. Swapping two Int values, such
        // as totalLeft and totalOverdue, would still compile but fill the wrong properties.
        return LoanDetails(loanSchedule, totalLeft, totalOverdue, daysOverdue, installmentsLeft, isAutopayOn, nextPayment, nextPaymentDate, percentagePaidOff, apr, numberOfInstallments, originalLoanAmount, installmentAmount)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoanDetails)"
    }

    override fun toJson(writer: JsonWriter, value_: LoanDetails?) {
        // The properties may be null, but the object itself may not. A caller holding a nullable
        // LoanDetails goes through nullSafe(), which writes JSON null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, each followed by its child adapter's
        // output. For a null property the child writes a null value, and the writer's
        // serializeNulls setting decides whether that key appears in the output.
        writer.beginObject()
        writer.name("loan_schedule")
        nullableListOfInstallmentAdapter.toJson(writer, value_.loanSchedule)
        writer.name("total_left")
        nullableIntAdapter.toJson(writer, value_.totalLeft)
        writer.name("total_overdue")
        nullableIntAdapter.toJson(writer, value_.totalOverdue)
        writer.name("days_overdue")
        nullableIntAdapter.toJson(writer, value_.daysOverdue)
        writer.name("installments_left")
        nullableIntAdapter.toJson(writer, value_.installmentsLeft)
        writer.name("is_autopay_on")
        nullableBooleanAdapter.toJson(writer, value_.isAutopayOn)
        writer.name("next_payment")
        nullableIntAdapter.toJson(writer, value_.nextPayment)
        writer.name("next_payment_date")
        nullableDateAdapter.toJson(writer, value_.nextPaymentDate)
        writer.name("percentage_paid_off")
        nullableIntAdapter.toJson(writer, value_.percentagePaidOff)
        writer.name("apr")
        nullableFloatAdapter.toJson(writer, value_.apr)
        writer.name("number_of_installments")
        nullableIntAdapter.toJson(writer, value_.numberOfInstallments)
        writer.name("original_loan_amount")
        nullableIntAdapter.toJson(writer, value_.originalLoanAmount)
        writer.name("installment_amount")
        nullableIntAdapter.toJson(writer, value_.installmentAmount)
        writer.endObject()
    }
}
