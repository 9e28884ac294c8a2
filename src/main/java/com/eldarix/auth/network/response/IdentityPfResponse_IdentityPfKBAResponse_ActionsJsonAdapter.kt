/*
 * Converts the Actions object, whose only key is submit_kba, to and from JSON, passing the value
 * to the PfUrl adapter in both directions. fromJson requires submit_kba to be present and non-null
 * and ignores any other key. toJson rejects a null Actions and otherwise writes that one key.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfKBAResponse_ActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_kba")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
      "submitKba", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(70,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse.Actions {
    var submitKba: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for submit_kba and -1 for any other name. The value of an unknown name
      // is skipped whole, so the reader stays lined up on the next key.
      when (reader.selectName(options)) {
        0 -> {
          submitKba = pfUrlAdapter.fromJson(reader)
          if (submitKba == null) {
            throw Util.unexpectedNull("submitKba", "submit_kba", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no submit_kba key, such as {}, ends here with a missing-property error that
    // names both submitKba and submit_kba.
    return IdentityPfResponse.IdentityPfKBAResponse.Actions(
        submitKba ?: throw Util.missingProperty("submitKba", "submit_kba", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfKBAResponse.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_kba")
    pfUrlAdapter.toJson(writer, value_.submitKba)
    writer.endObject()
  }
}
