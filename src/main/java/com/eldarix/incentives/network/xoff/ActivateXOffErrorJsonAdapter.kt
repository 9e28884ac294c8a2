/*
 * Reads and writes ActivateXOffError as JSON, dispatching each key by its index in a two-name
 * option table. The message goes through a non-null string adapter, so a null or missing message
 * throws. The code uses a nullable enum adapter and stays null when it is absent or null. Unknown
 * keys are skipped, and writing rejects a null object.
 */
package com.eldarix.incentives.network.xoff

import com.eldarix.incentives.network.xoff.ActivateXOffError.Code
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActivateXOffErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivateXOffError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableCodeAdapter: JsonAdapter<Code?> = moshi.adapter(Code::class.java, emptySet(),
      "code")

  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ActivateXOffError)") }

  public override fun fromJson(reader: JsonReader): ActivateXOffError {
    var message: String? = null
    var code: Code? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // An explicit JSON null here leaves code null rather than throwing.
        1 -> code = this.nullableCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":"ACTIVATION_FAILED"} with no message reaches here with message null and
    // throws a missing-property error.
    return ActivateXOffError(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivateXOffError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("code")
    // When code is null, the writer drops both the name and the value unless it is set to
    // serialize nulls.
    this.nullableCodeAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
