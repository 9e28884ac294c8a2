/*
 * Converts LoanDetails to and from JSON in the shape Moshi code generation produces. The
 * constructor takes delegate adapters for each value type from the given Moshi instance. fromJson
 * walks the object's keys through a precomputed name table into local variables, and toJson writes
 * all thirteen keys in table order. Both methods hand each value to the adapter for its type, so
 * one integer adapter serves every Int property.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class LoanDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoanDetails>() {

    /**
     * Key table for selectName: each name's position is the index matched in fromJson, so
     * reordering or inserting a name means renumbering the when branches.
     */
    private val options =
        JsonReader.Options.of(
            "loan_schedule",
            "total_left",
            "total_overdue",
            "days_overdue",
            "installments_left",
            "is_autopay_on",
            "next_payment",
            "next_payment_date",
            "percentage_paid_off",
            "apr",
            "number_of_installments",
            "original_loan_amount",
            "installment_amount"
        )

    /**
     * The capacity 33 is the exact length of GeneratedJsonAdapter(LoanDetails), which is 21 + 11 +
     * 1 characters.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("LoanDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): LoanDetails {
        reader.beginObject()

        // Each local starts null and stays null when its key is absent, which matches the
        // all-nullable LoanDetails.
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

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the index of a known key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> loanSchedule = loanScheduleAdapter.fromJson(reader)
                1 -> totalLeft = integerAdapter.fromJson(reader)
                2 -> totalOverdue = integerAdapter.fromJson(reader)
                3 -> daysOverdue = integerAdapter.fromJson(reader)
                4 -> installmentsLeft = integerAdapter.fromJson(reader)
                5 -> isAutopayOn = booleanAdapter.fromJson(reader)
                6 -> nextPayment = integerAdapter.fromJson(reader)
                7 -> nextPaymentDate = dateAdapter.fromJson(reader)
                8 -> percentagePaidOff = integerAdapter.fromJson(reader)
                9 -> apr = floatAdapter.fromJson(reader)
                10 -> numberOfInstallments = integerAdapter.fromJson(reader)
                11 -> originalLoanAmount = integerAdapter.fromJson(reader)
                12 -> installmentAmount = integerAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed name first, then value, so the reader moves on to
                    // the next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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
            numberOfInstallments = numberOfInstallments,
            originalLoanAmount = originalLoanAmount,
            installmentAmount = installmentAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: LoanDetails?) {
        // Only a null LoanDetails is rejected; null properties are passed on to the delegates.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named even when its value is null; whether such a pair is emitted depends
        // on the writer's serializeNulls setting.
        writer.name("loan_schedule")
        loanScheduleAdapter.toJson(writer, value.loanSchedule)
        writer.name("total_left")
        integerAdapter.toJson(writer, value.totalLeft)
        writer.name("total_overdue")
        integerAdapter.toJson(writer, value.totalOverdue)
        writer.name("days_overdue")
        integerAdapter.toJson(writer, value.daysOverdue)
        writer.name("installments_left")
        integerAdapter.toJson(writer, value.installmentsLeft)
        writer.name("is_autopay_on")
        booleanAdapter.toJson(writer, value.isAutopayOn)
        writer.name("next_payment")
        integerAdapter.toJson(writer, value.nextPayment)
        writer.name("next_payment_date")
        dateAdapter.toJson(writer, value.nextPaymentDate)
        writer.name("percentage_paid_off")
        integerAdapter.toJson(writer, value.percentagePaidOff)
        writer.name("apr")
        floatAdapter.toJson(writer, value.apr)
        writer.name("number_of_installments")
        integerAdapter.toJson(writer, value.numberOfInstallments)
        writer.name("original_loan_amount")
        integerAdapter.toJson(writer, value.originalLoanAmount)
        writer.name("installment_amount")
        integerAdapter.toJson(writer, value.installmentAmount)
        writer.endObject()
    }

    /**
     * Reads and writes the schedule as a List of Installment, using the parameterized type that
     * Types builds.
     */
    private val loanScheduleAdapter: JsonAdapter<List<Installment>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Installment::class.java),
        emptySet(),
        "loanSchedule"
    )

    /**
     * The boxed Int type lets a JSON null read as null; this single adapter, labelled totalLeft,
     * serves all nine integer properties.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "totalLeft"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isAutopayOn"
    )

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, or
     * constructing this class fails.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "nextPaymentDate"
    )

    /**
     * apr uses the boxed Float type, so its JSON number is read as a single-precision value.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "apr"
    )
}
