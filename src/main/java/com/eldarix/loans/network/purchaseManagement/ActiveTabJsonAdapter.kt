/*
 * Reads and writes ActiveTab as a JSON object. Its name key goes through the ActiveTab.Name
 * adapter and its data key through the ActiveTabData adapter, so decoding one ActiveTab also runs
 * ActiveTabDataJsonAdapter through Moshi. Both keys are required and non-null, they may arrive in
 * either order, and unknown keys are skipped.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActiveTabJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveTab>() {
  /**
   * Position 0 maps to name and 1 maps to data in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val nameAdapter: JsonAdapter<ActiveTab.Name> = moshi.adapter(ActiveTab.Name::class.java,
      emptySet(), "name")

  private val activeTabDataAdapter: JsonAdapter<ActiveTabData> = moshi.adapter(ActiveTabData::class.java,
      emptySet(), "data")

  /**
   * Capacity 31 is a 21-character prefix, 9 for ActiveTab and the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ActiveTab").append(')')
    }

  public override fun fromJson(reader: JsonReader): ActiveTab {
    var name: ActiveTab.Name? = null
    // Error messages below report this field as data_, while naming the JSON key as data.
    var data_: ActiveTabData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> data_ = activeTabDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required-field checks, so a missing key is reported
    // only after the whole object has been read.
    reader.endObject()
    return ActiveTab(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveTab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes name before data, whatever key order the input had.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("data")
    activeTabDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
