/*
 * Serializes SetExternalLinkStateRequest as {"state": ...} and parses it back, passing the enum
 * value to the State adapter obtained from Moshi. Parsing loops over all keys first and skips any
 * it does not know. It builds the request only after endObject, so extra fields from a server are
 * accepted while a missing state is not.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.pelvofen.network.userv2.SetExternalLinkStateRequest.State
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetExternalLinkStateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetExternalLinkStateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val stateAdapter: JsonAdapter<State> = moshi.adapter(State::class.java, emptySet(),
      "state")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(49,
      "GeneratedJsonAdapter(SetExternalLinkStateRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): SetExternalLinkStateRequest {
    // Stays null until a state key is read, and a repeated key overwrites it.
    var state: State? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetExternalLinkStateRequest(
        state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SetExternalLinkStateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
