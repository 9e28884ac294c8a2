/*
 * Reads and writes the actions object of a verify-income response, which requires a non-null
 * "start_underwriting" member. That member's value is parsed and written by a PfUrl adapter
 * fetched once when this adapter is built.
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

class GuaranteePfResponse_GuaranteePfVerifyIncomeResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions>() {
  /**
   * selectName returns 0 for "start_underwriting" and -1 for everything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_underwriting")

  private val pfUrlAdapter: JsonAdapter<PfUrl> =
      MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "startUnderwriting", "adapter(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions {
    var startUnderwriting: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value fails immediately. A second occurrence of the member replaces the first.
          startUnderwriting = pfUrlAdapter.fromJson(reader)
          if (startUnderwriting == null) {
            throw Util.unexpectedNull("startUnderwriting", "start_underwriting", reader)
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
    
    // Checked only after the object closes, so an empty object or one without the member fails
    // with a missing-property error.
    if (startUnderwriting == null) {
      throw Util.missingProperty("startUnderwriting", "start_underwriting", reader)
    }

    // The single argument is always present by now, so there is no default handling and no
    // reflected constructor.
    return GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions(startUnderwriting)
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Always written, so the output satisfies the presence check that fromJson applies.
    writer.name("start_underwriting")
    pfUrlAdapter.toJson(writer, value_.startUnderwriting)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(81, "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfVerifyIncomeResponse.Actions)", "toString(...)")
}
