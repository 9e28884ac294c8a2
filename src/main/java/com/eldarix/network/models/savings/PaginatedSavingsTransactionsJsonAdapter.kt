/*
 * Converts PaginatedSavingsTransactions to and from JSON with Moshi. fromJson collects the
 * transactions array and the next_page_path string in any key order and skips unknown keys. It
 * builds the object only after the whole JSON object is consumed. toJson writes both keys back in
 * a fixed order.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The [JsonAdapter] for [PaginatedSavingsTransactions].
 */
public class PaginatedSavingsTransactionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaginatedSavingsTransactions>() {
  /**
   * Position 0 maps to transactions and 1 to next_page_path in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactions",
      "next_page_path")

  private val listOfSavingsTransactionAdapter: JsonAdapter<List<SavingsTransaction>> =
      moshi.adapter<List<SavingsTransaction>>(Types.newParameterizedType(List::class.java,
      SavingsTransaction::class.java), emptySet(), "transactions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "nextPagePath")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PaginatedSavingsTransactions").append(')')
      }

  override fun fromJson(reader: JsonReader): PaginatedSavingsTransactions {
    var transactions: List<SavingsTransaction>? = null
    var nextPagePath: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          transactions =
              listOfSavingsTransactionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("transactions",
              "transactions", reader)
        // next_page_path must be a non-null string; a JSON null here throws unexpectedNull.
        1 ->
          nextPagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "nextPagePath", "next_page_path", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, and leaves the
          // reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: for {"transactions":[]} the transactions check passes with an empty
    // list, then the missing next_page_path throws missingProperty.
    return PaginatedSavingsTransactions(
        transactions = transactions ?: throw Util.missingProperty("transactions",
        "transactions", reader),
        nextPagePath = nextPagePath ?: throw Util.missingProperty("nextPagePath",
        "next_page_path", reader)
    )
  }

  /**
   * A null value_ throws; callers who want null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PaginatedSavingsTransactions?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactions")
    listOfSavingsTransactionAdapter.toJson(writer, value_.transactions)
    writer.name("next_page_path")
    stringAdapter.toJson(writer, value_.nextPagePath)
    writer.endObject()
  }
}
