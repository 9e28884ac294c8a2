/*
 * Converts PelvoFenTransactionUnsplittable to and from a JSON object using the same scheme as the
 * splittable adapter, but with only three keys. fromJson gathers each key into a nullable local
 * through per-type delegate adapters and skips unknown keys. After the object closes, it demands
 * all three before building the instance. toJson writes them back in options order.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class PelvoFenTransactionUnsplittableJsonAdapter(moshi: Moshi) :
    JsonAdapter<PelvoFenTransactionUnsplittable>() {
      /**
       * Positions here give selectName's 0, 1 and 2, which the when branches below map to
       * billingDescriptor, amount and createdAt.
       */
      private val options: JsonReader.Options =
          JsonReader.Options.of("billing_descriptor", "amount", "created_at")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "billingDescriptor")

      private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

      private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
          "createdAt")

      @Volatile
      private var constructorRef: Constructor<PelvoFenTransactionUnsplittable>? = null

      override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PelvoFenTransactionUnsplittable").append(')')
      }

      override fun fromJson(reader: JsonReader): PelvoFenTransactionUnsplittable {
        var billingDescriptor: String? = null
        var amount: Int? = null
        var createdAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // For input {"amount":500,"extra":1}, amount takes index 1, extra gives -1 and is
          // skipped, and then the check after endObject throws for the missing billing_descriptor.
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            // A null value throws here, while an absent key is reported after the loop.
            0 -> billingDescriptor = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
            1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                "amount", reader)
            2 -> createdAt = dateAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
        }
        reader.endObject()
        // The order of these checks decides which missing key is reported when several are absent.
        if (billingDescriptor == null) {
          throw Util.missingProperty("billingDescriptor", "billing_descriptor", reader)
        }
        if (amount == null) {
          throw Util.missingProperty("amount", "amount", reader)
        }
        if (createdAt == null) {
          throw Util.missingProperty("createdAt", "created_at", reader)
        }
        // type is not passed, so the unsplittable default is used.
        return PelvoFenTransactionUnsplittable(
            billingDescriptor = billingDescriptor,
            amount = amount,
            createdAt = createdAt,
        )
      }

      override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionUnsplittable?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, and the transient type is not part of the output.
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
