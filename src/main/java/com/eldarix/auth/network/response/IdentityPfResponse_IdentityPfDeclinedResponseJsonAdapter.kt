package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfDeclinedResponseJsonAdapter(moshi: E_2) :
    r_2<IdentityPfResponse.IdentityPfDeclinedResponse>() {
   private val options: u_2.b_2 = u_2.b_2.a("ari", "step", "data")
   private val stringAdapter: r_2<String> =
       MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")
   private val dataAdapter: r_2<IdentityPfResponse.IdentityPfDeclinedResponse.Data> =
       MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfDeclinedResponse.Data::class.java, "data", "adapter(...)")

   @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.IdentityPfDeclinedResponse>? = null

   /**
    * 67 is the length of the literal that follows.
    */
   override fun toString(): String = SentryMessageHelper.buildWithCapacity(67,
       "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfDeclinedResponse)", "toString(...)")

   override fun fromJson(reader: u_2): IdentityPfResponse.IdentityPfDeclinedResponse {
      var ari: String? = null
      var step: String? = null
      var data: IdentityPfResponse.IdentityPfDeclinedResponse.Data? = null
      // Every bit starts set. Bit 1 (value 2) is cleared only once step holds a non-null string:
      // -1 and -3 gives -3.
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
                // An explicit null for step throws here rather than falling back to its default.
                step = stringAdapter.fromJson(reader) ?: throw Util.m("step", "step", reader)
                mask0 = mask0 and -3
            }   2 -> data = dataAdapter.fromJson(reader) ?: throw Util.m("data_", "data", reader)
         }
      }
      reader.o1()
      // "step" was read, so its default is not needed and the plain constructor applies
      if (mask0 == -3) {
        // The cast cannot fail, because mask0 reaches -3 only after step was assigned a non-null
        // value.
        return IdentityPfResponse.IdentityPfDeclinedResponse(ari ?: throw Util.g("ari", "ari",
            reader), step as String, data ?: throw Util.g("data_", "data", reader))  }
      // The reflective constructor is looked up once and cached. Two first calls racing may each
      // look it up, and either result serves.
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
         constructorRef =
             IdentityPfResponse.IdentityPfDeclinedResponse::class.java.getDeclaredConstructor(String::class.java,
                 String::class.java, IdentityPfResponse.IdentityPfDeclinedResponse.Data::class.java,
                 Int::class.javaPrimitiveType, Util.c)
         this.constructorRef = constructorRef
      }
      // step is null here when the key was absent. mask0 still has bit 1 set, so the extra Int
      // parameter selects step's default.
      return constructorRef.newInstance(ari ?: throw Util.g("ari", "ari", reader), step,
          data ?: throw Util.g("data_", "data", reader), mask0, null)
   }

   override fun toJson(writer: A_2,
       value_: IdentityPfResponse.IdentityPfDeclinedResponse?) {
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
      writer.i()
   }
}
