/*
 * Converts Activities to and from JSON, mapping the property pendingTransactions to the key
 * pending_transactions and keeping transactions under its own name. One list adapter, built from
 * Moshi once, parses and writes both lists, so each element goes through Moshi's adapter for
 * ActivityTransaction. fromJson collects both lists before building the object, and toJson writes
 * the pending list first.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivitiesJsonAdapter(moshi: Moshi) : JsonAdapter<Activities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pending_transactions", "transactions")

  private val listOfActivityTransactionAdapter: JsonAdapter<List<ActivityTransaction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivityTransaction::class.java), emptySet(),
      "pendingTransactions")

  override fun fromJson(reader: JsonReader): Activities {
    var pendingTransactions: List<ActivityTransaction>? = null
    var transactions: List<ActivityTransaction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Following options, index 0 is pending_transactions and 1 is transactions. Any other key is
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors carry both the property name and the JSON key, so a null here is reported as
        // pendingTransactions with the key pending_transactions.
        0 -> pendingTransactions = listOfActivityTransactionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pendingTransactions", "pending_transactions", reader)
        1 -> transactions = listOfActivityTransactionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactions", "transactions", reader)
      }
    }
    reader.endObject()
    return Activities(
        pendingTransactions = pendingTransactions ?: throw Util.missingProperty("pendingTransactions",
            "pending_transactions", reader),
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Activities?) {
    if (value_ == null) {
      // A null Activities is refused here. Moshi's nullSafe wrapper handles null before this
      // method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pending_transactions")
    listOfActivityTransactionAdapter.toJson(writer, value_.pendingTransactions)
    writer.name("transactions")
    listOfActivityTransactionAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }

  /**
   * The capacity is 32: 21 prefix characters, 10 for Activities and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Activities").append(')')
  }
}
