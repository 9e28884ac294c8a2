/*
 * Turns an AddUserToActivationRequestBody into a JSON object with the string keys "surface" and
 * "name", and back. fromJson accepts the keys in any order, gathers them into nullable locals and
 * builds the body only after the object closes; toJson always writes surface, then name. One
 * string adapter serves both fields.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AddUserToActivationRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddUserToActivationRequestBody>() {
  /**
   * The order here fixes what selectName returns: 0 is surface, 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("surface", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "surface")

  public override fun fromJson(reader: JsonReader): AddUserToActivationRequestBody {
    var surface: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once; an absent key fails only after the loop.
        0 -> surface = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surface", "surface",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys, such as "extra":1, are consumed and dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, and {"name":"a"} alone throws missingProperty for
    // surface.
    return AddUserToActivationRequestBody(
        surface = surface ?: throw Util.missingProperty("surface", "surface", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddUserToActivationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surface")
    stringAdapter.toJson(writer, value_.surface)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AddUserToActivationRequestBody").append(')') }
}
