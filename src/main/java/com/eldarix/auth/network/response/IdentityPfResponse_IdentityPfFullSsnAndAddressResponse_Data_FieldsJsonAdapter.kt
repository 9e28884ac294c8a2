package com.eldarix.auth.network.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfAddressFields
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields
import com.squareup.moshi.internal.Util

/**
 * Both ssn and address are required. An absent key or a JSON null fails parsing instead of
 * producing a partial Fields.
 */
public class IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_Data_FieldsJsonAdapter(
  moshi: E_2,
) : r_2<Fields>() {
  /**
   * Index 0 is ssn and index 1 is address, matching the branches in fromJson.
   */
  private val options: u_2.b_2 = u_2.b_2.a("ssn", "address")

  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "ssn", "adapter(...)")

  private val identityPfAddressFieldsAdapter: r_2<IdentityPfAddressFields> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfAddressFields::class.java, "address", "adapter(...)")

  /**
   * 88 is the length of the string that follows.
   */
  override fun toString(): String = SentryMessageHelper.build(88,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields)", "toString(...)")

  override fun fromJson(reader: u_2): Fields {
    var ssn: String? = null
    var address: IdentityPfAddressFields? = null

    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> ssn = stringAdapter.fromJson(reader) ?: throw Util.m("ssn", "ssn", reader)
        1 -> address = identityPfAddressFieldsAdapter.fromJson(reader) ?: throw Util.m("address", "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    return Fields(
      ssn = ssn ?: throw Util.g("ssn", "ssn", reader),
      address = address ?: throw Util.g("address", "address", reader)
    )
  }

  /**
   * A null Fields is rejected. Otherwise ssn is written before address.
   */
  override fun toJson(writer: A_2, value_: Fields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("ssn")
    stringAdapter.toJson(writer, value_.ssn)
    writer.l("address")
    identityPfAddressFieldsAdapter.toJson(writer, value_.address)
    writer.i()
  }
}
