/*
 * Reads and writes the actions object of a polling response, which must hold a non-null
 * "poll_underwriting" member. Parsing and writing that member's value is delegated to a PfUrl
 * adapter that is fetched once per instance.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteePfResponse_GuaranteePfPollingResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfPollingResponse.Actions>() {
  /**
   * selectName yields 0 for "poll_underwriting" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("poll_underwriting")

  private val pfUrlAdapter: JsonAdapter<PfUrl> =
      MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "pollUnderwriting", "adapter(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfPollingResponse.Actions {
    var pollUnderwriting: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null value throws immediately. If the member appears twice, the later
          // value replaces the earlier one.
          pollUnderwriting = pfUrlAdapter.fromJson(reader)
          if (pollUnderwriting == null) {
            throw Util.unexpectedNull("pollUnderwriting", "poll_underwriting", reader)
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

    // Runs after the whole object is consumed, so an object that is empty or lacks the member
    // fails here with a missing-property error.
    if (pollUnderwriting == null) {
      throw Util.missingProperty("pollUnderwriting", "poll_underwriting", reader)
    }

    // The only constructor argument is always set at this point, so no defaults mask is involved.
    return GuaranteePfResponse.GuaranteePfPollingResponse.Actions(pollUnderwriting)
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfPollingResponse.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Written unconditionally, so the output always carries the field that fromJson demands.
    writer.name("poll_underwriting")
    pfUrlAdapter.toJson(writer, value_.pollUnderwriting)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(76, "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfPollingResponse.Actions)", "toString(...)")
}
