/*
 * Converts IdentityPfInitRequestBody to and from a JSON object with Moshi. Each of its three
 * fields goes through its own adapter, which is fetched once from the Moshi instance when this
 * adapter is built. fromJson reads the keys in any order into nullable locals and builds the body
 * only after the whole object has been read. toJson writes the same fields back through the same
 * adapters.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for IdentityPfInitRequestBody. Reading requires all three keys, and writing always emits
 * them in the order flow_version, ixsafen_application_id, context.
 */
class IdentityPfInitRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfInitRequestBody>() {
  /**
   * The positions in this list are the indices that selectName returns, so the when branches 0, 1
   * and 2 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "flow_version",
    "ixsafen_application_id",
    "context"
  )

  private val identityPfFlowVersionAdapter: JsonAdapter<IdentityPfFlowVersion> =
      moshi.adapter(IdentityPfFlowVersion::class.java, emptySet(), "flowVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ixsafenApplicationId")

  private val identityPfContextAdapter: JsonAdapter<IdentityPfContext> =
      moshi.adapter(IdentityPfContext::class.java, emptySet(), "context")

  override fun toString(): String = "GeneratedJsonAdapter(IdentityPfInitRequestBody)"

  override fun fromJson(reader: JsonReader): IdentityPfInitRequestBody {
    reader.beginObject()
    var flowVersion: IdentityPfFlowVersion? = null
    var ixsafenApplicationId: String? = null
    var context: IdentityPfContext? = null
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins. Keys not in options come back as -1 and are
      // skipped along with their values, so extra fields never fail the read.
      when (reader.selectName(options)) {
        // An explicit null, as in {"flow_version": null}, fails right here at the key. An absent
        // key is reported only after endObject.
        0 -> flowVersion =
            identityPfFlowVersionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowVersion",
                "flow_version", reader)
        1 -> ixsafenApplicationId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ixsafenApplicationId",
                "ixsafen_application_id", reader)
        2 -> context =
            identityPfContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so for an empty object {} the error names
    // flowVersion first.
    return IdentityPfInitRequestBody(
        flowVersion = flowVersion ?: throw Util.missingProperty("flowVersion", "flow_version", reader),
        ixsafenApplicationId =
            ixsafenApplicationId ?: throw Util.missingProperty("ixsafenApplicationId", "ixsafen_application_id",
                reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfInitRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_version")
    identityPfFlowVersionAdapter.toJson(writer, value_.flowVersion)
    writer.name("ixsafen_application_id")
    stringAdapter.toJson(writer, value_.ixsafenApplicationId)
    writer.name("context")
    identityPfContextAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
