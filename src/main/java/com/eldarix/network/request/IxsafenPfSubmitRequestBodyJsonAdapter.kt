/*
 * Converts IxsafenPfSubmitRequestBody to and from a JSON object with keys context and
 * applicant_id. fromJson reads keys in any order, dispatches each through the options table to the
 * context adapter or the String adapter, and ignores unknown keys. Only after the object closes
 * does it check that both values arrived. toJson always writes context first, then applicant_id.
 */
package com.eldarix.network.request

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IxsafenPfSubmitRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxsafenPfSubmitRequestBody>() {
  /**
   * Index 0 maps to context and 1 to applicant_id; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "applicant_id")

  private val ixsafenPfContextAdapter: JsonAdapter<IxsafenPfContext> =
      moshi.adapter(IxsafenPfContext::class.java, emptySet(), "context")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "applicantId")

  public override fun fromJson(reader: JsonReader): IxsafenPfSubmitRequestBody {
    var context: IxsafenPfContext? = null
    var applicantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicated key keeps only its last value.
      when (reader.selectName(options)) {
        0 -> context = ixsafenPfContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
            "context", reader)
        // A JSON null for applicant_id throws rather than counting as absent.
        1 -> applicantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicantId",
            "applicant_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing from the input throws missingProperty, e.g. an object with only
    // applicant_id fails on context.
    return IxsafenPfSubmitRequestBody(
        context = context ?: throw Util.missingProperty("context", "context", reader),
        applicantId = applicantId ?: throw Util.missingProperty("applicantId", "applicant_id",
            reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: IxsafenPfSubmitRequestBody?): Unit {
    // Null cannot be written without nullSafe wrapping.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    ixsafenPfContextAdapter.toJson(writer, value_.context)
    writer.name("applicant_id")
    stringAdapter.toJson(writer, value_.applicantId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IxsafenPfSubmitRequestBody").append(')')
  }
}
