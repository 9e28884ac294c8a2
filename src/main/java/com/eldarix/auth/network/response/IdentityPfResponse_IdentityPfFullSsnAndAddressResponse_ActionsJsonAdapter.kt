package com.eldarix.auth.network.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Actions
import com.squareup.moshi.internal.Util

/**
 * Maps the "submit_full_ssn_and_address" key onto Actions.submitSsnAndAddress. This key is
 * required and may not be null.
 */
public class IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_ActionsJsonAdapter(
  moshi: E_2,
) : r_2<Actions>() {
  private val options: u_2.b_2 = u_2.b_2.a("submit_full_ssn_and_address")

  private val pfUrlAdapter: r_2<PfUrl> =
      MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "submitSsnAndAddress", "adapter(...)")

  /**
   * 84 is the length of the string that follows.
   */
  override fun toString(): String = SentryMessageHelper.build(84,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Actions)", "toString(...)")

  override fun fromJson(reader: u_2): Actions {
    var submitSsnAndAddress: PfUrl? = null

    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        // Errors give the Kotlin property name first and the JSON key second.
        0 -> submitSsnAndAddress = pfUrlAdapter.fromJson(reader) ?: throw
            Util.m("submitSsnAndAddress", "submit_full_ssn_and_address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    return Actions(
      submitSsnAndAddress = submitSsnAndAddress ?: throw
          Util.g("submitSsnAndAddress", "submit_full_ssn_and_address", reader)
    )
  }

  /**
   * A null Actions is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: A_2, value_: Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("submit_full_ssn_and_address")
    pfUrlAdapter.toJson(writer, value_.submitSsnAndAddress)
    writer.i()
  }
}
