package com.eldarix.network.request

import adapters.AdapterLookup
import java.io.IOException
import java.lang.reflect.Constructor
import l20.d0_2
import l20.r_2
import l20.u_2
import l20.z_2
import n20.c_2

class AchConfirmationRequestJsonAdapter(moshi: d0_2) : r_2<AchConfirmationRequest>() {

  private val options: u_2.b_2 =
      u_2.b_2.a("account_number", "type")

  private val stringAdapter: r_2<String> = AdapterLookup.b(
    moshi, String::class.java,
      "accountNumber", "moshi.adapter(String::cl…),\n      \"accountNumber\")")

  @Volatile
  private var constructorRef: Constructor<AchConfirmationRequest>? = null

  override fun fromJson(reader: u_2): AchConfirmationRequest {
    var accountNumber: String? = null
    var type: String? = null

    reader.d()
    // Bits left set mark parameters still to be defaulted; bit 1 is type, the only one with a
    // default.
    var mask0 = -1
    loop@ while (reader.g()) {
      when (reader.h0(options)) {
        -1 -> {
          reader.q0()
          reader.z0()
        }
        0 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw c_2.n(
              "accountNumber", "account_number", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw c_2.n("type", "type",
              reader)
          // A JSON null for type throws rather than falling back to the default.
          mask0 = mask0 and (2).inv()
        }
        else -> continue@loop
      }
    }
    reader.f()
    // -1 with bit 1 cleared is -3, so type was read and the cast below holds.
    return if (mask0 == -3) {
      AchConfirmationRequest(
          accountNumber = accountNumber
              ?: throw c_2.h("accountNumber", "account_number", reader),
          type = type as String
      )
    } else {
      // Otherwise the mask picks defaults through reflection; a race on the cache only repeats the
      // lookup.
      val localConstructor: Constructor<AchConfirmationRequest> =
          this.constructorRef
              ?: AchConfirmationRequest::class.java.getDeclaredConstructor(
                  String::class.java, String::class.java, Integer.TYPE, c_2.c).also {
                    this.constructorRef = it
                  }
      localConstructor.newInstance(
          accountNumber ?: throw c_2.h("accountNumber", "account_number", reader), type,
          mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: z_2, value_: AchConfirmationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.h("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.h("type")
    stringAdapter.toJson(writer, value_.type)
    writer.g()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AchConfirmationRequest)"
}
