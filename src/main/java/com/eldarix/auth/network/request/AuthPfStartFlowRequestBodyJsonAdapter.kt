/*
 * Reads and writes AuthPfStartFlowRequestBody as a JSON object with the keys context and
 * flow_version. fromJson collects each field into a nullable local while looping over the keys. It
 * then requires both before constructing the body, so key order in the input does not matter.
 * authPfStartFlowContextAdapter parses and writes context, and stringAdapter handles flow_version.
 * toJson always writes context first.
 */
package com.eldarix.auth.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPfStartFlowRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfStartFlowRequestBody>() {
  /**
   * Index 0 maps to context and 1 to flow_version, matching the when branches below; reordering
   * one without the other mixes up the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "flow_version")

  private val authPfStartFlowContextAdapter: JsonAdapter<AuthPfStartFlowContext> =
      MoshiAdapterLookup.adapterFor(moshi, AuthPfStartFlowContext::class.java, "context", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowVersion", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(AuthPfStartFlowRequestBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfStartFlowRequestBody {
    reader.beginObject()
    var context: AuthPfStartFlowContext? = null
    var flowVersion: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          context = authPfStartFlowContextAdapter.fromJson(reader)
          // Throws for "context": null, as opposed to a missing key, which is reported after the
          // loop.
          if (context == null) throw Util.unexpectedNull("context", "context", reader)
        }

        1 -> {
          flowVersion = stringAdapter.fromJson(reader)
          if (flowVersion == null) throw Util.unexpectedNull("flowVersion", "flow_version", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"flow_version":"2"} ends the loop with context still null, so missingProperty is
    // thrown for context.
    return AuthPfStartFlowRequestBody(
      context = context ?: throw Util.missingProperty("context", "context", reader),
      flowVersion = flowVersion ?: throw Util.missingProperty("flowVersion", "flow_version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfStartFlowRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    authPfStartFlowContextAdapter.toJson(writer, value_.context)
    writer.name("flow_version")
    stringAdapter.toJson(writer, value_.flowVersion)
    writer.endObject()
  }
}
