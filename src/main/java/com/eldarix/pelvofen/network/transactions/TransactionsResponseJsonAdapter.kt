/*
 * Converts between TransactionsResponse objects and JSON objects keyed "next_page" and
 * "transactions", handing each value to an adapter obtained once from the supplied Moshi instance.
 * fromJson walks the object's names once and matches each against a prebuilt options table. It
 * keeps the last value seen for a repeated key, skips unknown keys, and leaves absent keys as
 * null. toJson writes both names in a fixed order and passes null fields on to the delegate
 * adapters.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionsResponse>() {
  /**
   * The order here fixes the indices that selectName returns: 0 for next_page, 1 for transactions.
   * Reordering it means updating the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("next_page", "transactions")
  
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextPage")
  
  /**
   * The adapter is requested for the parameterized type MutableList<Transaction>, so each element
   * is read by whatever Transaction adapter Moshi resolves.
   */
  private val nullableListOfTransactionAdapter: JsonAdapter<List<Transaction>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Transaction::class.java), emptySet(), "transactions")

  override fun toString(): String = "GeneratedJsonAdapter(TransactionsResponse)"

  override fun fromJson(reader: JsonReader): TransactionsResponse {
    var nextPage: String? = null
    var transactions: List<Transaction>? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unmatched name without consuming it, so the name and then its
      // value must be skipped to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> nextPage = nullableStringAdapter.fromJson(reader)
        1 -> transactions = nullableListOfTransactionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> {}
      }
    }
    reader.endObject()
    // For input such as {"transactions": []}, nextPage stays null and transactions becomes an
    // empty list.
    return TransactionsResponse(
      nextPage = nextPage,
      transactions = transactions
    )
  }

  override fun toJson(writer: JsonWriter, value: TransactionsResponse?) {
    // A null value is rejected rather than written as JSON null; callers that need null support go
    // through nullSafe().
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
}
