/*
 * Reads and writes UserImpressesEducationModuleMetadata as a JSON object with position and
 * category keys, using an int adapter and a string adapter fetched once from the Moshi instance.
 * fromJson scans the object once, stores each matched value in a nullable local, and builds the
 * data class only after endObject. An explicit null therefore fails at its key, while an absent
 * key fails only at the end. toJson writes both keys in a fixed order.
 */
package com.eldarix.user.education.api.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserImpressesEducationModuleMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserImpressesEducationModuleMetadata>() {
  /**
   * selectName returns the index in this list, so 0 is position and 1 is category, and reordering
   * it breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position", "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "category")

  override fun toString(): String =
      buildString(58) {
        append("GeneratedJsonAdapter(").append("UserImpressesEducationModuleMetadata")
        append(')')
      }

  override fun fromJson(reader: JsonReader): UserImpressesEducationModuleMetadata {
    var position: Int? = null
    var category: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        -1 -> {
          // Unknown keys are consumed together with their values and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserImpressesEducationModuleMetadata(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserImpressesEducationModuleMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
