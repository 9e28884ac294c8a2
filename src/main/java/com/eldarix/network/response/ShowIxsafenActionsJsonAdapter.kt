/*
 * Converts ShowIxsafenActions to and from a JSON object whose only known key, "submit_ixsafen",
 * holds a PfUrl. The PfUrl value is parsed and written by whatever adapter the supplied Moshi
 * returns for that type, and other keys are skipped. The key is required: a JSON null fails inside
 * the loop, and an absent key fails after endObject.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ShowIxsafenActions response adapter */
class ShowIxsafenActionsJsonAdapter(moshi: Moshi) : JsonAdapter<ShowIxsafenActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("submit_ixsafen")

  private val pfUrlAdapter: JsonAdapter<PfUrl> =
      moshi.adapter(PfUrl::class.java, emptySet(), "submitIxsafen")

  override fun fromJson(reader: JsonReader): ShowIxsafenActions {
    reader.beginObject()

    var submitIxsafen: PfUrl? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the key repeats, each occurrence is parsed in turn and the last one is kept.
          submitIxsafen = pfUrlAdapter.fromJson(reader)
          if (submitIxsafen == null) {
            throw Util.unexpectedNull("submitIxsafen", "submit_ixsafen", reader)
          }
        }
      }
    }
    reader.endObject()
    if (submitIxsafen == null) {
      throw Util.missingProperty("submitIxsafen", "submit_ixsafen", reader)
    }

    return ShowIxsafenActions(
        submitIxsafen = submitIxsafen
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShowIxsafenActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_ixsafen")
    pfUrlAdapter.toJson(writer, value_.submitIxsafen)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShowIxsafenActions").append(')')
  }
}
