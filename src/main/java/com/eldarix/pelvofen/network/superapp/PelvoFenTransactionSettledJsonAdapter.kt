/*
 * Converts PelvoFenTransactionSettled to and from a JSON object with the keys billing_descriptor,
 * amount and created_at. fromJson reads the object once. It matches each key to an index in the
 * options table, passes the value to the String, Int or Date adapter taken from the Moshi
 * instance, and keeps each result in a local until the object ends. It then builds the instance,
 * throwing if any key never appeared. toJson writes the same three keys in a fixed order, and a
 * JSON null for any field is rejected in both directions.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelvoFenTransactionSettledJsonAdapter(moshi: Moshi) :
  JsonAdapter<PelvoFenTransactionSettled>() {

  @Volatile
  private var constructorRef: Constructor<PelvoFenTransactionSettled>? = null

  /**
   * The position of each name here is the branch number in fromJson's when, so reordering these
   * names without renumbering the branches would route values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("billing_descriptor", "amount", "created_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billingDescriptor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PelvoFenTransactionSettled").append(')') }

  /**
   * Each branch overwrites its local, so a repeated key keeps its last value:
   * {"amount":5,"amount":7} yields amount 7.
   */
  override fun fromJson(reader: JsonReader): PelvoFenTransactionSettled {
    var billingDescriptor: String? = null
    var amount: Int? = null
    var createdAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          billingDescriptor = stringAdapter.fromJson(reader)
          // A key that is present with a JSON null fails here with unexpectedNull, which is kept
          // distinct from a key that is absent, handled after the loop.
          if (billingDescriptor == null) {
              throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
          }
        }
        1 -> {
          amount = intAdapter.fromJson(reader)
          if (amount == null) {
              throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        2 -> {
          createdAt = dateAdapter.fromJson(reader)
          if (createdAt == null) {
              throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when several keys are missing, only the first
    // (billing_descriptor, then amount, then created_at) is named in the missingProperty error.
    return PelvoFenTransactionSettled(
        billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
            "billing_descriptor", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionSettled?) {
      // The parameter is nullable only because JsonAdapter declares it so; a null must be handled
      // by a nullSafe() wrapper before it reaches here.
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
