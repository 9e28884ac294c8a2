/*
 * Converts a Jaldelin to and from a JSON object with the keys amount, remaining_amount and
 * approved_loan_types, using Moshi. fromJson walks the object once, matches each key against a
 * prebuilt options table, and hands values to an Int adapter and a List<String> adapter taken from
 * Moshi at construction. toJson writes the same three keys back through those adapters. All three
 * properties are required and non-null in both directions.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JaldelinJsonAdapter(moshi: Moshi) : JsonAdapter<Jaldelin>() {
  /**
   * The key order here fixes the indexes selectName returns: 0 is amount, 1 is remaining_amount
   * and 2 is approved_loan_types.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "remaining_amount", "approved_loan_types")

  /**
   * One Int adapter serves both amount and remaining_amount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "approvedLoanTypes")

  override fun fromJson(reader: JsonReader): Jaldelin {
    var amount: Int? = null
    var remainingAmount: Int? = null
    var approvedLoanTypes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and that key and its value are skipped, so
      // extra fields are ignored; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, whereas an absent key is only caught after
        // endObject by missingProperty.
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> remainingAmount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("remainingAmount", "remaining_amount", reader)
        2 -> approvedLoanTypes = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("approvedLoanTypes", "approved_loan_types", reader)
      }
    }
    reader.endObject()
    return Jaldelin(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        remainingAmount = remainingAmount ?: throw Util.missingProperty("remainingAmount",
            "remaining_amount", reader),
        approvedLoanTypes = approvedLoanTypes ?: throw Util.missingProperty("approvedLoanTypes",
            "approved_loan_types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Jaldelin?) {
    if (value == null) {
      // A null Jaldelin is rejected; callers that need to write null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("remaining_amount")
    intAdapter.toJson(writer, value.remainingAmount)
    writer.name("approved_loan_types")
    listOfStringAdapter.toJson(writer, value.approvedLoanTypes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Jaldelin)"
}
