/*
 * Converts LoanTermsResponse to and from a JSON object with the names instrument_application and
 * payment_instruments, handing each value to a nested adapter that the Moshi instance supplies at
 * construction. fromJson records in a bitmask which of the two names were present. If both were,
 * it calls the primary constructor; otherwise it calls the Kotlin synthetic defaults constructor,
 * whose reflective lookup is cached in constructorRef. toJson writes both names in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanTermsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoanTermsResponse>() {
  /**
   * This order fixes the indices that selectName returns: 0 for instrument_application, 1 for
   * payment_instruments, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_application",
      "payment_instruments")

  private val nullableInstrumentApplicationAdapter:
      JsonAdapter<LoanTermsResponse.InstrumentApplication?> =
      moshi.adapter(LoanTermsResponse.InstrumentApplication::class.java, emptySet(),
      "instrumentApplication")

  private val listOfInstrumentAdapter: JsonAdapter<List<Instrument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Instrument::class.java),
      emptySet(), "paymentInstruments")

  @Volatile
  private var constructorRef: Constructor<LoanTermsResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("LoanTermsResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoanTermsResponse {
    var instrumentApplication: LoanTermsResponse.InstrumentApplication? = null
    var paymentInstruments: List<Instrument>? = null

    // Every bit starts set; bit 0 is cleared when instrument_application is read and bit 1 when
    // payment_instruments is read, so a bit still set marks a parameter that should take its
    // Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          instrumentApplication = nullableInstrumentApplicationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here throws, whereas a missing payment_instruments name falls through to
          // the defaults path.
          paymentInstruments = listOfInstrumentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("paymentInstruments", "payment_instruments", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoanTermsResponse(
          instrumentApplication = instrumentApplication,
          paymentInstruments = paymentInstruments as List<Instrument>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoanTermsResponse> =
          this.constructorRef ?: LoanTermsResponse::class.java.getDeclaredConstructor(LoanTermsResponse.InstrumentApplication::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, if only instrument_application appears, mask0 is 0xfffffffe, so bit 1 tells
      // the constructor to ignore the null passed for paymentInstruments and use its default; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          instrumentApplication,
          paymentInstruments,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoanTermsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("instrument_application")
    nullableInstrumentApplicationAdapter.toJson(writer, value_.instrumentApplication)
    writer.name("payment_instruments")
    listOfInstrumentAdapter.toJson(writer, value_.paymentInstruments)
    writer.endObject()
  }
}
