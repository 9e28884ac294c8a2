package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfEmailUpdateResponseJsonAdapter(moshi: E_2) :
    r_2<IdentityPfResponse.IdentityPfEmailUpdateResponse>() {
   /**
    * Each name's position is its branch in fromJson: ari 0, step 1, data 2, actions 3. Reorder
    * both together.
    */
   private val options: u_2.b_2 = u_2.b_2.a("ari", "step", "data", "actions")
   private val stringAdapter: r_2<String> =
       MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")
   private val dataAdapter: r_2<IdentityPfResponse.IdentityPfEmailUpdateResponse.Data> =
       MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfEmailUpdateResponse.Data::class.java, "data", "adapter(...)")
   private val actionsAdapter: r_2<IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions> =
       MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions::class.java, "actions", "adapter(...)")

   @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.IdentityPfEmailUpdateResponse>? =
       null

   /**
    * 70 is the length of the literal that follows.
    */
   override fun toString(): String = SentryMessageHelper.buildWithCapacity(70,
       "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse)", "toString(...)")

   override fun fromJson(reader: u_2): IdentityPfResponse.IdentityPfEmailUpdateResponse {
      var ari: String? = null
      var step: String? = null
      var data: IdentityPfResponse.IdentityPfEmailUpdateResponse.Data? = null
      var actions: IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions? = null
      // All bits start set, and only bit 1 (value 2) is ever cleared, when step is read. -1 and -3
      // gives -3.
      var mask0 = -1
      reader.q0()
      while (reader.e()) {
         when (reader.T(options)) {
            -1 -> {
               reader.j0()
               reader.z()
            }
            0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.m("ari", "ari", reader)
            1 -> {
                // An explicit null for step throws instead of using its default.
                step = stringAdapter.fromJson(reader) ?: throw Util.m("step", "step", reader)
                mask0 = mask0 and -3
            }
            2 -> data = dataAdapter.fromJson(reader) ?: throw Util.m("data_", "data", reader)
            // Like the other keys, a repeated actions replaces the earlier value, and a JSON null
            // throws.
            3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.m("actions", "actions", reader)
         }
      }
      reader.o1()
      // "step" was read, so its default is not needed and the plain constructor applies
      if (mask0 == -3) {
         // The cast holds because mask0 is -3 only after step got a non-null value.
         return IdentityPfResponse.IdentityPfEmailUpdateResponse(
             ari ?: throw Util.g("ari", "ari", reader),
             step as String,
             data ?: throw Util.g("data_", "data", reader),
             actions ?: throw Util.g("actions", "actions", reader)
         )
      }
      // The constructor lookup runs once and is cached. Concurrent first calls may repeat it, and
      // either result works.
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
         constructorRef =
             IdentityPfResponse.IdentityPfEmailUpdateResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, IdentityPfResponse.IdentityPfEmailUpdateResponse.Data::class.java, IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions::class.java, Int::class.javaPrimitiveType, Util.c)
         this.constructorRef = constructorRef
      }
      // ari, data and actions have no mask bit, so a missing one throws on this path too. step is
      // passed as null with bit 1 set, so its default is used.
      return constructorRef.newInstance(ari ?: throw Util.g("ari", "ari", reader), step, data ?:
          throw Util.g("data_", "data", reader), actions ?: throw Util.g("actions", "actions", reader),
          mask0, null)
   }

   override fun toJson(writer: A_2,
       value_: IdentityPfResponse.IdentityPfEmailUpdateResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.d()
      writer.l("ari")
      stringAdapter.toJson(writer, value_.ari)
      writer.l("step")
      stringAdapter.toJson(writer, value_.step)
      writer.l("data")
      dataAdapter.toJson(writer, value_.data)
      writer.l("actions")
      actionsAdapter.toJson(writer, value_.actions)
      writer.i()
   }
}
