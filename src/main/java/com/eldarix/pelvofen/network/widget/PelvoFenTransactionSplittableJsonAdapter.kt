/*
 * Reads and writes PelvoFenTransactionSplittable as a JSON object through Moshi, handing each
 * value to Int, Date and String adapters obtained once at construction. fromJson walks the
 * object's keys, matches them against options by index and collects each value into a nullable
 * local. Only after the object ends does it check that all six were present, and then it calls the
 * constructor. toJson writes the same six keys in a fixed order. The transient type is neither
 * read nor written, so parsed objects get its default.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class PelvoFenTransactionSplittableJsonAdapter(moshi: Moshi) :
    JsonAdapter<PelvoFenTransactionSplittable>() {
      /**
       * Key order here fixes the indexes 0 to 5 that selectName returns and that the when branches
       * below rely on; reordering one without the other assigns values to the wrong property.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("terms",
          "installment_amount", "split_eligibility_expiration", "billing_descriptor", "amount",
          "created_at")

      /**
       * Shared by terms, installmentAmount and amount.
       */
      private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "terms")

      /**
       * Shared by both date fields, so the JSON date format comes from whatever Date adapter the
       * Moshi instance supplies.
       */
      private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
          "splitEligibilityExpiration")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "billingDescriptor")

      @Volatile
      private var constructorRef: Constructor<PelvoFenTransactionSplittable>? = null

      override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PelvoFenTransactionSplittable").append(')')
      }

      override fun fromJson(reader: JsonReader): PelvoFenTransactionSplittable {
        var terms: Int? = null
        var installmentAmount: Int? = null
        var splitEligibilityExpiration: Date? = null
        var billingDescriptor: String? = null
        var amount: Int? = null
        var createdAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // -1 means the key is not in options, so extra fields are tolerated rather than
          // rejected.
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            // An explicit JSON null fails at once, which is separate from a key that is absent;
            // absent keys are caught after the loop.
            0 -> terms = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms",
                reader)
            1 -> installmentAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "installmentAmount", "installment_amount", reader)
            2 -> splitEligibilityExpiration = dateAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("splitEligibilityExpiration",
                    "split_eligibility_expiration", reader)
            3 -> billingDescriptor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "billingDescriptor", "billing_descriptor", reader)
            4 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                reader)
            5 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                "created_at", reader)
          }
        }
        reader.endObject()
        // Checked only after endObject, so keys may arrive in any order, and a later duplicate key
        // overwrites the earlier value.
        if (terms == null) {
          throw Util.missingProperty("terms", "terms", reader)
        }
        if (installmentAmount == null) {
          throw Util.missingProperty("installmentAmount", "installment_amount", reader)
        }
        if (splitEligibilityExpiration == null) {
          throw Util.missingProperty("splitEligibilityExpiration", "split_eligibility_expiration",
              reader)
        }
        if (billingDescriptor == null) {
          throw Util.missingProperty("billingDescriptor", "billing_descriptor", reader)
        }
        if (amount == null) {
          throw Util.missingProperty("amount", "amount", reader)
        }
        if (createdAt == null) {
          throw Util.missingProperty("createdAt", "created_at", reader)
        }
        // type is left out, so the constructor's default splittable tag applies.
        return PelvoFenTransactionSplittable(
            terms = terms,
            installmentAmount = installmentAmount,
            splitEligibilityExpiration = splitEligibilityExpiration,
            billingDescriptor = billingDescriptor,
            amount = amount,
            createdAt = createdAt,
        )
      }

      override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionSplittable?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output field order matches options, and every property is written with none skipped.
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
