/*
 * Converts ShowIxsafenData to and from a JSON object with the keys sdk_token and flow_copy.
 * fromJson reads the fields in any order into nullable locals and skips unknown keys, then builds
 * the object only once the JSON object is closed. toJson writes both keys in a fixed order. Each
 * field is handled by a child adapter that is obtained from the Moshi instance at construction.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ShowIxsafenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShowIxsafenData>() {
  /**
   * selectName returns the position of a key in this list, so the when branches 0 and 1 depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sdk_token", "flow_copy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sdkToken")

  /**
   * The map type is built at runtime so Moshi can adapt each value as IxsafenFlowCopyValue.
   */
  private val mapOfStringIxsafenFlowCopyValueAdapter: JsonAdapter<Map<String, IxsafenFlowCopyValue>>
      = moshi.adapter(Types.newParameterizedType(
      MutableMap::class.java, String::class.java, IxsafenFlowCopyValue::class.java),
      emptySet(), "flowCopy")

  public override fun toString(): String = "GeneratedJsonAdapter(ShowIxsafenData)"

  public override fun fromJson(reader: JsonReader): ShowIxsafenData {
    var sdkToken: String? = null
    var flowCopy: Map<String, IxsafenFlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit JSON null fails here, which is a separate error
        // from a key that is absent.
        0 -> sdkToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkToken", "sdk_token", reader)
        1 -> flowCopy = mapOfStringIxsafenFlowCopyValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only after the whole object has been read, so a missing flow_copy
    // still throws even when sdk_token was read correctly.
    return ShowIxsafenData(
        sdkToken = sdkToken ?: throw Util.missingProperty("sdkToken", "sdk_token", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShowIxsafenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sdk_token")
    stringAdapter.toJson(writer, value_.sdkToken)
    writer.name("flow_copy")
    mapOfStringIxsafenFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
