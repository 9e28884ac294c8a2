package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts the email-update response, with JSON keys "ari", "step", "data" and "actions", to and
 * from its Kotlin type. Data and Actions are handled by their own adapters, found through Moshi at
 * construction. Of the four fields, only step may be absent: fromJson tracks it in bit 1 of mask0.
 * If step was read, the plain constructor is used. If not, a constructor taking the mask is found
 * by reflection once, stored in constructorRef, and left to apply the class's default for step.
 */
class IdentityPfResponse_IdentityPfEmailUpdateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfEmailUpdateResponse>() {
   /**
    * Positions 0 to 3 here are the branch values in fromJson; actions is 3.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")
   private val stringAdapter: JsonAdapter<String> =
       MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")
   private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfEmailUpdateResponse.Data> =
       MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfEmailUpdateResponse.Data::class.java, "data", "adapter(...)")
   private val actionsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions> =
       MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions::class.java, "actions", "adapter(...)")

   /**
    * Written once after the first reflective lookup and read on later calls; volatile makes the
    * stored value visible across threads.
    */
   @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.IdentityPfEmailUpdateResponse>? =
       null

   override fun toString(): String = SentryMessageHelper.buildWithCapacity(70,
       "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse)", "toString(...)")

   override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfEmailUpdateResponse {
      var ari: String? = null
      var step: String? = null
      var data: IdentityPfResponse.IdentityPfEmailUpdateResponse.Data? = null
      var actions: IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
            1 -> {
                step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                // Clears bit 1: -1 and -3 is -3, the value checked after the loop.
                mask0 = mask0 and -3
            }
            2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
         }
      }
      reader.endObject()
      // "step" was read, so its default is not needed and the plain constructor applies
      if (mask0 == -3) {
         // All four values are checked here, so a missing ari, data or actions still throws
         // missingProperty even when step is present.
         return IdentityPfResponse.IdentityPfEmailUpdateResponse(
             ari ?: throw Util.missingProperty("ari", "ari", reader),
             step as String,
             data ?: throw Util.missingProperty("data_", "data", reader),
             actions ?: throw Util.missingProperty("actions", "actions", reader)
         )
      }
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
         // The parameter types must match the default-argument constructor exactly: the four
         // fields, then an Int mask, then the marker class; any other list makes
         // getDeclaredConstructor throw.
         constructorRef =
             IdentityPfResponse.IdentityPfEmailUpdateResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, IdentityPfResponse.IdentityPfEmailUpdateResponse.Data::class.java, IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
         this.constructorRef = constructorRef
      }
      // Example: {"ari":"a","data":{},"actions":{}} leaves mask0 at -1, so step goes in as null
      // with bit 1 set and takes its default.
      return constructorRef.newInstance(ari ?: throw Util.missingProperty("ari", "ari", reader), step, data ?:
          throw Util.missingProperty("data_", "data", reader), actions ?: throw Util.missingProperty("actions", "actions", reader),
          mask0, null)
   }

   override fun toJson(writer: JsonWriter,
       value_: IdentityPfResponse.IdentityPfEmailUpdateResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("ari")
      stringAdapter.toJson(writer, value_.ari)
      writer.name("step")
      stringAdapter.toJson(writer, value_.step)
      writer.name("data")
      dataAdapter.toJson(writer, value_.data)
      // All four keys are written every time, including a step that was only defaulted on read.
      writer.name("actions")
      actionsAdapter.toJson(writer, value_.actions)
      writer.endObject()
   }
}
