/*
 * Converts a paid-off transaction to and from a JSON object with the keys billing_descriptor,
 * amount and created_at. Each value goes through a String, Int or Date adapter taken from the
 * Moshi instance when the adapter is built. fromJson gathers the three values into nullable locals
 * while it scans the object, and builds the data class only after the object is closed. toJson
 * writes the same three keys in a fixed order. The type property is never read or written, so a
 * decoded object always keeps its default.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelvoFenTransactionPaidOffJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelvoFenTransactionPaidOff>() {
  /**
   * The option indexes match the when branches in fromJson: 0 is billing_descriptor, 1 is amount
   * and 2 is created_at.
   */
  private val options =
      JsonReader.Options.of("billing_descriptor", "amount", "created_at")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "billingDescriptor")

  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "amount")
  private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "createdAt")

  @Volatile
  private var constructorRef: Constructor<PelvoFenTransactionPaidOff>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "PelvoFenTransactionPaidOff" + ')'.toString()
  }

  override fun fromJson(reader: JsonReader): PelvoFenTransactionPaidOff {
    reader.beginObject()
    var billingDescriptor: String? = null
    var amount: Int? = null
    var createdAt: Date? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key that is not in options is dropped along with its value, so extra payload fields
          // are ignored instead of failing.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null under a known key throws at once. If a key appears twice, the later value
        // overwrites the earlier one.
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

    // A key missing from the object leaves its local null, and that throws a missing-property
    // error here. For example, {"amount":5} fails on billing_descriptor first.
    return PelvoFenTransactionPaidOff(
        billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
            "billing_descriptor", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionPaidOff?) {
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
