package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfEmailUpdateResponse_ActionsJsonAdapter(moshi: E_2) :
    r_2<IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions>() {
   /**
    * There is only one name, so fromJson has branch 0 and the -1 branch alone.
    */
   private val options: u_2.b_2 = u_2.b_2.a("submit_email_update")
   private val pfUrlAdapter: r_2<PfUrl> =
       MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "submitEmailUpdate", "adapter(...)")

   /**
    * 78 is the length of the literal that follows.
    */
   override fun toString(): String = SentryMessageHelper.buildWithCapacity(78,
       "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions)", "toString(...)")

   override fun fromJson(reader: u_2): IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions {
      var submitEmailUpdate: PfUrl? = null
      reader.q0()
      while (reader.e()) {
         when (reader.T(options)) {
            -1 -> {
               reader.j0()
               reader.z()
            }
            // A JSON null throws here. A repeated key keeps only its last value.
            0 -> submitEmailUpdate = pfUrlAdapter.fromJson(reader) ?: throw Util.m("submitEmailUpdate", "submit_email_update", reader)
         }
      }
      reader.o1()
      // An object without submit_email_update fails here, including an empty object {}.
      return IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions(submitEmailUpdate ?:
          throw Util.g("submitEmailUpdate", "submit_email_update", reader))
   }

   override fun toJson(writer: A_2,
       value_: IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.d()
      writer.l("submit_email_update")
      pfUrlAdapter.toJson(writer, value_.submitEmailUpdate)
      writer.i()
   }
}
