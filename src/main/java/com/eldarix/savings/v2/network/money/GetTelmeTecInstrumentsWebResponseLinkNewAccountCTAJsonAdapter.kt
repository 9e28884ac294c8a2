/*
 * Moshi adapter for the link-new-account CTA: a string message and a boolean hidden flag, both
 * required. fromJson gathers them in any key order, skips unknown keys, and rejects null or absent
 * values. toJson writes message, then hidden.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTelmeTecInstrumentsWebResponseLinkNewAccountCTAJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA>() {
  /**
   * Index 0 is message and index 1 is hidden, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "hidden")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "hidden", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(77,
      "GeneratedJsonAdapter(GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA {
    reader.beginObject()
    var message: String? = null
    // A nullable Boolean separates an absent key from false. {"message":"x","hidden":false} yields
    // hidden = false, while {"message":"x"} leaves it null and fails below.
    var hidden: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        // A JSON null for hidden is an error; it is not read as false.
        1 -> hidden = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hidden", "hidden", reader)
      }
    }
    reader.endObject()
    // Missing keys are reported in declaration order, so an object with neither field reports
    // message.
    if (message == null) {
      throw Util.missingProperty("message", "message", reader)
    }
    if (hidden == null) {
      throw Util.missingProperty("hidden", "hidden", reader)
    }
    return GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA(
        message,
        hidden
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: GetTelmeTecInstrumentsWebResponseLinkNewAccountCTA?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value_.hidden)
    writer.endObject()
  }
}
