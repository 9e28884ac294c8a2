/*
 * Converts the Actions object of the email-update response to and from a JSON object with the
 * single required key "submit_email_update", whose value is read and written by the PfUrl adapter
 * obtained from Moshi at construction. fromJson ignores other keys and fails if the key is absent
 * or null.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfEmailUpdateResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions>() {
   /**
    * The only name, so selectName yields 0 for it and -1 for anything else.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("submit_email_update")
   private val pfUrlAdapter: JsonAdapter<PfUrl> =
       MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "submitEmailUpdate", "adapter(...)")

   override fun toString(): String = SentryMessageHelper.buildWithCapacity(78,
       "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions)", "toString(...)")

   override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions {
      var submitEmailUpdate: PfUrl? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               // Skipping both parts keeps extra keys such as {"other":1} from breaking the read.
               reader.skipValue()
            }
            // A JSON null here throws instead of being treated as absent.
            0 -> submitEmailUpdate = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitEmailUpdate", "submit_email_update", reader)
         }
      }
      reader.endObject()
      // An empty object {} leaves submitEmailUpdate null and throws missingProperty.
      return IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions(submitEmailUpdate ?:
          throw Util.missingProperty("submitEmailUpdate", "submit_email_update", reader))
   }

   override fun toJson(writer: JsonWriter,
       value_: IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("submit_email_update")
      pfUrlAdapter.toJson(writer, value_.submitEmailUpdate)
      writer.endObject()
   }
}
