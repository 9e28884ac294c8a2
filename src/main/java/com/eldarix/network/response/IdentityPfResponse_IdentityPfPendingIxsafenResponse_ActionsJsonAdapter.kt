package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.ixsafen.network.api.response.PendingIxsafenActions

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfPendingIxsafenResponse_ActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PendingIxsafenActions>() {
  /**
   * Branch numbers in the when below follow this order, so poll_ixsafen is 0 and any other name
   * falls to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("poll_ixsafen")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(
      PfUrl::class.java,
      emptySet(),
      "pollIxsafen"
  )

  /**
   * Capacity is the exact length: 21 for the prefix, 58 for the name and 1 for ')' makes 80.
   */
  public override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("PendingIxsafenActions").append(')')
  }

  public override fun fromJson(reader: JsonReader): PendingIxsafenActions {
    var pollIxsafen: PfUrl? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for poll_ixsafen throws here instead of being stored.
          pollIxsafen = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollIxsafen",
              "poll_ixsafen", reader)
        }
      }
    }

    reader.endObject()

    // A missing key leaves pollIxsafen null and fails here. There is no default.
    return PendingIxsafenActions(
        pollIxsafen = pollIxsafen ?: throw Util.missingProperty("pollIxsafen", "poll_ixsafen", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PendingIxsafenActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("poll_ixsafen")
    pfUrlAdapter.toJson(writer, value_.pollIxsafen)
    writer.endObject()
  }
}
