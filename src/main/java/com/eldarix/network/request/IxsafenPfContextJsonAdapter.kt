/*
 * Converts IxsafenPfContext to and from a JSON object with the string fields "scope_type" and
 * "id". fromJson walks the object's names and fills two nullable locals through one shared string
 * adapter. It skips unknown names and builds the object only after endObject. toJson refuses null
 * and writes both keys in a fixed order.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class `IxsafenPfContextJsonAdapter`(
  moshi: Moshi
) : JsonAdapter<IxsafenPfContext>() {
  /**
   * The index order here fixes what selectName returns: 0 means scope_type and 1 means id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scope_type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scopeType")

  override fun fromJson(reader: JsonReader): IxsafenPfContext {
    var scopeType: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, but an absent key is caught only after the loop; a
        // repeated key keeps its last value.
        0 -> scopeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopeType", "scope_type", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IxsafenPfContext(
        scopeType = scopeType ?: throw Util.missingProperty("scopeType", "scope_type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IxsafenPfContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scope_type")
    stringAdapter.toJson(writer, value_.scopeType)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IxsafenPfContext").append(')') }
}
