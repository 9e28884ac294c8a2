/*
 * Reads and writes a pending transaction as a JSON object with billing_descriptor, amount and
 * created_at. Each field is handled by a String, Int or Date adapter that Moshi supplies at
 * construction. fromJson fills nullable locals in whatever key order the payload uses, then checks
 * that all three are present before it builds the object. toJson always emits the keys in
 * declaration order. The transient type field takes no part in either direction, so decoding
 * always yields its pending default.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelvoFenTransactionPendingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelvoFenTransactionPending>() {
  /**
   * The position of each name in options is the number that selectName returns, and the when
   * branches below rely on that order.
   */
  private val options =
      JsonReader.Options.of("billing_descriptor", "amount", "created_at")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "billingDescriptor")

  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "amount")
  private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<PelvoFenTransactionPending>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "PelvoFenTransactionPending" + ')'.toString()
  }

  override fun fromJson(reader: JsonReader): PelvoFenTransactionPending {
    reader.beginObject()
    var billingDescriptor: String? = null
    var amount: Int? = null
    var createdAt: Date? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unmatched name and its value must be consumed so the reader stays aligned on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A present key whose value is JSON null fails with unexpected-null, which is different
        // from an absent key.
        0 -> billingDescriptor =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingDescriptor",
                "billing_descriptor", reader)

        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
      }
    }
    reader.endObject()

    // The checks run in field order. An object that lacks both amount and created_at reports only
    // amount, because that throw comes first.
    return PelvoFenTransactionPending(
        billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
            "billing_descriptor", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionPending?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_descriptor")
    stringAdapter.toJson(writer, value_.billingDescriptor)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
