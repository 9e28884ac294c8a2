/*
 * Converts PhoneChangeData to and from a JSON object with the single key "newPhoneNumber". Reading
 * keeps the last value seen for that key and skips all others, and a missing key leaves the field
 * null. Writing always emits the key, including when the value is null.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope.experience.PhoneChangeExperience.PhoneChangeData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PhoneChangeExperience_PhoneChangeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneChangeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newPhoneNumber")

  /**
   * The adapter is typed String? so that a JSON null can be assigned straight into the nullable
   * newPhoneNumber.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "newPhoneNumber")

  override fun toString(): String = "GeneratedJsonAdapter(PhoneChangeExperience.PhoneChangeData)"

  override fun fromJson(reader: JsonReader): PhoneChangeData {
    reader.beginObject()
    var newPhoneNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // 0 matches "newPhoneNumber"; if the key repeats, the later value overwrites the earlier
        // one.
        0 -> newPhoneNumber = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneChangeData(
        newPhoneNumber = newPhoneNumber,
    )
  }

  override fun toJson(writer: JsonWriter, value: PhoneChangeData?) {
    if (value == null) {
      // A null PhoneChangeData cannot be written unless the adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newPhoneNumber")
    stringAdapter.toJson(writer, value.newPhoneNumber)
    writer.endObject()
  }
}
