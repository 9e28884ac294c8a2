/*
 * Converts RecurringDepositRequest objects to and from JSON objects keyed instrument_ari, amount,
 * idempotency_key, frequency and nth_day. Three delegate adapters are resolved once from the Moshi
 * instance. fromJson matches each key by its index in options and fills a nullable local, and it
 * builds the request only after the object is closed. toJson writes the same five keys in the
 * order of the option list.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringDepositRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringDepositRequest>() {
  /**
   * Key order here defines the indices that fromJson's when branches test, so inserting or
   * reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "instrument_ari",
          "amount",
          "idempotency_key",
          "frequency",
          "nth_day",
      )

  /**
   * One String adapter reads and writes both instrument_ari and idempotency_key.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(
          String::class.java,
          emptySet(),
          "instrumentAri",
      )

  /**
   * Serves both amount and nth_day.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(
          Int::class.javaPrimitiveType,
          emptySet(),
          "amount",
      )

  private val frequencyAdapter: JsonAdapter<RecurringDepositRequest.Frequency> =
      moshi.adapter<RecurringDepositRequest.Frequency>(
          RecurringDepositRequest.Frequency::class.java,
          emptySet(),
          "frequency",
      )

  /**
   * Capacity 45 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(RecurringDepositRequest)") }

  /**
   * A JSON null for any key throws at once, while an absent key throws only after endObject. A
   * repeated key keeps its last value. For example, an object with all five keys plus "note": 1
   * yields a request, and note is skipped through the -1 branch.
   */
  override fun fromJson(reader: JsonReader): RecurringDepositRequest {
    var instrumentAri: String? = null
    var amount: Int? = null
    var idempotencyKey: String? = null
    var frequency: RecurringDepositRequest.Frequency? = null
    var nthDay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instrumentAri =
            this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("instrumentAri", "instrument_ari", reader)
        1 -> amount =
            this.intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> idempotencyKey =
            this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("idempotencyKey", "idempotency_key", reader)
        3 -> frequency =
            this.frequencyAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("frequency", "frequency", reader)
        4 -> nthDay =
            this.intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("nthDay", "nth_day", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecurringDepositRequest(
        instrumentAri =
            instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari", reader),
        amount =
            amount ?: throw Util.missingProperty("amount", "amount", reader),
        idempotencyKey =
            idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key", reader),
        frequency =
            frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        nthDay =
            nthDay ?: throw Util.missingProperty("nthDay", "nth_day", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecurringDepositRequest?) {
    // Null is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    this.stringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("amount")
    this.intAdapter.toJson(writer, value_.amount)
    writer.name("idempotency_key")
    this.stringAdapter.toJson(writer, value_.idempotencyKey)
    writer.name("frequency")
    this.frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("nth_day")
    this.intAdapter.toJson(writer, value_.nthDay)
    writer.endObject()
  }
}
