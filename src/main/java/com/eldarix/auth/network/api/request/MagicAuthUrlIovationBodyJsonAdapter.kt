/*
 * Reads and writes MagicAuthUrlIovationBody as a JSON object holding one string under
 * iovation_blackbox, using a String adapter fetched from Moshi when this adapter is built.
 * fromJson matches names against the prepared options, discards any other key together with its
 * value, and constructs the body once endObject has run. toJson writes the key and value inside a
 * new object.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MagicAuthUrlIovationBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MagicAuthUrlIovationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "iovationBlackbox", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
      "GeneratedJsonAdapter(MagicAuthUrlIovationBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): MagicAuthUrlIovationBody {
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the position of iovation_blackbox in options. A null value for it throws
        // rather than being stored.
        0 -> iovationBlackbox = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MagicAuthUrlIovationBody(
        iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox",
            "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MagicAuthUrlIovationBody?) {
    // Null bodies are refused here. Callers that want null written must go through nullSafe(),
    // which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
