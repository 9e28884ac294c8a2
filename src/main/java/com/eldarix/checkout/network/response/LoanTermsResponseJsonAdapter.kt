/*
 * Moshi adapter that reads and writes LoanTermsResponse as a JSON object with the keys
 * instrument_application and payment_instruments. fromJson matches keys by their position in
 * options, skips unknown keys, and clears one bit of mask0 for each property it sees. The final
 * mask decides between the plain constructor and the Kotlin defaults constructor, which is found
 * reflectively once and cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.eldarix.checkout.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.checkout.network.response.LoanTermsResponse.InstrumentApplication
import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

public class LoanTermsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTermsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_application",
      "payment_instruments")

  private val nullableInstrumentApplicationAdapter: JsonAdapter<InstrumentApplication?> =
      MoshiAdapterLookup.adapterFor(moshi, InstrumentApplication::class.java, "instrumentApplication",
      "adapter(...)")

  private val listOfInstrumentAdapter: JsonAdapter<List<Instrument>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Instrument::class.java),
      "paymentInstruments", "adapter(...)")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads racing
   * here both look up the same constructor, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<LoanTermsResponse>? = null

  /**
   * Capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoanTermsResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoanTermsResponse {
    var instrumentApplication: InstrumentApplication? = null
    var paymentInstruments: List<Instrument>? = null
    // All bits set means every defaulted parameter is still missing; bit 0 tracks
    // instrumentApplication and bit 1 tracks paymentInstruments.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key needs both its name and its value consumed before the next hasNext
          // call.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          instrumentApplication = nullableInstrumentApplicationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paymentInstruments = listOfInstrumentAdapter.fromJson(reader)
          // The bit is cleared before the null check, but a null list throws right after, so it
          // never reaches a constructor.
          mask0 = mask0 and 0xfffffffd.toInt()
          if (paymentInstruments == null) {
            throw Util.unexpectedNull("paymentInstruments", "payment_instruments", reader)
          }
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. With only payment_instruments present the mask is
    // 0xfffffffd, so the defaults constructor runs and bit 0 makes it use the default for
    // instrumentApplication.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoanTermsResponse(
          instrumentApplication = instrumentApplication,
          paymentInstruments = paymentInstruments as List<Instrument>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: LoanTermsResponse::class.java.getDeclaredConstructor(InstrumentApplication::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructorRef.newInstance(
          instrumentApplication,
          paymentInstruments,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoanTermsResponse?) {
    when (value_) {
      null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      else -> {

      }
    }
    writer.beginObject()
    writer.name("instrument_application")
    nullableInstrumentApplicationAdapter.toJson(writer, value_.instrumentApplication)
    writer.name("payment_instruments")
    listOfInstrumentAdapter.toJson(writer, value_.paymentInstruments)
    writer.endObject()
  }
}
