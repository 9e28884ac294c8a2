/*
 * Converts LoanDetails to and from a JSON object with sixteen snake_case keys. The constructor
 * gets one delegate adapter per value type from the given Moshi, and a single Int adapter serves
 * all eleven integer fields. fromJson matches each key against the pre-encoded options by index
 * and passes the value to the matching delegate, while toJson writes the keys back in the same
 * fixed order. No field is required, so absent keys become null.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class LoanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetails>() {

  /**
   * A key's position in this list is the index selectName returns, so it must match the when
   * branches in fromJson; inserting a key in the middle shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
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
  "fees",
  "instrument_description",
  "number_of_installments",
  "original_loan_amount",
  "installment_amount",
  "total_interest")

  /**
   * Builds the List<Installment> type at runtime because a class literal cannot carry a type
   * argument; the last argument only names the property in Moshi's error messages.
   */
  private val nullableListOfInstallmentAdapter: JsonAdapter<List<Installment>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Installment::class.java), emptySet(), "loanSchedule")

  /**
   * The boxed Integer type from javaObjectType lets JSON null map to null; this one instance is
   * reused for every Int property, and the totalLeft label names only the first of them.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalLeft")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAutopayOn")

  /**
   * Moshi has no built-in Date adapter, so this lookup throws unless the given Moshi has one
   * registered, and then constructing the whole adapter fails.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "nextPaymentDate")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "apr")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "instrumentDescription")

  /**
   * The capacity of 33 is the exact length of the text built, 20 + 1 + 11 + 1 characters, so the
   * builder never has to grow.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LoanDetails").append(')')
  }

  /**
   * Each local starts as null, so a missing key leaves its property null; a repeated key
   * overwrites the earlier value, so the last one wins.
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
    var fees: Int? = null
    var instrumentDescription: String? = null
    var numberOfInstallments: Int? = null
    var originalLoanAmount: Int? = null
    var installmentAmount: Int? = null
    var totalInterest: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When nothing matches, selectName returns -1 without consuming the name, so that branch
      // must skip the name before skipping the value.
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
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader just past this object for the caller.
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
        fees = fees,
        instrumentDescription = instrumentDescription,
        numberOfInstallments = numberOfInstallments,
        originalLoanAmount = originalLoanAmount,
        installmentAmount = installmentAmount,
        totalInterest = totalInterest
    )
  }

  /**
   * Writes every key in options order; on a JsonWriter with serializeNulls off, which is Moshi's
   * default, a key whose value is null is dropped from the output instead of being written as
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: LoanDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
