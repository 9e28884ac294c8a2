/*
 * Converts InstrumentAutopayInfoResponse to and from a JSON object whose five keys are all
 * optional. It uses list adapters built from parameterized List types, plus one string adapter
 * shared by both disclosure URLs. fromJson stores each recognised value, skips unknown keys and
 * clears one bit of mask0 for each key it sees. If every key appeared, the data class constructor
 * is called directly; otherwise a reflective defaults constructor, cached in constructorRef,
 * receives the mask so that unseen properties fall back to their declared defaults. toJson writes
 * all five keys in a fixed order.
 */
package com.eldarix.settings.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.instruments.network.api.models.Instrument
import app.json.AdapterResolver
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstrumentAutopayInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentAutopayInfoResponse>() {

  /**
   * The indices 0 to 4 that selectName returns follow this order, and they match the when branches
   * and bit positions 0 to 4 in the masks.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("charges", "candidate_instruments",
        "supported_instrument_types", "autopay_authorization_disclosure_url",
        "one_time_authorization_disclosure_url")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for a List of
   * AutopayCharge rather than a raw List.
   */
  private val nullableListOfAutopayChargeAdapter: JsonAdapter<List<AutopayCharge>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, AutopayCharge::class.java), "charges", "adapter(...)")
  private val nullableListOfInstrumentAdapter: JsonAdapter<List<Instrument>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Instrument::class.java), "instruments", "adapter(...)")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "supportedInstruments", "adapter(...)")
  /**
   * This adapter serves both disclosure URL fields, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "autopayAuthorizationDisclosure", "adapter(...)")

  /**
   * Filled the first time a payload is missing any key, then reused. It is volatile so the cached
   * constructor is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<InstrumentAutopayInfoResponse>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(51, "GeneratedJsonAdapter(InstrumentAutopayInfoResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): InstrumentAutopayInfoResponse {
    var charges: List<AutopayCharge>? = null
    var instruments: List<Instrument>? = null
    var supportedInstruments: List<String>? = null
    var autopayAuthorizationDisclosure: String? = null
    var oneTimeAuthorizationDisclosure: String? = null
    // -1 sets all bits, and each branch clears its own bit. A repeated key overwrites the earlier
    // value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For unknown keys, skipName and then skipValue consume both the name and its whole
          // value, including nested arrays or objects.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          charges = nullableListOfAutopayChargeAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit null, so a sent null is kept
          // rather than replaced by the default.
          mask0 = mask0 and MASK_0
        }
        1 -> {
          instruments = nullableListOfInstrumentAdapter.fromJson(reader)
          mask0 = mask0 and MASK_1
        }
        2 -> {
          supportedInstruments = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and MASK_2
        }
        3 -> {
          autopayAuthorizationDisclosure = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and MASK_3
        }
        4 -> {
          oneTimeAuthorizationDisclosure = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and MASK_4
        }
      }
    }
    reader.endObject()
    // For example, if only charges and candidate_instruments are sent, -1 and -2 and -3 = -4,
    // which is not -32. The defaults path then runs with bits 2, 3 and 4 still set for the three
    // missing properties.
    if (mask0 == PRESENT_MASK_0) {
      return InstrumentAutopayInfoResponse(
        charges = charges,
        instruments = instruments,
        supportedInstruments = supportedInstruments,
        autopayAuthorizationDisclosure = autopayAuthorizationDisclosure,
        oneTimeAuthorizationDisclosure = oneTimeAuthorizationDisclosure
      )
    }
    // The parameter list mirrors the five properties, followed by the int mask and the marker type
    // that Kotlin adds to its synthetic defaults constructor.
    val localConstructor = constructorRef ?: InstrumentAutopayInfoResponse::class.java.getDeclaredConstructor(
      List::class.java,
      List::class.java,
      List::class.java,
      String::class.java,
      String::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      charges,
      instruments,
      supportedInstruments,
      autopayAuthorizationDisclosure,
      oneTimeAuthorizationDisclosure,
      mask0,
      null
    )
  }

  /**
   * Null lists or strings are written as JSON null; whether their key is kept depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InstrumentAutopayInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("charges")
    nullableListOfAutopayChargeAdapter.toJson(writer, value_.charges)
    writer.name("candidate_instruments")
    nullableListOfInstrumentAdapter.toJson(writer, value_.instruments)
    writer.name("supported_instrument_types")
    nullableListOfStringAdapter.toJson(writer, value_.supportedInstruments)
    writer.name("autopay_authorization_disclosure_url")
    nullableStringAdapter.toJson(writer, value_.autopayAuthorizationDisclosure)
    writer.name("one_time_authorization_disclosure_url")
    nullableStringAdapter.toJson(writer, value_.oneTimeAuthorizationDisclosure)
    writer.endObject()
  }

  companion object {
    private const val MASK_0: Int = 1.inv()
    // All five properties were read from the JSON
    private const val PRESENT_MASK_0: Int = -32
    private const val MASK_1: Int = 2.inv()
    private const val MASK_2: Int = 4.inv()
    private const val MASK_3: Int = 8.inv()
    private const val MASK_4: Int = 0x10.inv()
  }
}
