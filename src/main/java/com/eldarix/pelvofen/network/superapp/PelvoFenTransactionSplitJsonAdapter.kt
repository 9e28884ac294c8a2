/*
 * Converts PelvoFenTransactionSplit to and from a JSON object with five required keys. fromJson
 * walks the object once and dispatches each key by its index in options. It uses one Int adapter
 * for installments_left and amount, one Date adapter for both dates and one String adapter for
 * billing_descriptor, holding results in nullable locals. The instance is built after endObject,
 * and any key that never appeared raises missingProperty. toJson emits the five keys in the same
 * fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PelvoFenTransactionSplitJsonAdapter(moshi: Moshi) :
  JsonAdapter<PelvoFenTransactionSplit>() {

  @Volatile
  private var constructorRef: Constructor<PelvoFenTransactionSplit>? = null

  /**
   * The index of each name is the when branch that handles it in fromJson; adding or reordering a
   * key requires renumbering those branches to match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("installments_left", "next_payment_date", "billing_descriptor", "amount",
          "created_at")

  /**
   * This adapter also reads and writes amount, and the Date adapter below also serves created_at;
   * one adapter per Java type is enough.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "installmentsLeft")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "nextPaymentDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billingDescriptor")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PelvoFenTransactionSplit").append(')') }

  /**
   * A repeated key overwrites its local, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): PelvoFenTransactionSplit {
    var installmentsLeft: Int? = null
    var nextPaymentDate: Date? = null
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
          installmentsLeft = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected immediately with unexpectedNull, before the
          // remaining keys are read.
          if (installmentsLeft == null) {
              throw Util.unexpectedNull("installmentsLeft", "installments_left", reader)
          }
        }
        1 -> {
          nextPaymentDate = dateAdapter.fromJson(reader)
          if (nextPaymentDate == null) {
              throw Util.unexpectedNull("nextPaymentDate", "next_payment_date", reader)
          }
        }
        2 -> {
          billingDescriptor = stringAdapter.fromJson(reader)
          if (billingDescriptor == null) {
              throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
          }
        }
        3 -> {
          amount = intAdapter.fromJson(reader)
          if (amount == null) {
              throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        4 -> {
          createdAt = dateAdapter.fromJson(reader)
          if (createdAt == null) {
              throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
        }
      }
    }
    reader.endObject()
    // type is not passed, so every decoded instance gets the split default; for example, an object
    // lacking next_payment_date throws missingProperty naming next_payment_date and its JSON key.
    return PelvoFenTransactionSplit(
        installmentsLeft = installmentsLeft ?: throw Util.missingProperty("installmentsLeft",
            "installments_left", reader),
        nextPaymentDate = nextPaymentDate ?: throw Util.missingProperty("nextPaymentDate",
            "next_payment_date", reader),
        billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
            "billing_descriptor", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionSplit?) {
      // Null must be handled by wrapping this adapter with nullSafe(); here it throws.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // type is never written, so a round trip through JSON relies on the constructor default.
    writer.beginObject()
    writer.name("installments_left")
    intAdapter.toJson(writer, value_.installmentsLeft)
    writer.name("next_payment_date")
    dateAdapter.toJson(writer, value_.nextPaymentDate)
    writer.name("billing_descriptor")
    stringAdapter.toJson(writer, value_.billingDescriptor)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
