/*
 * Converts CreateRecurringDepositData to and from JSON, reading its five snake_case keys in any
 * order through one string adapter and one int adapter fetched from the Moshi instance at
 * construction. Every property is required. fromJson rejects an explicit null as each value
 * arrives and a missing key once the object ends, then calls the constructor with named arguments.
 * toJson writes the five keys in a fixed order.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateRecurringDepositDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateRecurringDepositData>() {
  /**
   * selectName returns an index into this list, 0 for instrument_ari up to 4 for nth_day, which
   * matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "amount", "idempotency_key",
      "frequency", "nth_day")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "instrumentARI", "adapter(...)")

  /**
   * Shared by amount and nthDay, just as stringAdapter is shared by the three string properties.
   */
  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!,
      "amount", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(48,
      "GeneratedJsonAdapter(CreateRecurringDepositData)",
      "toString(...)")

  /**
   * These nullable locals record which keys were read; a null after the loop means the key never
   * appeared.
   */
  public override fun fromJson(reader: JsonReader): CreateRecurringDepositData {
    var instrumentARI: String? = null
    var amount: Int? = null
    var idempotencyKey: String? = null
    var frequency: String? = null
    var nthDay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their value, so extra fields do not fail
      // parsing; a duplicated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          instrumentARI = stringAdapter.fromJson(reader)
          if (instrumentARI == null) {
            throw Util.unexpectedNull("instrumentARI", "instrument_ari", reader)
          }
        }
        1 -> {
          amount = intAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        2 -> {
          idempotencyKey = stringAdapter.fromJson(reader)
          if (idempotencyKey == null) {
            throw Util.unexpectedNull("idempotencyKey", "idempotency_key", reader)
          }
        }
        3 -> {
          frequency = stringAdapter.fromJson(reader)
          if (frequency == null) {
            throw Util.unexpectedNull("frequency", "frequency", reader)
          }
        }
        4 -> {
          nthDay = intAdapter.fromJson(reader)
          if (nthDay == null) {
            throw Util.unexpectedNull("nthDay", "nth_day", reader)
          }
        }
      }
    }
    reader.endObject()
    // Each elvis throws missingProperty for the first absent key in parameter order, so an object
    // lacking both amount and nth_day reports amount.
    return CreateRecurringDepositData(
        instrumentARI = instrumentARI ?: throw Util.missingProperty("instrumentARI", "instrument_ari", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        idempotencyKey = idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        nthDay = nthDay ?: throw Util.missingProperty("nthDay", "nth_day", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateRecurringDepositData?) {
    // This adapter cannot write a null value; wrapping it with nullSafe is the way to permit one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentARI)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("idempotency_key")
    stringAdapter.toJson(writer, value_.idempotencyKey)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("nth_day")
    intAdapter.toJson(writer, value_.nthDay)
    writer.endObject()
  }
}
