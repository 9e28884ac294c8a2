/*
 * Converts IARepaymentResponse to and from JSON. The constructor gets one delegate adapter per
 * field from the Moshi instance. fromJson reads each key into a local nullable variable through
 * these delegates, then checks the required fields and builds the response. toJson writes all four
 * keys in a fixed order through the same delegates.
 */
package com.eldarix.loans.network.api.response

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class IARepaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IARepaymentResponse>() {
  /**
   * The key order sets the indices that selectName returns, so the when branches 0 to 3 in
   * fromJson depend on it; reordering the keys here needs matching branch changes.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "due_month", "summary_date", "due_amount")
  private val listOfCreditLoanSummaryAdapter: JsonAdapter<List<CreditLoanSummary>> =
      AdapterResolver.resolveAdapter(moshi,
          Types.newParameterizedType(List::class.java, CreditLoanSummary::class.java), "loans", "adapter(...)")
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "dueMonth", "adapter(...)")
  private val dateAdapter: JsonAdapter<Date> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "summaryDate", "adapter(...)")
  /**
   * The boxed Integer type lets this adapter read a JSON null for due_amount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "_dueAmount", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(IARepaymentResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): IARepaymentResponse {
    reader.beginObject()

    var loans: List<CreditLoanSummary>? = null
    var dueMonth: String? = null
    var summaryDate: Date? = null
    var _dueAmount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here with unexpectedNull; a key that is absent
        // is caught later by missingProperty.
        0 -> loans = listOfCreditLoanSummaryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("loans", "data", reader)
        1 -> dueMonth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dueMonth", "due_month", reader)
        2 -> summaryDate = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("summaryDate", "summary_date", reader)
        // due_amount may be null or absent; either case leaves _dueAmount null without error.
        3 -> _dueAmount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null at this point never appeared in the object; for example, a body
    // with only due_month and summary_date fails on loans.
    return IARepaymentResponse(
        loans = loans ?: throw Util.missingProperty("loans", "data", reader),
        dueMonth = dueMonth ?: throw Util.missingProperty("dueMonth", "due_month", reader),
        summaryDate = summaryDate ?: throw Util.missingProperty("summaryDate", "summary_date", reader),
        _dueAmount = _dueAmount
    )
  }

  /**
   * Keys are written in declaration order; a null top-level value throws instead of producing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: IARepaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    listOfCreditLoanSummaryAdapter.toJson(writer, value_.loans)

    writer.name("due_month")
    stringAdapter.toJson(writer, value_.dueMonth)

    writer.name("summary_date")
    dateAdapter.toJson(writer, value_.summaryDate)

    writer.name("due_amount")
    nullableIntAdapter.toJson(writer, value_._dueAmount)

    writer.endObject()
  }
}
