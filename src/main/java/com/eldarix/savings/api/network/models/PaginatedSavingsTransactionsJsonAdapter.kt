/*
 * Maps PaginatedSavingsTransactions to and from a JSON object holding a transactions array and a
 * next_page_path string, both required and non-null. The Kotlin property nextPagePath is read and
 * written under the snake_case key, while error messages from Util name both spellings. Unknown
 * keys are skipped, key order is free, and a repeated key keeps its last value.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PaginatedSavingsTransactionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaginatedSavingsTransactions>() {
  /**
   * The order fixes the selectName results: 0 for transactions, 1 for next_page_path and -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactions", "next_page_path")

  private val listOfSavingsTransactionAdapter: JsonAdapter<List<SavingsTransaction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavingsTransaction::class.java),
      emptySet(), "transactions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextPagePath")

  /**
   * Capacity 50 matches the text: 21 prefix characters, 28 for the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PaginatedSavingsTransactions").append(')')
  }

  override fun fromJson(reader: JsonReader): PaginatedSavingsTransactions {
    reader.beginObject()
    var transactions: List<SavingsTransaction>? = null
    var nextPagePath: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transactions = listOfSavingsTransactionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transactions", "transactions", reader)
        }
        1 -> {
          nextPagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPagePath",
              "next_page_path", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Transactions is checked before nextPagePath, so when both are absent the error names
    // transactions.
    return PaginatedSavingsTransactions(
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions",
            reader),
        nextPagePath = nextPagePath ?: throw Util.missingProperty("nextPagePath", "next_page_path",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaginatedSavingsTransactions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactions")
    listOfSavingsTransactionAdapter.toJson(writer, value_.transactions)
    // Written under the JSON key, not the property name, so the output reads back through options.
    writer.name("next_page_path")
    stringAdapter.toJson(writer, value_.nextPagePath)
    writer.endObject()
  }
}
