/*
 * Converts the nested Actions object of AuthRedirectToPhoneChange to and from JSON, where the only
 * key read or written is "back", an optional PfUrl. fromJson makes one pass over the object and
 * gives that value to a nullable PfUrl adapter. toJson writes it back through the same adapter, so
 * both directions share one field mapping.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.response.AuthPfResponse.AuthRedirectToPhoneChange.Actions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [AuthPfResponse.AuthRedirectToPhoneChange.Actions].
 */
class AuthPfResponse_AuthRedirectToPhoneChange_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<Actions>() {
  /**
   * selectName returns a name's index in this list, so 0 means "back" and -1 means any other key;
   * the when below depends on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("back")
  private val nullablePfUrlAdapter: JsonAdapter<PfUrl?> = MoshiAdapterLookup.adapterFor(moshi,
      PfUrl::class.java, "back", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(70, 
      "GeneratedJsonAdapter(AuthPfResponse.AuthRedirectToPhoneChange.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): Actions {
    reader.beginObject()

    var back: PfUrl? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys lose both name and value, so extra fields from the server never fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        // An absent key and an explicit JSON null both leave back null; if the key repeats, the
        // last value wins.
        0 -> back = nullablePfUrlAdapter.fromJson(reader)
      }
    }

    reader.endObject()

    return Actions(
        back = back
    )
  }

  override fun toJson(writer: JsonWriter, value_: Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // The key is written even when back is null; whether it then appears in the output depends on
    // the writer's serializeNulls setting.
    writer.name("back")
    nullablePfUrlAdapter.toJson(writer, value_.back)
    writer.endObject()
  }
}
