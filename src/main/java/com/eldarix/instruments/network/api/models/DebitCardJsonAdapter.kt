/*
 * Reads and writes DebitCard as a JSON object with Moshi. fromJson matches each name against the
 * options table and decodes the value with one of the delegate adapters. It records each defaulted
 * property it sees by clearing a bit in a mask. If every such property was present, it calls the
 * primary constructor; otherwise it calls the synthetic defaults constructor, found by reflection
 * and cached. toJson always writes all twelve names in a fixed order.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DebitCardJsonAdapter(moshi: Moshi) : JsonAdapter<DebitCard>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson must stay in this same order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "id",
      "remove_warning",
      "name",
      "type",
      "card_number",
      "card_type",
      "cvc",
      "expiration",
      "network",
      "zipcode",
      "state",
      "autopay_count"
    )

  /**
   * One nullable delegate serves every optional string field. A JSON null becomes a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableRemoveInstrumentWarningAdapter: JsonAdapter<Instrument.RemoveInstrumentWarning?> =
    moshi.adapter(Instrument.RemoveInstrumentWarning::class.java, emptySet(), "removeWarning")

  /**
   * This is used for "type" and "state". A JSON null makes it return null, and fromJson turns that
   * into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "autopayCount")

  /**
   * This is filled on first use by the defaults branch of fromJson. Two threads may both do the
   * reflective lookup, and each stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DebitCard>? = null

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(DebitCard)": 21 plus 9 plus 1.
   */
  override fun toString(): String =
    buildString(31) { append("GeneratedJsonAdapter(").append("DebitCard").append(')') }

  override fun fromJson(reader: JsonReader): DebitCard {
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
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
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
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 0x400.inv()
        }
        // autopay_count has no default and no mask bit. If it is absent, both construction
        // branches throw missingProperty.
        11 -> autopayCount =
          intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autopayCount", "autopay_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 through 10 stand for the eleven defaulted properties. If all were seen, those eleven
    // bits are cleared and the mask equals 0xfffff800. If cvc is missing, for example, 0x40 stays
    // set, the mask becomes 0xfffff840, and the else branch runs.
    if (mask0 == 0xfffff800.toInt()) {
      // All defaulted properties were present, so the primary constructor can be used
      return DebitCard(
        id,
        removeWarning,
        userName,
        type as String,
        cardNumber,
        cardType,
        cvc,
        expirationDate,
        network,
        zipcode,
        state as String,
        autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count", reader)
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their default values
      val localConstructor: Constructor<DebitCard> = this.constructorRef
        ?: DebitCard::class.java.getDeclaredConstructor(
          String::class.java,
          Instrument.RemoveInstrumentWarning::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The extra mask argument tells the constructor which parameters to replace with their
      // defaults. Set bits mean "use the default", so a null type or state passed here is not
      // used. The trailing null fills the marker parameter.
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
  }

  /**
   * The card_type value is read from _cardType, not from the cardType property that fromJson
   * fills.
   */
  override fun toJson(writer: JsonWriter, value_: DebitCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
