/*
 * Converts universal search page metadata to and from a JSON object with homePage and homeTile
 * fields. Reading matches each name against a prebuilt options table, skipping unknown fields, and
 * writing emits both names in a fixed order.
 */
package com.eldarix.search.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserViewsUniversalSearchV2PageMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserViewsUniversalSearchV2PageMetadata>() {
  /**
   * The position of each name here fixes the selectName results 0 and 1 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homePage", "homeTile")

  /**
   * A single nullable String adapter serves both fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "homePage")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("UserViewsUniversalSearchV2PageMetadata").append(')')
    }

  override fun fromJson(reader: JsonReader): UserViewsUniversalSearchV2PageMetadata {
    var homePage: String? = null
    var homeTile: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name not in it; for example
      // "homeTile" gives 1.
      when (reader.selectName(options)) {
        0 -> homePage = stringAdapter.fromJson(reader)
        1 -> homeTile = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON keeps its null default, so an empty object yields both
    // properties null.
    return UserViewsUniversalSearchV2PageMetadata(
        homePage = homePage,
        homeTile = homeTile
    )
  }

  override fun toJson(writer: JsonWriter, value: UserViewsUniversalSearchV2PageMetadata?) {
    // Null values are rejected at this level, so nullable writes need the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("homePage")
    stringAdapter.toJson(writer, value.homePage)
    writer.name("homeTile")
    stringAdapter.toJson(writer, value.homeTile)
    writer.endObject()
  }
}
