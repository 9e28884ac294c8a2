/*
 * Converts UserInteractsEducationModulePageExitMetadata to and from a JSON object with an integer
 * "screen" and a string "category". The adapters for both types are resolved once from Moshi at
 * construction and reused on every call. fromJson collects fields in any order and builds the
 * value after the object ends, while toJson writes screen then category.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UserInteractsEducationModulePageExitMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserInteractsEducationModulePageExitMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen", "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "screen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  public override fun fromJson(reader: JsonReader): UserInteractsEducationModulePageExitMetadata {
    var screen: Int? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values, so extra fields never fail
      // parsing, and a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          screen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen", reader)
        }
        1 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category",
              reader)
        }
      }
    }
    reader.endObject()
    // Absent keys are reported here, after endObject, so {"category":"a"} throws for screen.
    return UserInteractsEducationModulePageExitMetadata(
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: UserInteractsEducationModulePageExitMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    intAdapter.toJson(writer, value.screen)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  /**
   * Labels the adapter by its target type, and the argument to buildString only presizes the
   * builder.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("UserInteractsEducationModulePageExitMetadata")
      append(')') }
}
