/*
 * Converts between JSON objects and CreditCard instances for Moshi, mapping snake_case keys such
 * as card_number and autopay_count to constructor parameters. fromJson reads keys in any order and
 * hands each value to a per-type adapter built once from the supplied Moshi. It records in a
 * bitmask which defaulted parameters were seen. When every one was seen it calls the constructor
 * directly; otherwise it uses a reflectively found defaults constructor cached in constructorRef.
 * toJson writes the same twelve keys back in a fixed order.
 */
package com.eldarix.instruments.network.api.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {@code toString()} returns "GeneratedJsonAdapter(CreditCard)".
 */
class CreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCard>() {

  /**
   * The position of each key is the index selectName returns, so the when branches in fromJson
   * must follow this order: "id" is 0 and "autopay_count" is 11.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "remove_warning", "name", "type", "card_number", "card_type",
      "cvc", "expiration", "network", "zipcode", "state", "autopay_count")

  /**
   * One adapter serves all eight nullable String keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id", "adapter(...)")

  private val nullableRemoveInstrumentWarningAdapter:
      JsonAdapter<Instrument.RemoveInstrumentWarning?> =
      MoshiAdapterLookup.adapterFor(moshi, Instrument.RemoveInstrumentWarning::class.java,
      "removeWarning", "adapter(...)")

  /**
   * Used only for type and state, whose parameters are non-nullable, so fromJson turns a null
   * result into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType, "autopayCount",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<CreditCard>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(32,
      "GeneratedJsonAdapter(CreditCard)", "toString(...)")

  override fun fromJson(reader: JsonReader): CreditCard {
    reader.beginObject()
    var id: String? = null
    var removeWarning: Instrument.RemoveInstrumentWarning? = null
    var userName: String? = null
    var type: String? = null
    var cardNumber: String? = null
    var cardType: String? = null
    var cvc: String? = null
    var expirationDate: String? = null
    var network: String? = null
    var zipcode: String? = null
    var state: String? = null
    var autopayCount: Int? = null
    // Starts with all 32 bits set, and each of the first eleven keys clears its own bit when
    // present, from 0x1 for id to 0x400 for state. autopay_count has no bit because its parameter
    // has no default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit JSON null for type is rejected rather than replaced by the default,
          // although leaving the key out is accepted.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          cardNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          cardType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          cvc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          expirationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          network = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          state = stringAdapter.fromJson(reader)
          if (state == null) {
            throw Util.unexpectedNull("state", "state", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          autopayCount = intAdapter.fromJson(reader)
          // Unlike the other keys, this sets no mask bit; an absent autopay_count is caught only
          // after the loop, through missingProperty.
          if (autopayCount == null) {
            throw Util.unexpectedNull("autopayCount", "autopay_count", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with the low eleven bits cleared, meaning all eleven defaulted keys
    // appeared. If state were absent, bit 0x400 would stay set, so mask0 would be 0xfffffc00 and
    // the reflective path below would run.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreditCard(
          id = id,
          removeWarning = removeWarning,
          userName = userName,
          type = type as String,
          cardNumber = cardNumber,
          _cardType = cardType,
          cvc = cvc,
          expirationDate = expirationDate,
          network = network,
          zipcode = zipcode,
          state = state as String,
          autopayCount = autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CreditCard> = this.constructorRef ?:
        CreditCard::class.java.getDeclaredConstructor(String::class.java,
        Instrument.RemoveInstrumentWarning::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The synthetic constructor takes the twelve values, then mask0, then a null marker. Each bit
    // still set in mask0 makes it use the parameter's default instead of the null passed for that
    // absent key.
    return localConstructor.newInstance(
        id,
        removeWarning,
        userName,
        type,
        cardNumber,
        cardType,
        cvc,
        expirationDate,
        network,
        zipcode,
        state,
        autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditCard?) {
    // Null input is refused; callers must wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All twelve keys are written every time, even for defaulted values; whether null values
    // produce entries depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("remove_warning")
    nullableRemoveInstrumentWarningAdapter.toJson(writer, value_.removeWarning)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("card_number")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_._cardType)
    writer.name("cvc")
    nullableStringAdapter.toJson(writer, value_.cvc)
    writer.name("expiration")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("network")
    nullableStringAdapter.toJson(writer, value_.network)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("autopay_count")
    intAdapter.toJson(writer, value_.autopayCount)
    writer.endObject()
  }
}
