/*
 * Reads and writes IxsafenPfInitRequestBody as a JSON object keyed context, application_id and
 * flow_version. fromJson walks the object once and matches each key against the prebuilt options
 * table. It hands the context value to the adapter Moshi resolves for IxsafenPfContext and both
 * string values to one shared String adapter, then builds the body after endObject. toJson writes
 * the three keys in a fixed order through the same adapters.
 */
package com.eldarix.network.request

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IxsafenPfInitRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxsafenPfInitRequestBody>() {
  /**
   * selectName returns 0, 1 or 2 in this key order, which the when branches in fromJson rely on,
   * so reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context",
      "application_id", "flow_version")

  private val ixsafenPfContextAdapter: JsonAdapter<IxsafenPfContext> =
      moshi.adapter(IxsafenPfContext::class.java, emptySet(), "context")

  /**
   * This single String adapter reads and writes both applicationId and flowVersion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "applicationId")

  public override fun fromJson(reader: JsonReader): IxsafenPfInitRequestBody {
    var context: IxsafenPfContext? = null
    var applicationId: String? = null
    var flowVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier local value; keys absent from options yield
      // -1.
      when (reader.selectName(options)) {
        // An explicit JSON null throws immediately instead of leaving the local unset.
        0 -> context = ixsafenPfContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
            "context", reader)
        1 -> applicationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationId",
            "application_id", reader)
        2 -> flowVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowVersion",
            "flow_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and triggers missingProperty, e.g. an
    // object with only context and application_id fails on flow_version.
    return IxsafenPfInitRequestBody(
        context = context ?: throw Util.missingProperty("context", "context", reader),
        applicationId = applicationId ?: throw Util.missingProperty("applicationId",
            "application_id", reader),
        flowVersion = flowVersion ?: throw Util.missingProperty("flowVersion", "flow_version",
            reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: IxsafenPfInitRequestBody?): Unit {
    // Writing a null body is rejected here, so callers wrap the adapter with nullSafe when null
    // must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    ixsafenPfContextAdapter.toJson(writer, value_.context)
    writer.name("application_id")
    stringAdapter.toJson(writer, value_.applicationId)
    writer.name("flow_version")
    stringAdapter.toJson(writer, value_.flowVersion)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IxsafenPfInitRequestBody").append(')')
  }
}
