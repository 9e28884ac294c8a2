/*
 * Converts TransactionsResponse to and from JSON with Moshi, reading next_page and transactions in
 * any order and skipping other keys. Neither key is required, so a missing or null value leaves
 * the property null. toJson writes both keys in a fixed order and rejects a null root.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class TransactionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_page", "transactions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  /**
   * Types.newParameterizedType builds the List<Transaction> type, so Moshi's collection adapter
   * decodes each element with whatever adapter it resolves for Transaction; an exception from any
   * single element aborts the whole response.
   */
  private val nullableListOfTransactionAdapter: JsonAdapter<List<Transaction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Transaction::class.java),
      emptySet(), "transactions")

  public override fun fromJson(reader: JsonReader): TransactionsResponse {
    var nextPage: String? = null
    var transactions: List<Transaction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nextPage = nullableStringAdapter.fromJson(reader)
        // A JSON null yields null here, whereas an empty array yields an empty list.
        1 -> transactions = nullableListOfTransactionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionsResponse(
        nextPage = nextPage,
        transactions = transactions
    )
  }

  public override fun toJson(writer: JsonWriter, value: TransactionsResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value.nextPage)
    writer.name("transactions")
    nullableListOfTransactionAdapter.toJson(writer, value.transactions)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("TransactionsResponse").append(')')
  }
}
