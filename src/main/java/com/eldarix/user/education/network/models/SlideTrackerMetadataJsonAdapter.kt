/*
 * Converts SlideTrackerMetadata to and from a JSON object with an integer "screen" and a string
 * "category", using Int and String adapters taken from Moshi once at construction. fromJson
 * accepts the keys in any order, ignores unknown keys, and throws if either field is JSON null or
 * absent. toJson rejects a null value and always writes "screen" before "category".
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SlideTrackerMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SlideTrackerMetadata>() {

  /**
   * selectName returns the index of a matching key in this list, so 0 means "screen" and 1 means
   * "category" in fromJson's branches; reordering the names would swap the branches.
   */
  private val options = JsonReader.Options.of("screen", "category")

  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "screen")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "category")

  /**
   * The capacity is the exact result length: "GeneratedJsonAdapter(" is 21 characters,
   * "SlideTrackerMetadata" is 20 and ")" is 1, giving 42.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SlideTrackerMetadata")
      append(')')
    }


  override fun fromJson(reader: JsonReader): SlideTrackerMetadata {
    // Both fields start as null, so a null after the loop means the key never appeared; a repeated
    // key overwrites the earlier value.
    var screen: Int? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screen = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("screen", "screen", reader)
        }
        1 -> {
          category = stringAdapter.fromJson(reader)
			?: throw Util.unexpectedNull("category", "category", reader)
        }
        -1 -> {
          // An unknown key and its whole value, including any nested object, are both consumed so
          // the next hasNext call starts at the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read; for example {"screen":3} gets past the loop but
    // throws here for the missing "category".
    return SlideTrackerMetadata(screen ?: throw Util.missingProperty("screen", "screen", reader),
        category ?: throw Util.missingProperty("category", "category", reader))
  }

  override fun toJson(writer: JsonWriter, value_: SlideTrackerMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    intAdapter.toJson(writer, value_.screen)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
