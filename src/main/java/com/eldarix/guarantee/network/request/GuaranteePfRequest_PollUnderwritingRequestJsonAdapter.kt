/*
 * Converts GuaranteePfRequest.PollUnderwritingRequest to and from a JSON object with a single
 * required timeout field, and hands the Int value to an adapter from the supplied Moshi instance.
 * fromJson accepts keys in any order and ignores unknown ones, but fails on a null or missing
 * timeout. toJson writes timeout unconditionally.
 */
package com.eldarix.guarantee.network.request

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfRequest_PollUnderwritingRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfRequest.PollUnderwritingRequest>() {
  /**
   * Index 0, timeout, is the only name selectName can match; every other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeout")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "timeout"
  )

  override fun toString(): String {
    val serializedName = "GeneratedJsonAdapter(GuaranteePfRequest.PollUnderwritingRequest)"
    return SentryMessageHelper.buildWithCapacity(serializedName.length, serializedName, "toString(...)")
  }

  override fun fromJson(reader: JsonReader): GuaranteePfRequest.PollUnderwritingRequest {
    reader.beginObject()

    var timeout: Int? = null
    // Repeated keys overwrite each other, so {"timeout":5,"timeout":10} yields 10.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit "timeout": null fails here and is not treated as absent.
          timeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout", "timeout", reader)
        }
      }
    }
    reader.endObject()

    // timeout is still null only if the key never appeared; no default such as 0 is used.
    if (timeout == null) {
      throw Util.missingProperty("timeout", "timeout", reader)
    }

    return GuaranteePfRequest.PollUnderwritingRequest(
      timeout = timeout
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfRequest.PollUnderwritingRequest?) {
    // A null request fails before beginObject, so no partial object is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeout")
    intAdapter.toJson(writer, value_.timeout)

    writer.endObject()
  }
}
