/*
 * Converts LoanDetails to and from a JSON object with thirteen fixed keys. The constructor gets
 * one delegate adapter per value type from the supplied Moshi: installment list, Int, Boolean,
 * Date and Float. All nine Int properties share the Int delegate. fromJson matches each key by its
 * index in options, hands the value to the matching delegate, and builds LoanDetails once the
 * object closes, so absent keys stay null. toJson writes the same keys in the same order. The
 * options list and the when indexes must stay in step, or values land in the wrong property.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import app.json.AdapterResolver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoanDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoanDetails>() {
  /**
   * Matched by position: selectName returns the index in this list, so index 0 is loan_schedule
   * and index 12 is installment_amount, which is how the fromJson branches route each value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loan_schedule",
      "total_left", "total_overdue", "days_overdue", "installments_left", "is_autopay_on",
      "next_payment", "next_payment_date", "percentage_paid_off", "apr",
      "number_of_installments", "original_loan_amount", "installment_amount")

  private val nullableListOfInstallmentAdapter: JsonAdapter<List<Installment>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      Installment::class.java), "loanSchedule", "adapter(...)")

  /**
   * One adapter serves all nine Int properties; totalLeft is only the name handed to the lookup,
   * not the sole property it reads or writes.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "totalLeft", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "isAutopayOn",
      "adapter(...)")

  private val nullableDateAdapter: JsonAdapter<java.util.Date?> = MoshiAdapterLookup.adapterFor(moshi,
      java.util.Date::class.java, "nextPaymentDate", "adapter(...)")

  private val nullableFloatAdapter: JsonAdapter<Float?> = MoshiAdapterLookup.adapterFor(moshi, Float::class.javaObjectType,
      "apr", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(LoanDetails)",
      "toString(...)")

  /**
   * The reader must sit at the start of a JSON object, otherwise beginObject throws. A repeated
   * key overwrites the earlier value, so the last occurrence wins, and a key that never appears
   * leaves its local at null.
   */
  override fun fromJson(reader: JsonReader): LoanDetails {
    var loanSchedule: List<Installment>? = null
    var totalLeft: Int? = null
    var totalOverdue: Int? = null
    var daysOverdue: Int? = null
    var installmentsLeft: Int? = null
    var isAutopayOn: Boolean? = null
    var nextPayment: Int? = null
    var nextPaymentDate: java.util.Date? = null
    var percentagePaidOff: Int? = null
    var apr: Float? = null
    var numberOfInstallments: Int? = null
    var originalLoanAmount: Int? = null
    var installmentAmount: Int? = null
    reader.beginObject()
    while(reader.hasNext()) {
      // For example, the key "apr" selects index 9 and goes to the Float delegate, while a key
      // missing from options yields -1.
      when(reader.selectName(options)) {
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
          // Unknown name, skip it.
          reader.skipName()
          // Both name and value are skipped so the reader lands on the next key; skipping only the
          // name would leave a value token where the next selectName expects a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is left just past this object.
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
    // A null LoanDetails is rejected rather than written as JSON null; a caller that needs null
    // output must wrap this adapter with nullSafe(), as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even when its property is null, in the same order as options; how a
    // null is emitted is left to each delegate and to the writer.
    writer.beginObject()
    writer.name("loan_schedule")
    nullableListOfInstallmentAdapter.toJson(writer, value.loanSchedule)
    writer.name("total_left")
    nullableIntAdapter.toJson(writer, value.totalLeft)
    writer.name("total_overdue")
    nullableIntAdapter.toJson(writer, value.totalOverdue)
    writer.name("days_overdue")
    nullableIntAdapter.toJson(writer, value.daysOverdue)
    writer.name("installments_left")
    nullableIntAdapter.toJson(writer, value.installmentsLeft)
    writer.name("is_autopay_on")
    nullableBooleanAdapter.toJson(writer, value.isAutopayOn)
    writer.name("next_payment")
    nullableIntAdapter.toJson(writer, value.nextPayment)
    writer.name("next_payment_date")
    nullableDateAdapter.toJson(writer, value.nextPaymentDate)
    writer.name("percentage_paid_off")
    nullableIntAdapter.toJson(writer, value.percentagePaidOff)
    writer.name("apr")
    nullableFloatAdapter.toJson(writer, value.apr)
    writer.name("number_of_installments")
    nullableIntAdapter.toJson(writer, value.numberOfInstallments)
    writer.name("original_loan_amount")
    nullableIntAdapter.toJson(writer, value.originalLoanAmount)
    writer.name("installment_amount")
    nullableIntAdapter.toJson(writer, value.installmentAmount)
    writer.endObject()
  }
}
