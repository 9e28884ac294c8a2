/*
 * Converts LoanDetails to and from JSON objects through Moshi. The constructor gets one delegate
 * adapter per property type from the supplied Moshi, and both directions reuse those adapters.
 * fromJson matches each key against a fixed options table, decodes the value into a local variable
 * and builds the data class only after the object closes. toJson writes all sixteen keys in one
 * fixed order. The options table, the index branches in fromJson and the key strings in toJson
 * must stay in step with the @Json names on LoanDetails.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class LoanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetails>() {
    /**
     * The capacity of 33 is the exact length of the result: 20 characters for the prefix, 11 for
     * the class name and 2 for the parentheses.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter").append("(").append("LoanDetails").append(")") }

    /**
     * A key's position in this list is the index that selectName returns. For example,
     * "next_payment_date" yields 7 and is handled by branch 7 below, so reordering keys without
     * renumbering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loan_schedule","total_left","total_overdue","days_overdue","installments_left","is_autopay_on","next_payment","next_payment_date","percentage_paid_off","apr","fees","instrument_description","number_of_installments","original_loan_amount","installment_amount","total_interest")

    /**
     * Passing a parameterized List<Installment> type lets Moshi decode each element as an
     * Installment, and the last argument names the property in Moshi's error messages.
     */
    private val nullableListOfInstallmentAdapter: JsonAdapter<List<Installment>?> = moshi.adapter<List<Installment>?>(Types.newParameterizedType(List::class.java, Installment::class.java), emptySet(), "loanSchedule")
    /**
     * This single adapter serves all eleven Int properties. javaObjectType gives the boxed Integer
     * so that JSON null can decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalLeft")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isAutopayOn")
    /**
     * Moshi looks up this Date adapter here, when this object is built, so the supplied Moshi has
     * to provide one before this adapter is created.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(), "nextPaymentDate")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "apr")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "instrumentDescription")
    /**
     * A key that is absent leaves its local at null. A key that appears twice keeps the later
     * value, because each branch just overwrites its local.
     */
    override fun fromJson(reader: JsonReader): LoanDetails {
        reader.beginObject()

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
        var fees: Int? = null
        var instrumentDescription: String? = null
        var numberOfInstallments: Int? = null
        var originalLoanAmount: Int? = null
        var installmentAmount: Int? = null
        var totalInterest: Int? = null
        while (reader.hasNext()) {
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
                10 -> fees = nullableIntAdapter.fromJson(reader)
                11 -> instrumentDescription = nullableStringAdapter.fromJson(reader)
                12 -> numberOfInstallments = nullableIntAdapter.fromJson(reader)
                13 -> originalLoanAmount = nullableIntAdapter.fromJson(reader)
                14 -> installmentAmount = nullableIntAdapter.fromJson(reader)
                15 -> totalInterest = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested arrays or objects,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace that matches beginObject, so the reader is left
        // positioned after this object for the caller.
        reader.endObject()
        // No property is required, so this call succeeds for an empty object and yields a
        // LoanDetails whose fields are all null.
        return LoanDetails(
            loanSchedule = loanSchedule,
            totalLeft = totalLeft,
            totalOverdue = totalOverdue,
            daysOverdue = daysOverdue,
            installmentsLeft = installmentsLeft,
            isAutopayOn = isAutopayOn,
            nextPayment = nextPayment,
            nextPaymentDate = nextPaymentDate,
            percentagePaidOff = percentagePaidOff,
            apr = apr,
            fees = fees,
            instrumentDescription = instrumentDescription,
            numberOfInstallments = numberOfInstallments,
            originalLoanAmount = originalLoanAmount,
            installmentAmount = installmentAmount,
            totalInterest = totalInterest,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LoanDetails?,
    ) {
        // Unlike the property values, the top-level value may not be null here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null. Whether those null entries show up in
        // the output depends on the writer's serializeNulls setting.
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
        writer.name("fees")
        nullableIntAdapter.toJson(writer, value_.fees)
        writer.name("instrument_description")
        nullableStringAdapter.toJson(writer, value_.instrumentDescription)
        writer.name("number_of_installments")
        nullableIntAdapter.toJson(writer, value_.numberOfInstallments)
        writer.name("original_loan_amount")
        nullableIntAdapter.toJson(writer, value_.originalLoanAmount)
        writer.name("installment_amount")
        nullableIntAdapter.toJson(writer, value_.installmentAmount)
        writer.name("total_interest")
        nullableIntAdapter.toJson(writer, value_.totalInterest)
        writer.endObject()
    }
}
