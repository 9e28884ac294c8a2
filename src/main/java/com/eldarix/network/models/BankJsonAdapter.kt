/*
 * Reads and writes Bank as a JSON object with Moshi. fromJson skips unknown keys and rejects an
 * explicit null for any of the three fields. After the object ends, it throws if any key was
 * missing. toJson writes all three keys.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bank>() {

  /**
   * Indices here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "name", "priority")

  /**
   * One non-null String adapter serves both ari and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ari")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "priority")

  override fun fromJson(reader: JsonReader): Bank {
    var ari: String? = null
    var name: String? = null
    var priority: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are consumed together with their values so parsing can continue; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          priority = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority",
              reader)
        }
      }
    }
    reader.endObject()
    // Bank has no defaults, so every field must have appeared; a missing one throws.
    return Bank(
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
    )
  }

  /**
   * Refuses null rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Bank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("priority")
    booleanAdapter.toJson(writer, value_.priority)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Bank)"
}
