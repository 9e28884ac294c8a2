package com.salesforce.android.smi.network.internal.dto.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2

import com.eldarix.actions.network.models.a_2
import com.eldarix.actions.network.models.b_2
import com.squareup.moshi.internal.Util

internal class AuthenticatedTokenResponseJsonAdapter(moshi: E_2) : r_2<AuthenticatedTokenResponse>() {
  /**
   * The name order sets the indexes matched below: accessToken is 0 and lastEventId is 1.
   */
  private val options: u_2.b_2 = u_2.b_2.a("accessToken", "lastEventId")
  private val stringAdapter: r_2<String> = a_2.a(moshi, String::class.java, "accessToken", "moshi.adapter(String::cl\u2026t(),\n      \"accessToken\")")

  /**
   * 48 is the length of the literal that follows: 21 + 26 + 1 characters.
   */
  override fun toString(): String = b_2.a(48, "GeneratedJsonAdapter(AuthenticatedTokenResponse)", "toString(...)")

  /**
   * Both fields are required. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: u_2): AuthenticatedTokenResponse {
    reader.q0()
    var accessToken: String? = null
    var lastEventId: String? = null
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          // Unknown property: skip its name and value
          reader.j0()
          reader.z()
        }
        // A null value throws here, at the field, rather than being treated as absent.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.m("accessToken", "accessToken", reader)
        1 -> lastEventId = stringAdapter.fromJson(reader) ?: throw Util.m("lastEventId", "lastEventId", reader)
      }
    }
    reader.o1()
    // Keys that never appeared are still null here and throw now.
    return AuthenticatedTokenResponse(
      accessToken = accessToken ?: throw Util.g("accessToken", "accessToken", reader),
      lastEventId = lastEventId ?: throw Util.g("lastEventId", "lastEventId", reader),
    )
  }

  override fun toJson(writer: A_2, value_: AuthenticatedTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.l("lastEventId")
    stringAdapter.toJson(writer, value_.lastEventId)
    writer.i()
  }
}
