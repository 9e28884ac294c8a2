/*
 * Moshi adapter that converts AXPErrorResponse to and from an object with the string fields
 * "message" and "path". One String adapter, looked up through MoshiAdapterLookup with "message" as
 * its label, serves both fields in both directions. Reading fills two nullable locals while
 * walking the keys and checks them only after endObject, so key order does not matter and unknown
 * keys are skipped.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

/** GENERATED */
public class AXPErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AXPErrorResponse>() {
  /**
   * The option order fixes the indices: message is 0, path is 1, and any other key is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "path")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "message", "adapter(...)")

  override fun toString(): String = "GeneratedJsonAdapter(AXPErrorResponse)"

  override fun fromJson(reader: JsonReader): AXPErrorResponse {
    var message: String? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        // An explicit null throws at once; a repeated key keeps the last value.
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing field throws on its own, message first; for example, {"message":"x"} fails on
    // path.
    return AXPErrorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AXPErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
