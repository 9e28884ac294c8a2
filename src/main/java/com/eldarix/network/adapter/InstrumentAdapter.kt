/*
 * Converts JSON to and from the Instrument subtypes by handing each one to a Moshi delegate
 * adapter for its subtype. Reading loads the whole JSON value into a map and compares its "type"
 * string with the entries of Instrument.types. The map then goes to the delegate for the matching
 * class. Writing matches instrumentType against the same table and lets the delegate write. Both
 * directions throw JsonDataException when no entry leads to a known delegate.
 */
package com.eldarix.network.adapter

import com.eldarix.network.models.Ach
import com.eldarix.network.models.Check
import com.eldarix.network.models.CreditCard
import com.eldarix.network.models.DebitCard
import com.eldarix.network.models.Instrument
import com.eldarix.network.models.Pad
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Holds no state, so Moshi can call both methods from any thread, with the delegates supplied per
 * call.
 */
object InstrumentAdapter {

  @FromJson
  @Suppress("ComplexMethod", "LongParameterList")
  fun fromJson(
      jsonReader: JsonReader,
      achDelegate: JsonAdapter<Ach>,
      checkDelegate: JsonAdapter<Check>,
      creditDelegate: JsonAdapter<CreditCard>,
      debitDelegate: JsonAdapter<DebitCard>,
      padDelegate: JsonAdapter<Pad>,
  ): Instrument? {
    // JSON that is not an object, such as an array or a literal null, gives null instead of an
    // error.
    @Suppress("UNCHECKED_CAST")
    val map = jsonReader.readJsonValue() as? Map<String, Any?> ?: return null

    // Entries are checked in table order and the first value equal to the map's "type" wins.
    for ((type, value) in Instrument.types) {
      var clazz = type

      if (value == map["type"] as? String) {

        // A credit_card entry with card_type "debit" is read as a debit card.
        if (value == "credit_card" && map["card_type"] == "debit") {
          clazz = DebitCard::class.java
        }

        // The else branch catches table entries whose class has no delegate here.
        return when (clazz) {
          Ach::class.java -> {
            achDelegate.fromJsonValue(map)
          }

          Check::class.java -> {
            checkDelegate.fromJsonValue(map)
          }

          CreditCard::class.java -> {
            creditDelegate.fromJsonValue(map)
          }

          DebitCard::class.java -> {
            debitDelegate.fromJsonValue(map)
          }

          Pad::class.java -> {
            padDelegate.fromJsonValue(map)
          }

          else -> throw JsonDataException("Unknown type type for type adapter Instrument")
        }
      }
    }

    // Reached when "type" is absent, is not a string or matches no table value.
    throw JsonDataException("Unknown type type for type adapter Instrument")
  }

  @ToJson
  @Suppress("ComplexMethod", "LongParameterList")
  fun toJson(
      writer: JsonWriter,
      instrument: Instrument?,
      achDelegate: JsonAdapter<Ach>,
      checkDelegate: JsonAdapter<Check>,
      creditDelegate: JsonAdapter<CreditCard>,
      debitDelegate: JsonAdapter<DebitCard>,
      padDelegate: JsonAdapter<Pad>
  ) {
    // A null instrument is written as JSON null, so callers need no nullSafe wrapper.
    if (instrument == null) {
      writer.nullValue()
      return
    }

    for ((type, value) in Instrument.types) {
      // Matching uses instrumentType, not the runtime class, so if the two disagree the cast below
      // throws ClassCastException.
      if (value == instrument.instrumentType) {
        when (type) {
          Ach::class.java -> {
            achDelegate.toJson(writer, instrument as Ach)
          }

          Check::class.java -> {
            checkDelegate.toJson(writer, instrument as Check)
          }

          CreditCard::class.java -> {
            creditDelegate.toJson(writer, instrument as CreditCard)
          }

          DebitCard::class.java -> {
            debitDelegate.toJson(writer, instrument as DebitCard)
          }

          Pad::class.java -> {
            padDelegate.toJson(writer, instrument as Pad)
          }

          else -> break
        }
        return
      }
    }

    throw JsonDataException("Unknown type type for type adapter Instrument")
  }
}
