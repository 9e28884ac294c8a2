/*
 * Parses and writes PelvoFenTransactionBase, a JSON object whose billing_descriptor, amount,
 * created_at and type keys are all required. fromJson reads the keys in any order into nullable
 * locals and checks for missing values only after endObject, while it builds the result. toJson
 * writes the four keys in a fixed order, using adapters looked up once from the given Moshi.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelvoFenTransactionBaseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PelvoFenTransactionBase>() {
  /**
   * Indexes here feed the when branches in fromJson: billing_descriptor is 0 and type is 3.
   */
  private val options: Options = Options.of("billing_descriptor", "amount", "created_at", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "billingDescriptor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "amount")

  /**
   * Moshi supplies no Date adapter itself, so one must be registered on the Moshi passed in.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
      "createdAt")

  private val typeAdapter: JsonAdapter<PelvoFenTransactionBase.Type> =
      moshi.adapter<PelvoFenTransactionBase.Type>(PelvoFenTransactionBase.Type::class.java,
      emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(PelvoFenTransactionBase)"

  override fun fromJson(reader: JsonReader): PelvoFenTransactionBase {
    var billingDescriptor: String? = null
    var amount: Int? = null
    var createdAt: Date? = null
    var type: PelvoFenTransactionBase.Type? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here through unexpectedNull, which names
        // both the Kotlin property and the JSON key: {"amount": null} reports amount and amount.
        0 -> billingDescriptor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingDescriptor",
            "billing_descriptor", reader)
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at",
            reader)
        3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key that never appeared is caught only now, by missingProperty; the named arguments are
    // checked in the order written, so {} reports billingDescriptor first.
    return PelvoFenTransactionBase(
        billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
        "billing_descriptor", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PelvoFenTransactionBase?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_descriptor")
    stringAdapter.toJson(writer, value.billingDescriptor)
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("created_at")
    dateAdapter.toJson(writer, value.createdAt)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
