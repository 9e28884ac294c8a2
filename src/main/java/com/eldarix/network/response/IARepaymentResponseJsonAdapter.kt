/*
 * Converts IARepaymentResponse to and from JSON by matching the four keys in options, by index, to
 * one adapter each. fromJson collects values into nullable locals and builds the response once the
 * object ends, and toJson writes all four keys in a fixed order. No mask or reflective constructor
 * is needed, because every constructor parameter is passed explicitly.
 */
package com.eldarix.network.response

import com.eldarix.network.models.CreditLoanSummary
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IARepaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IARepaymentResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "due_month",
            "summary_date",
            "due_amount")

    private val listOfCreditLoanSummaryAdapter: JsonAdapter<List<CreditLoanSummary>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CreditLoanSummary::class.java), emptySet(), "loans")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dueMonth")

        private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "summaryDate")

        private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "_dueAmount")

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins, and key order in
     * the input does not matter.
     */
    override fun fromJson(reader: JsonReader): IARepaymentResponse {
                var loans: List<CreditLoanSummary>? = null
                var dueMonth: String? = null
                var summaryDate: Date? = null
                var _dueAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                        // An explicit JSON null for data, due_month or summary_date fails here
                        // with unexpectedNull, while an absent key fails only later with
                        // missingProperty, after the object is closed.
                        0 -> loans = listOfCreditLoanSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loans", "data", reader)
                        1 -> dueMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueMonth", "due_month", reader)
                        2 -> summaryDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryDate", "summary_date", reader)
                // due_amount may be null or absent, and both cases leave _dueAmount null, which
                // dueAmount then reports as a null Money.
                3 -> _dueAmount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // skipName comes before skipValue so the reader moves past both the
                            // unknown key and its whole value, nested objects included.
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return IARepaymentResponse(
                        loans = loans ?: throw Util.missingProperty("loans", "data", reader),
                        dueMonth = dueMonth ?: throw Util.missingProperty("dueMonth", "due_month", reader),
                        summaryDate = summaryDate ?: throw Util.missingProperty("summaryDate", "summary_date", reader),
                        _dueAmount = _dueAmount,
        )
            }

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
                // The key is always written, but if _dueAmount is null, whether the pair appears
                // in the output depends on the writer's serializeNulls setting.
                writer.name("due_amount")
                nullableIntAdapter.toJson(writer, value_._dueAmount)
                writer.endObject()
            }

    override fun toString(): String = buildString(42) {
                append("GeneratedJsonAdapter(").append("IARepaymentResponse").append(')')
            }
        }
