/*
 * Reads and writes PendingIxsafenActions with Moshi, delegating the "poll_ixsafen" value to the
 * PfUrl adapter obtained from Moshi. Unknown names are skipped. A JSON null in the field throws
 * during reading, and a missing field throws once the object ends, because the property has no
 * default.
 */
package com.eldarix.ixsafen.network.api.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PendingIxsafenActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PendingIxsafenActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("poll_ixsafen")

  private val pfUrlAdapter: JsonAdapter<PfUrl> =
      MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "pollIxsafen", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(PendingIxsafenActions)", "toString(...)")

  override fun fromJson(reader: JsonReader): PendingIxsafenActions {
    var pollIxsafen: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value parsed wins.
        0 -> pollIxsafen = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollIxsafen",
            "poll_ixsafen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing check runs only after endObject, so the whole object is consumed first.
    return PendingIxsafenActions(
        pollIxsafen = pollIxsafen ?: throw Util.missingProperty("pollIxsafen", "poll_ixsafen", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingIxsafenActions?) {
    // Null cannot be written directly, so callers with nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("poll_ixsafen")
    pfUrlAdapter.toJson(writer, value_.pollIxsafen)
    writer.endObject()
  }
}
