/*
 * Converts UserInteractsEducationModuleMetadata to and from a JSON object with an integer
 * "position" and a string "category". fromJson scans the object, keeps only the two known keys and
 * builds the value once the object closes, and toJson writes position then category. Neither
 * direction accepts a null field or a null value.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UserInteractsEducationModuleMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserInteractsEducationModuleMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("position", "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  public override fun fromJson(reader: JsonReader): UserInteractsEducationModuleMetadata {
    var position: Int? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The Int adapter reads the number, and a JSON null, as in {"position":null}, throws
          // instead of leaving position unset.
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
        }
        1 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
              reader)
        }
      }
    }
    reader.endObject()
    // Both required keys are checked only here, so {"category":"a"} fails on position after the
    // whole object is read.
    return UserInteractsEducationModuleMetadata(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserInteractsEducationModuleMetadata?) {
    // A null value throws rather than writing JSON null, and wrapping this adapter with nullSafe()
    // makes null values write as null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UserInteractsEducationModuleMetadata")
      append(')') }
}
