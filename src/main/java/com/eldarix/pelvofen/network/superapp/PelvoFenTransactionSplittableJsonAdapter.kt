/*
 * Reads and writes PelvoFenTransactionSplittable JSON through Moshi, mapping the snake_case keys
 * to the six properties. fromJson scans keys in any order into nullable locals and rejects an
 * explicit JSON null at once with unexpectedNull. It builds the object only after endObject,
 * throwing missingProperty for any of the six keys that never appeared. Three delegate adapters,
 * one each for Int, Date and String, are shared by all fields of the same type, and toJson writes
 * every key in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date

class PelvoFenTransactionSplittableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelvoFenTransactionSplittable>() {
  /**
   * selectName returns these positions: 0 terms, 1 installment_amount, 2
   * split_eligibility_expiration, 3 billing_descriptor, 4 amount, 5 created_at; reordering the
   * list without the when branches sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("terms",
      "installment_amount", "split_eligibility_expiration", "billing_descriptor", "amount",
      "created_at")

  /**
   * Shared by terms, installment_amount and amount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "terms")

  /**
   * Date handling comes from whatever Date adapter the given Moshi instance provides; it serves
   * both date fields.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "splitEligibilityExpiration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billingDescriptor")

  @Volatile
  private var constructorRef: Constructor<PelvoFenTransactionSplittable>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PelvoFenTransactionSplittable").append(')') }

  override fun fromJson(reader: JsonReader): PelvoFenTransactionSplittable {
    // All six locals start null, so after the loop a null means the key was absent, since present
    // nulls are rejected inside the loop.
    var terms: Int? = null
    var installmentAmount: Int? = null
    var splitEligibilityExpiration: Date? = null
    var billingDescriptor: String? = null
    var amount: Int? = null
    var createdAt: Date? = null
    reader.beginObject()
    // A repeated key is read again and its later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here; for example {"terms": null} throws
        // unexpectedNull before any later key is read.
        0 -> terms = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
        1 -> installmentAmount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("installmentAmount", "installment_amount", reader)
        2 -> splitEligibilityExpiration = dateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("splitEligibilityExpiration", "split_eligibility_expiration",
                reader)
        3 -> billingDescriptor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
        4 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        5 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at",
              reader)
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in the payload do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property is checked in this order once the whole object is consumed; for example a body
    // holding every key except created_at reads all values and then throws missingProperty for
    // createdAt.
    return PelvoFenTransactionSplittable(
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
        installmentAmount = installmentAmount ?: throw Util.missingProperty("installmentAmount",
            "installment_amount", reader),
        splitEligibilityExpiration = splitEligibilityExpiration ?:
            throw Util.missingProperty("splitEligibilityExpiration", "split_eligibility_expiration", reader),
        billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
            "billing_descriptor", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionSplittable?) {
    // The root value must be non-null, but since every property is non-null no field-level null
    // handling is needed.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, so output always holds all six keys.
    writer.beginObject()
    writer.name("terms")
    intAdapter.toJson(writer, value_.terms)
    writer.name("installment_amount")
    intAdapter.toJson(writer, value_.installmentAmount)
    writer.name("split_eligibility_expiration")
    dateAdapter.toJson(writer, value_.splitEligibilityExpiration)
    writer.name("billing_descriptor")
    stringAdapter.toJson(writer, value_.billingDescriptor)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
