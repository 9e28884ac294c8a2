/*
 * Converts AuthPfStartFlowRequestBody to and from JSON with the keys context and flow_version. The
 * context value is a nested object, read and written through the adapter Moshi returns for
 * AuthPfStartFlowContext. flow_version uses a String adapter. fromJson collects both values into
 * nullable locals, skips other keys and checks that both are present after endObject.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class AuthPfStartFlowRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfStartFlowRequestBody>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("context", "flow_version")

  /**
   * This adapter is looked up once, when this adapter is constructed, and is reused for every read
   * and write.
   */
  private val authPfStartFlowContextAdapter: JsonAdapter<AuthPfStartFlowContext> =
      moshi.adapter(AuthPfStartFlowContext::class.java, emptySet(), "context")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "flowVersion")

  override fun fromJson(reader: JsonReader): AuthPfStartFlowRequestBody {
    var context: AuthPfStartFlowContext? = null
    var flowVersion: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for context fails here. A missing key fails later, at construction.
        0 ->
            context = authPfStartFlowContextAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("context", "context", reader)
        1 ->
            flowVersion = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("flowVersion", "flow_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole value, including nested objects or arrays, so unknown keys
          // don't disturb the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthPfStartFlowRequestBody(
        context = context ?: throw Util.missingProperty("context", "context", reader),
        flowVersion = flowVersion
            ?: throw Util.missingProperty("flowVersion", "flow_version", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AuthPfStartFlowRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // context is written before flow_version, so the nested object opens and closes inside this
    // one.
    writer.beginObject()
    writer.name("context")
    authPfStartFlowContextAdapter.toJson(writer, value_.context)
    writer.name("flow_version")
    stringAdapter.toJson(writer, value_.flowVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AuthPfStartFlowRequestBody").append(')')
  }
}
