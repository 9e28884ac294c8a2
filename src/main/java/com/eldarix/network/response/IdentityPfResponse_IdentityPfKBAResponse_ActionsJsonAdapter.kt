/*
 * Converts the nested Actions object to and from JSON, mapping its one property, submitKba, to the
 * JSON key submit_kba. The value itself is handed to the Moshi adapter for PfUrl, and this adapter
 * handles only the object wrapper around it. Output from toJson reads back through fromJson
 * unchanged.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfKBAResponse_ActionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_kba")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "submitKba")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse.Actions {
    var submitKba: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there. For
      // {"submit_kba": {...}, "x": 1}, the first key hits 0 and x hits -1 and is skipped. A
      // repeated submit_kba overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> submitKba = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitKba",
            "submit_kba", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, as in {}, submitKba is still null and missingProperty throws
    // here. An explicit JSON null has already failed above.
    return IdentityPfResponse.IdentityPfKBAResponse.Actions(
        submitKba = submitKba ?: throw Util.missingProperty("submitKba", "submit_kba", reader)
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

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Actions)"
}
