/*
 * Converts the declined response, with JSON keys "ari", "step" and "data", to and from its Kotlin
 * type. While reading, mask0 records whether "step" arrived: it starts at -1, and reading step
 * clears bit 1, giving -3. With step present, fromJson calls the normal constructor. Without it,
 * fromJson calls a reflectively found constructor that takes the mask and lets the class supply
 * its own default for step. That constructor is looked up once and cached in constructorRef.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfDeclinedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfDeclinedResponse>() {
   private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")
   private val stringAdapter: JsonAdapter<String> =
       MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")
   private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfDeclinedResponse.Data> =
       MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfDeclinedResponse.Data::class.java, "data", "adapter(...)")

   /**
    * Volatile, so a constructor stored by one thread is seen by others; threads that race may each
    * look it up and store an equal result.
    */
   @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.IdentityPfDeclinedResponse>? = null

   override fun toString(): String = SentryMessageHelper.buildWithCapacity(67,
       "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfDeclinedResponse)", "toString(...)")

   override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfDeclinedResponse {
      var ari: String? = null
      var step: String? = null
      var data: IdentityPfResponse.IdentityPfDeclinedResponse.Data? = null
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
                // -3 has every bit set but bit 1, so -1 and -3 gives -3; the cleared bit marks
                // step as supplied.
                mask0 = mask0 and -3
            }   2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
         }
      }
      reader.endObject()
      // "step" was read, so its default is not needed and the plain constructor applies
      if (mask0 == -3) {
        // The cast holds because the mask only reaches -3 after step was set to a non-null string;
        // a missing ari or data still throws missingProperty.
        return IdentityPfResponse.IdentityPfDeclinedResponse(ari ?: throw Util.missingProperty("ari", "ari",
            reader), step as String, data ?: throw Util.missingProperty("data_", "data", reader))  }
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
         // The constructor used for default arguments takes the three fields plus an Int mask and
         // a DefaultConstructorMarker, which is the parameter list asked for here.
         constructorRef =
             IdentityPfResponse.IdentityPfDeclinedResponse::class.java.getDeclaredConstructor(String::class.java,
                 String::class.java, IdentityPfResponse.IdentityPfDeclinedResponse.Data::class.java,
                 Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
         this.constructorRef = constructorRef
      }
      // Reached only when step was absent: mask0 is still -1, so bit 1 is set and step, passed as
      // null, is replaced by its default; the trailing null fills the marker slot.
      return constructorRef.newInstance(ari ?: throw Util.missingProperty("ari", "ari", reader), step,
          data ?: throw Util.missingProperty("data_", "data", reader), mask0, null)
   }

   override fun toJson(writer: JsonWriter,
       value_: IdentityPfResponse.IdentityPfDeclinedResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("ari")
      stringAdapter.toJson(writer, value_.ari)
      // step is always written, including a value that came from the default.
      writer.name("step")
      stringAdapter.toJson(writer, value_.step)
      writer.name("data")
      dataAdapter.toJson(writer, value_.data)
      writer.endObject()
   }
}
