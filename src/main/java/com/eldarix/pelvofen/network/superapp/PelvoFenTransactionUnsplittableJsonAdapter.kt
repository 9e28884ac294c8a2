/*
 * Reads and writes PelvoFenTransactionUnsplittable JSON through Moshi for the three keys
 * billing_descriptor, amount and created_at. fromJson collects values in any key order into
 * nullable locals, fails at once on an explicit JSON null and fails after endObject on any key
 * that never appeared. The type property is not read here, so the constructor default supplies it.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date

class PelvoFenTransactionUnsplittableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelvoFenTransactionUnsplittable>() {
  /**
   * Positions are 0 billing_descriptor, 1 amount, 2 created_at and must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billing_descriptor",
      "amount", "created_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billingDescriptor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  /**
   * Date handling comes from whatever Date adapter the given Moshi instance provides.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  @Volatile
  private var constructorRef: Constructor<PelvoFenTransactionUnsplittable>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PelvoFenTransactionUnsplittable").append(')') }

  override fun fromJson(reader: JsonReader): PelvoFenTransactionUnsplittable {
    // A local still null after the loop can only mean the key was absent.
    var billingDescriptor: String? = null
    var amount: Int? = null
    var createdAt: Date? = null
    reader.beginObject()
    // A repeated key is read again and its later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present null is rejected here, e.g. {"billing_descriptor": null} throws
        // unexpectedNull.
        0 -> billingDescriptor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billingDescriptor", "billing_descriptor",
            reader)
        1 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        2 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at",
              reader)
        }
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields, such as split-only ones
          // like terms, do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in declaration order, so a body missing both amount and created_at reports
    // amount.
    return PelvoFenTransactionUnsplittable(
        billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
            "billing_descriptor", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionUnsplittable?) {
    // The root value must be non-null; its own properties are all non-null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only the three JSON keys are written; type is left out of the output.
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
