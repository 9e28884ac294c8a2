/*
 * Converts CardTransaction values to and from JSON objects with the keys type, amount, created and
 * processed, passing each value to an adapter taken from the Moshi instance. Reading rejects
 * explicit nulls and missing required keys, and records in a bit mask whether processed appeared.
 * If it did, the primary constructor is called. Otherwise a reflective default-argument
 * constructor, looked up once and cached, lets the class supply its own default.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTransaction>() {
  /**
   * selectName returns the index of the matched key in this list, so the when branches 0 to 3 rely
   * on this exact order; the JSON key amount fills the property _amount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "created",
      "processed")

  private val transactionStateAdapter: JsonAdapter<CardTransaction.TransactionState> =
      moshi.adapter(CardTransaction.TransactionState::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "_amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "created")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "processed")

  /**
   * Cached after the first lookup; volatile so other threads see it, though racing threads may
   * each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<CardTransaction>? = null

  override fun fromJson(reader: JsonReader): CardTransaction {
    var type: CardTransaction.TransactionState? = null
    var amount: Int? = null
    var created: Date? = null
    var processed: Boolean? = false
    // All bits start set, meaning use the default; reading processed clears bit 3, giving
    // 0xfffffff7, and no other key touches the mask.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values instead of failing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = transactionStateAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          amount = intAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("_amount", "amount", reader)
          }
        }
        2 -> {
          created = dateAdapter.fromJson(reader)
          if (created == null) {
            throw Util.unexpectedNull("created", "created", reader)
          }
        }
        3 -> {
          processed = booleanAdapter.fromJson(reader)
          if (processed == null) {
            throw Util.unexpectedNull("processed", "processed", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // True only when processed was read, so every argument is known and no default is needed; a
    // missing type, amount or created still throws.
    if (mask == 0xfffffff7.toInt()) {
      if (type == null) {
        throw Util.missingProperty("type", "type", reader)
      }
      if (amount == null) {
        throw Util.missingProperty("_amount", "amount", reader)
      }
      if (created == null) {
        throw Util.missingProperty("created", "created", reader)
      }
      val result = CardTransaction(
          type = type,
          _amount = amount,
          created = created,
          processed = processed!!
      )
      return result
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef: Constructor<CardTransaction>? = this.constructorRef
      // The four property types, then the int mask and Moshi's marker type, matching the shape of
      // Kotlin's default-argument constructor.
      if (constructorRef == null) {
        constructorRef = CardTransaction::class.java.getDeclaredConstructor(
            CardTransaction.TransactionState::class.java,
            Int::class.javaPrimitiveType, Date::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // With bit 3 still set, the processed value passed here (false from initialization) is
      // ignored and the class default applies.
      return constructorRef.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          amount ?: throw Util.missingProperty("_amount", "amount", reader),
          created ?: throw Util.missingProperty("created", "created", reader),
          processed,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardTransaction?) {
    // Null values throw here, so nullable values need a null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    transactionStateAdapter.toJson(writer, value_.type)
    writer.name("amount")
    intAdapter.toJson(writer, value_._amount)
    writer.name("created")
    dateAdapter.toJson(writer, value_.created)
    writer.name("processed")
    booleanAdapter.toJson(writer, value_.processed)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CardTransaction").append(')') }
}
