/*
 * Converts PollUnderwritingRequest to and from a JSON object holding one required integer key,
 * timeout. Reading keeps the value in a nullable local, skips every other key, and builds the
 * request only after the whole object is consumed; writing always emits the single timeout key. A
 * null timeout value fails at once, and an object with no timeout fails after endObject, so {}
 * never yields a request.
 */
package com.eldarix.coreprequal.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.request.CoreJaldelinPfRequest.PollUnderwritingRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoreJaldelinPfRequest_PollUnderwritingRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PollUnderwritingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeout")

  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "timeout", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(66,
      "GeneratedJsonAdapter(CoreJaldelinPfRequest.PollUnderwritingRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): PollUnderwritingRequest {
    // Null here means timeout has not been seen yet; the boxed Int keeps that apart from a real
    // value of 0.
    var timeout: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeout = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timeout", "timeout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PollUnderwritingRequest(
        timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PollUnderwritingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeout")
    intAdapter.toJson(writer, value_.timeout)
    writer.endObject()
  }
}
