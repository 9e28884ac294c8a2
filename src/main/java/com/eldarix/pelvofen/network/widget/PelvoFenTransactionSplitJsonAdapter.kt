/*
 * Translates PelvoFenTransactionSplit to and from a JSON object with Moshi. Only three delegate
 * adapters serve the five values: intAdapter handles both installments_left and amount, and
 * dateAdapter handles both next_payment_date and created_at. fromJson stores each key in a
 * nullable local as it appears, then builds the object after endObject, checking the five required
 * values in constructor order. toJson writes the five keys in that same order.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Maps PelvoFenTransactionSplit to five JSON keys. The type field is never read or written.
 */
public class PelvoFenTransactionSplitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelvoFenTransactionSplit>() {
  /**
   * A name's position in this list is the selectName result, from 0 to 4, and the when branches
   * match it one for one. A result of -1 means the name is not listed.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("installments_left", "next_payment_date", "billing_descriptor", "amount",
          "created_at")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "installmentsLeft")

  /**
   * The Date lookup runs in the constructor, so a Moshi instance without a registered Date adapter
   * fails here.
   */
  private val dateAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java, emptySet(), "nextPaymentDate")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "billingDescriptor")

  @Volatile
  private var constructorRef: Constructor<PelvoFenTransactionSplit>? = null

  /**
   * A capacity of 47 fits the 46 characters appended.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("PelvoFenTransactionSplit")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PelvoFenTransactionSplit {
    var installmentsLeft: Int? = null
    var nextPaymentDate: Date? = null
    var billingDescriptor: String? = null
    var amount: Int? = null
    var createdAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key appears twice, the later value wins. A null from a delegate stops parsing with
      // an error that names the property and the key.
      when (reader.selectName(options)) {
        0 -> installmentsLeft = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("installmentsLeft", "installments_left", reader)
        1 -> nextPaymentDate = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nextPaymentDate", "next_payment_date", reader)
        2 -> billingDescriptor = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
        3 -> amount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amount", "amount", reader)
        4 -> createdAt = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing values are reported in constructor order. For example, an object holding only amount
    // set to 100 takes the else branch and fails on installments_left first.
    return if (amount == null) {
        PelvoFenTransactionSplit(
            installmentsLeft = installmentsLeft ?: throw Util.missingProperty("installmentsLeft",
                "installments_left", reader),
            nextPaymentDate = nextPaymentDate ?: throw Util.missingProperty("nextPaymentDate",
                "next_payment_date", reader),
            billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
                "billing_descriptor", reader),
            amount = throw Util.missingProperty("amount", "amount", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    } else {
        PelvoFenTransactionSplit(
            installmentsLeft = installmentsLeft ?: throw Util.missingProperty("installmentsLeft",
                "installments_left", reader),
            nextPaymentDate = nextPaymentDate ?: throw Util.missingProperty("nextPaymentDate",
                "next_payment_date", reader),
            billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
                "billing_descriptor", reader),
            amount = amount,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }
  }

  /**
   * A null value_ is rejected here, so callers holding nullable values must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionSplit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every call writes all five keys in constructor order, regardless of the key order fromJson
    // received.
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
