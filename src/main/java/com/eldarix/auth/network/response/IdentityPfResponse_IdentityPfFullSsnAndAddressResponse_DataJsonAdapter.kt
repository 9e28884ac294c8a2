package com.eldarix.auth.network.response

import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.response.IdentityPfResponse.FlowCopyValue
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

/**
 * All five keys are required and non-null. A JSON null fails as soon as it is read, while a
 * missing key fails only after the whole object is read.
 */
public class IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_DataJsonAdapter(
  moshi: E_2,
) : r_2<Data>() {
  /**
   * Position in this list is the branch number in fromJson. For example, "flow_copy" is index 4
   * and fills the flowCopy property.
   */
  private val options: u_2.b_2 = u_2.b_2.a("header", "body", "fields", "cta", "flow_copy")

  /**
   * Shared by header and cta, which are both plain strings.
   */
  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "header", "adapter(...)")

  private val listOfStringAdapter: r_2<List<String>> =
      AdapterResolver.resolve(moshi, I_2.d(List::class.java, String::class.java),
      "body", "adapter(...)")

  private val fieldsAdapter: r_2<Fields> = MoshiAdapterLookup.adapterFor(moshi, Fields::class.java,
      "fields", "adapter(...)")

  private val mapOfStringFlowCopyValueAdapter: r_2<Map<String, FlowCopyValue>> =
      AdapterResolver.resolve(moshi, I_2.d(Map::class.java, String::class.java,
      FlowCopyValue::class.java), "flowCopy", "adapter(...)")

  /**
   * 81 is the length of the string that follows.
   */
  override fun toString(): String = SentryMessageHelper.build(81,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data)", "toString(...)")

  override fun fromJson(reader: u_2): Data {
    var header: String? = null
    var body: List<String>? = null
    var fields: Fields? = null
    var cta: String? = null
    var flowCopy: Map<String, FlowCopyValue>? = null

    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        // The property is header_ while the JSON key is header, and error messages carry both.
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.m("header_", "header",
            reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.m("body", "body",
            reader)
        2 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.m("fields", "fields",
            reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.m("cta", "cta", reader)
        // Keys inside flow_copy are arbitrary strings, each mapped to a FlowCopyValue.
        4 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw
            Util.m("flowCopy", "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    return Data(
      header = header ?: throw Util.g("header_", "header", reader),
      body = body ?: throw Util.g("body", "body", reader),
      fields = fields ?: throw Util.g("fields", "fields", reader),
      cta = cta ?: throw Util.g("cta", "cta", reader),
      flowCopy = flowCopy ?: throw Util.g("flowCopy", "flow_copy", reader)
    )
  }

  /**
   * Keys are written with their JSON names, so flowCopy comes out as "flow_copy".
   */
  override fun toJson(writer: A_2, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("header")
    stringAdapter.toJson(writer, value_.header)
    writer.l("body")
    listOfStringAdapter.toJson(writer, value_.body)
    writer.l("fields")
    fieldsAdapter.toJson(writer, value_.fields)
    writer.l("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.l("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.i()
  }
}
