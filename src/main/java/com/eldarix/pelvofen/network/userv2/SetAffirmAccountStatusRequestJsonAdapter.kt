/*
 * Reads and writes SetAffirmAccountStatusRequest as a one-key JSON object whose state value goes
 * through Moshi's adapter for the State enum. fromJson scans every key, keeps the last state it
 * sees and skips unknown keys. Only after that does it build the request, throwing if state was
 * absent or null.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.pelvofen.network.userv2.SetAffirmAccountStatusRequest.State
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetAffirmAccountStatusRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetAffirmAccountStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val stateAdapter: JsonAdapter<State> = moshi.adapter(State::class.java, emptySet(),
      "state")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(51,
      "GeneratedJsonAdapter(SetAffirmAccountStatusRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): SetAffirmAccountStatusRequest {
    var state: State? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An unrecognised enum string makes the enum adapter throw before this null check is
            // reached. A JSON null reaches the check and is rejected.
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
    return SetAffirmAccountStatusRequest(
        state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SetAffirmAccountStatusRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    // The constant is written by its name, so DISABLED becomes "DISABLED".
    stateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
