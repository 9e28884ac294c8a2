package com.eldarix.checkout.network.response

import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.checkout.network.response.LoanTermsResponse.InstrumentApplication
import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

public class LoanTermsResponseJsonAdapter(moshi: E_2) : r_2<LoanTermsResponse>() {
  /**
   * Option order must match the when branches in fromJson; index 0 is instrument_application and
   * index 1 is payment_instruments.
   */
  private val options: u_2.b_2 = u_2.b_2.a("instrument_application",
      "payment_instruments")

  private val nullableInstrumentApplicationAdapter: r_2<InstrumentApplication?> =
      MoshiAdapterLookup.adapter(moshi, InstrumentApplication::class.java, "instrumentApplication",
      "adapter(...)")

  private val listOfInstrumentAdapter: r_2<List<Instrument>> =
      AdapterResolver.adapter(moshi, I_2.d(List::class.java, Instrument::class.java),
      "paymentInstruments", "adapter(...)")

  /**
   * Cached across calls. Two threads may both look it up, and either result serves, because the
   * lookup is the same.
   */
  @Volatile
  private var constructorRef: Constructor<LoanTermsResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoanTermsResponse").append(')') }

  override fun fromJson(reader: u_2): LoanTermsResponse {
    var instrumentApplication: InstrumentApplication? = null
    var paymentInstruments: List<Instrument>? = null
    // Every bit starts set. A cleared bit means that field appeared: bit 0 for
    // instrument_application, bit 1 for payment_instruments.
    var mask0 = -1
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        0 -> {
          instrumentApplication = nullableInstrumentApplicationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          paymentInstruments = listOfInstrumentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
          // An explicit JSON null here throws at once. If the key is simply absent, its bit stays
          // set and the constructor default applies.
          if (paymentInstruments == null) {
            throw Util.m("paymentInstruments", "payment_instruments", reader)
          }
        }
      }
    }
    reader.o1()
    // Only when both bits are cleared does this hold. Example: just payment_instruments sent gives
    // -1 and not 2 = 0xfffffffd, so the reflective path runs with bit 0 set.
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
          List::class.java, Int::class.javaPrimitiveType, Util.c).also { this.constructorRef =
          it }
      // mask0 goes to the defaults constructor so that every still-set bit takes its Kotlin
      // default, not the null passed.
      return localConstructorRef.newInstance(
          instrumentApplication,
          paymentInstruments,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; every field, nullable or not, is written in the fixed order below.
   */
  override fun toJson(writer: A_2, value_: LoanTermsResponse?) {
    when (value_) {
      null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      else -> {

      }
    }
    writer.d()
    writer.l("instrument_application")
    nullableInstrumentApplicationAdapter.toJson(writer, value_.instrumentApplication)
    writer.l("payment_instruments")
    listOfInstrumentAdapter.toJson(writer, value_.paymentInstruments)
    writer.i()
  }
}
