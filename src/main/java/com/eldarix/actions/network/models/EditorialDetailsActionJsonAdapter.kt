/*
 * Converts EditorialDetailsAction to and from a JSON object whose only recognised key is
 * module_id. Reading skips every other key, action_type included, and requires module_id to be
 * present and non-null. Writing emits just that one key, so the action's type never appears in the
 * output.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EditorialDetailsActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EditorialDetailsAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleId")

  @Volatile
  private var constructorRef: Constructor<EditorialDetailsAction>? = null

  /**
   * Capacity 44 fits GeneratedJsonAdapter(EditorialDetailsAction): 21 + 22 + 1 characters.
   */
  override fun toString(): String =
      buildString(44) {
        append("GeneratedJsonAdapter(").append("EditorialDetailsAction").append(')')
      }

  override fun fromJson(reader: JsonReader): EditorialDetailsAction {
    var moduleId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
            "module_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Error messages carry both the Kotlin name moduleId and the JSON name module_id. A missing
    // key throws missingProperty at this point.
    return EditorialDetailsAction(
        moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EditorialDetailsAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.endObject()
  }
}
