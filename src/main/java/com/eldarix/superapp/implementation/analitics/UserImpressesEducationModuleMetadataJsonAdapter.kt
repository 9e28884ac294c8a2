/*
 * Reads and writes UserImpressesEducationModuleMetadata as a JSON object with the required keys
 * position and category. fromJson loops over the object, storing recognized values and skipping
 * others, then rejects a missing key before it constructs. toJson writes both keys in order.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserImpressesEducationModuleMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserImpressesEducationModuleMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("position", "category")

  /**
   * Reads a boxed Int, so a JSON null comes back as null and is rejected below instead of becoming
   * 0.
   */
  private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "position")

  private val categoryAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  override fun fromJson(reader: JsonReader): UserImpressesEducationModuleMetadata {
    val result: UserImpressesEducationModuleMetadata
    var position: Int? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null position or category in the JSON fails here; a duplicate key overwrites the
        // earlier value.
        0 -> {
          // position
          position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
        }
        1 -> {
          // category
          category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localPosition = position
    // Position is checked before category, so {} reports position as missing, while
    // {"position":2,"category":"a"} builds position 2 and category a.
    result = if (localPosition == null) {
      throw Util.missingProperty("position", "position", reader)
    } else {
      val localCategory = category
      if (localCategory == null) {
        throw Util.missingProperty("category", "category", reader)
      } else {
        UserImpressesEducationModuleMetadata(
            position = localPosition,
            category = localCategory
        )
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: UserImpressesEducationModuleMetadata?) {
    // A null input throws instead of writing JSON null; nullable values are expected to go through
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    positionAdapter.toJson(writer, value_.position)

    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)

    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UserImpressesEducationModuleMetadata").append(')') }
}
