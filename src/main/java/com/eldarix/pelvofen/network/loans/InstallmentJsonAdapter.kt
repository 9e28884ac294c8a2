package com.eldarix.pelvofen.network.loans

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import java.util.Date

class InstallmentJsonAdapter(moshi: E_2): r_2<Installment>() {
    /**
     * These positions fix the fromJson branches: 0 is balance, 1 overdue_balance, 2
     * original_amount and 3 due_date.
     */
    private val options: u_2.b_2 =
        u_2.b_2.a("balance", "overdue_balance", "original_amount", "due_date")
    /**
     * This is the boxed Integer class for the nullable Int fields, and one adapter reads all
     * three.
     */
    private val nullableIntAdapter: r_2<Int?> =
        MoshiAdapterLookup.lookup(moshi, Int::class.javaObjectType, "balance", "adapter(...)")
    private val nullableDateAdapter: r_2<Date?> =
        MoshiAdapterLookup.lookup(moshi, Date::class.java, "dueDate", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.build(33, "GeneratedJsonAdapter(Installment)", "toString(...)")

    override fun fromJson(reader: u_2): Installment {
        reader.q0()
        // Absent keys stay null, and a repeated key keeps its last value.
        var balance: Int? = null
        var overdueBalance: Int? = null
        var originalAmount: Int? = null
        var dueDate: Date? = null
        while (reader.e()) {
            when (reader.T(this.options)) {
                -1 -> {
                    // Nothing is assigned here, so unlisted keys never reach the result.
                    reader.j0()
                    reader.z()
                }
                0 -> balance = this.nullableIntAdapter.fromJson(reader)
                1 -> overdueBalance = this.nullableIntAdapter.fromJson(reader)
                2 -> originalAmount = this.nullableIntAdapter.fromJson(reader)
                3 -> dueDate = this.nullableDateAdapter.fromJson(reader)
            }
        }
        reader.o1()
        return Installment(
            balance = balance,
            overdueBalance = overdueBalance,
            originalAmount = originalAmount,
            dueDate = dueDate,
        )
    }

    override fun toJson(writer: A_2, value_: Installment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.l("balance")
        this.nullableIntAdapter.toJson(writer, value_.balance)
        writer.l("overdue_balance")
        this.nullableIntAdapter.toJson(writer, value_.overdueBalance)
        writer.l("original_amount")
        this.nullableIntAdapter.toJson(writer, value_.originalAmount)
        writer.l("due_date")
        this.nullableDateAdapter.toJson(writer, value_.dueDate)
        writer.i()
    }
}
