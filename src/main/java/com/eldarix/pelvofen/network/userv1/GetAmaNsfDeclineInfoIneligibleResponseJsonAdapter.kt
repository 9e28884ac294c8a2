/*
 * Reads and writes GetAmaNsfDeclineInfoIneligibleResponse as a JSON object with one required
 * string key. fromJson matches that key through a single-entry options table and skips every other
 * key with its value. The result is built from the reason alone. An explicit null reason and a
 * missing reason throw distinct Moshi errors. toJson rejects a null value unless the adapter is
 * wrapped with nullSafe.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Only [GetAmaNsfDeclineInfoIneligibleResponse.reason] is read and written; the transient
 * [GetAmaNsfDeclineInfoIneligibleResponse.state] keeps its default.
 */
class GetAmaNsfDeclineInfoIneligibleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAmaNsfDeclineInfoIneligibleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

  @Volatile private var constructorRef: Constructor<GetAmaNsfDeclineInfoIneligibleResponse>? = null

  override fun toString(): String = buildString(capacity = 60) {
    append("GeneratedJsonAdapter(").append("GetAmaNsfDeclineInfoIneligibleResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetAmaNsfDeclineInfoIneligibleResponse {
    var reason: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
        -1 -> {
          // Any other key lands here, an incoming "state" included, so it never reaches the
          // constructor.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"reason":"R","state":"ELIGIBLE"} yields state "INELIGIBLE", because state is
    // left to its constructor default.
    return GetAmaNsfDeclineInfoIneligibleResponse(
      reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAmaNsfDeclineInfoIneligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
