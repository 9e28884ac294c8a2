/*
 * Reads and writes CreditCard JSON objects while keeping the data class's constructor defaults for
 * any key the payload leaves out. fromJson stores each known key in a local and clears one bit of
 * mask0 for each defaulted parameter it sees. After the object closes, a mask with every defaulted
 * key present goes to the plain constructor. Any other mask goes to Kotlin's synthetic defaults
 * constructor, which fills in the parameters whose bits are still set. That constructor is found
 * by reflection once and cached in constructorRef for later calls.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CreditCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditCard>() {
  /**
   * Position matters: index n is the selectName result handled in fromJson, and for indexes 0 to
   * 10 it is also the mask bit that key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "remove_warning", "name",
      "type", "card_number", "card_type", "cvc", "expiration", "network", "zipcode", "state",
      "autopay_count")

  /**
   * One nullable String adapter serves all eight optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  private val nullableRemoveInstrumentWarningAdapter:
      JsonAdapter<Instrument.RemoveInstrumentWarning?> =
      moshi.adapter<Instrument.RemoveInstrumentWarning?>(Instrument.RemoveInstrumentWarning::class.java,
      emptySet(), "removeWarning")

  /**
   * This non-null String adapter is used only for type and state, so an explicit JSON null for
   * either is rejected instead of stored.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "autopayCount")

  public override fun toString(): String = "GeneratedJsonAdapter(CreditCard)"

  /**
   * The field is volatile so a constructor cached by one thread is seen by others; it is filled on
   * the first trip through the defaults branch.
   */
  @Volatile
  private var constructorRef: Constructor<CreditCard>? = null

  public override fun fromJson(reader: JsonReader): CreditCard {
    // Starts with every bit set, and each bit still set at the end tells the synthetic constructor
    // to use that parameter's default.
    var mask0 = -1
    var id: String? = null
    var removeWarning: Instrument.RemoveInstrumentWarning? = null
    var userName: String? = null
    var type: String? = null
    var cardNumber: String? = null
    var _cardType: String? = null
    var cvc: String? = null
    var expirationDate: String? = null
    var network: String? = null
    var zipcode: String? = null
    var state: String? = null
    var autopayCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          removeWarning = nullableRemoveInstrumentWarningAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // The type and state properties are non-null, so a JSON null for them throws.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          cardNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          _cardType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          cvc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          expirationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          network = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          // autopayCount has no default and clears no bit; whether it was present is checked when
          // the object is built.
          autopayCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("autopayCount", "autopay_count", reader)

        }
      }
    }
    reader.endObject()
    // 0xFFFFF800 has bits 0 to 10 clear, one for each of the 11 defaulted parameters. A payload
    // with all twelve keys gives -1 and ~0x7FF = 0xFFFFF800 and takes this branch, where type and
    // state were surely read, so their casts hold. Leaving out only "state" keeps bit 10 set,
    // giving 0xFFFFFC00, and that goes to the reflective branch.
    if (mask0 == 0xFFFFF800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreditCard(
          id = id,
          removeWarning = removeWarning,
          userName = userName,
          type = type as String,
          cardNumber = cardNumber,
          _cardType = _cardType,
          cvc = cvc,
          expirationDate = expirationDate,
          network = network,
          zipcode = zipcode,
          state = state as String,
          autopayCount = autopayCount ?: throw Util.missingProperty("autopayCount", "autopay_count",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CreditCard::class.java.getDeclaredConstructor(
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
      // The mask follows autopayCount, and the marker slot takes null. A type or state left null
      // because its key was absent is replaced by its default, since its bit is still set. A
      // missing autopayCount throws before the call.
      return localConstructor.newInstance(
          id,
          removeWarning,
          userName,
          type,
          cardNumber,
          _cardType,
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

  public override fun toJson(writer: JsonWriter, value_: CreditCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nullable ones included, in the same order as options; whether null
    // values appear in the output depends on the writer's serializeNulls setting.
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
