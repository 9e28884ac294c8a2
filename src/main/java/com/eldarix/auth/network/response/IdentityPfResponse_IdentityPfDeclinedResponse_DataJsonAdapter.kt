package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class IdentityPfResponse_IdentityPfDeclinedResponse_DataJsonAdapter(moshi: E_2) :
    r_2<IdentityPfResponse.IdentityPfDeclinedResponse.Data>() {
   /**
    * Each name's position is its branch number in fromJson: header 0, body 1, flow_copy 2. Keep
    * both in the same order.
    */
   private val options: u_2.b_2 = u_2.b_2.a("header", "body", "flow_copy")
   private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header",
       "adapter(...)")
   private val listOfStringAdapter: r_2<List<String>> =
       AdapterResolver.resolveAdapter(moshi, I_2.d(List::class.java, String::class.java),
       "body", "adapter(...)")
   private val mapOfStringFlowCopyValueAdapter: r_2<Map<String,
       IdentityPfResponse.FlowCopyValue>> = AdapterResolver.resolveAdapter(moshi, I_2.d(Map::class.java, String::class.java,
       IdentityPfResponse.FlowCopyValue::class.java), "flowCopy", "adapter(...)")

   /**
    * 72 is the length of the literal that follows.
    */
   override fun toString(): String = SentryMessageHelper.buildWithCapacity(72,
       "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfDeclinedResponse.Data)", "toString(...)")

   override fun fromJson(reader: u_2): IdentityPfResponse.IdentityPfDeclinedResponse.Data {
      var header: String? = null
      var body: List<String>? = null
      var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
      reader.q0()
      while (reader.e()) {
         // A repeated key overwrites the value read earlier.
         when (reader.T(options)) {
            -1 -> {
               reader.j0()
               reader.z()
            }
            // An explicit JSON null throws here. A missing key throws only after the loop ends.
            0 -> header = stringAdapter.fromJson(reader) ?: throw Util.m("header_", "header", reader)
            1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.m("body", "body", reader)
            2 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.m("flowCopy",
                "flow_copy", reader)
         }
      }
      reader.o1()
      // No field has a default, so any of the three keys being absent fails, including for an
      // empty object {}.
      return IdentityPfResponse.IdentityPfDeclinedResponse.Data(
          header ?: throw Util.g("header_", "header", reader),
          body ?: throw Util.g("body", "body", reader),
          flowCopy ?: throw Util.g("flowCopy", "flow_copy", reader)
      )
   }

   override fun toJson(writer: A_2,
       value_: IdentityPfResponse.IdentityPfDeclinedResponse.Data?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Names written match those in options, so this output is accepted back by fromJson.
      writer.d()
      writer.l("header")
      stringAdapter.toJson(writer, value_.header)
      writer.l("body")
      listOfStringAdapter.toJson(writer, value_.body)
      writer.l("flow_copy")
      mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
      writer.i()
   }
}
