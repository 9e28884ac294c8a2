/*
 * Reads and writes RecurringDepositResponse as a JSON object with keys summary and
 * recurring_deposit, handing each nested value to the adapter Moshi supplies for its type. Both
 * nested adapters are obtained once at construction. fromJson collects values by their key index
 * from options and skips unknown keys, and it builds the response only after the object is closed.
 * toJson emits the two keys in option order.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringDepositResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringDepositResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "summary",
          "recurring_deposit",
      )

  /**
   * Resolved through the same Moshi instance, so nested objects are handled by whatever adapter
   * that instance returns for each type.
   */
  private val accountSummaryResponseAdapter: JsonAdapter<AccountSummaryResponse> =
      moshi.adapter<AccountSummaryResponse>(
          AccountSummaryResponse::class.java,
          emptySet(),
          "summary",
      )

  private val recurringDepositAdapter: JsonAdapter<RecurringDeposit> =
      moshi.adapter<RecurringDeposit>(
          RecurringDeposit::class.java,
          emptySet(),
          "recurringDeposit",
      )

  /**
   * Capacity 46 equals the length of the appended text.
   */
  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(RecurringDepositResponse)") }

  /**
   * Both keys are required. An object holding only "summary" throws a missing-property error for
   * recurring_deposit after endObject, while "summary": null throws an unexpected-null error as
   * soon as that value is read.
   */
  override fun fromJson(reader: JsonReader): RecurringDepositResponse {
    var summary: AccountSummaryResponse? = null
    var recurringDeposit: RecurringDeposit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> summary =
            this.accountSummaryResponseAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("summary", "summary", reader)
        1 -> recurringDeposit =
            this.recurringDepositAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("recurringDeposit", "recurring_deposit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecurringDepositResponse(
        summary =
            summary ?: throw Util.missingProperty("summary", "summary", reader),
        recurringDeposit =
            recurringDeposit ?: throw Util.missingProperty("recurringDeposit", "recurring_deposit", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecurringDepositResponse?) {
    // Null is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    this.accountSummaryResponseAdapter.toJson(writer, value_.summary)
    writer.name("recurring_deposit")
    this.recurringDepositAdapter.toJson(writer, value_.recurringDeposit)
    writer.endObject()
  }
}
