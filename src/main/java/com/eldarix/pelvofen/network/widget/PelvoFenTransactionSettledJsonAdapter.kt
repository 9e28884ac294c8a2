/*
 * Reads and writes PelvoFenTransactionSettled as a flat JSON object through Moshi. Three delegate
 * adapters, fetched at construction, handle the string, int and date values. fromJson reads the
 * keys in any order into nullable locals and constructs the result only after endObject. toJson
 * emits the keys in a fixed order. The when indexes must track the key order passed to options.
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
 * Maps PelvoFenTransactionSettled to the JSON keys billing_descriptor, amount and created_at. The
 * type field is never read or written.
 */
public class PelvoFenTransactionSettledJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelvoFenTransactionSettled>() {
  /**
   * selectName returns the position of a name in this list, from 0 to 2, or -1 for a name not
   * listed. The when in fromJson relies on that mapping.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("billing_descriptor", "amount", "created_at")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "billingDescriptor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  /**
   * The lookup happens here, so a Moshi instance lacking a Date adapter makes this adapter fail at
   * construction rather than on the first read.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  @Volatile
  private var constructorRef: Constructor<PelvoFenTransactionSettled>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(")
      append("PelvoFenTransactionSettled")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PelvoFenTransactionSettled {
    var billingDescriptor: String? = null
    var amount: Int? = null
    var createdAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billingDescriptor = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
        1 -> amount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> createdAt = dateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with billing_descriptor and created_at but no amount takes this
    // branch and fails in missingProperty for amount.
    return if (amount == null) {
        PelvoFenTransactionSettled(
            billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
                "billing_descriptor", reader),
            amount = throw Util.missingProperty("amount", "amount", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    } else {
        PelvoFenTransactionSettled(
            billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
                "billing_descriptor", reader),
            amount = amount,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionSettled?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has exactly these three keys in this order, whatever order fromJson
    // accepted.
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
