/*
 * Converts LanguagePickerData to and from a JSON object whose only key is "newLocale". Its value
 * is read and written through a String adapter taken from the Moshi instance at construction.
 * fromJson keeps the last "newLocale" value it meets and skips every other name. toJson always
 * writes that one key.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope.experience.LanguagePickerExperience.LanguagePickerData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LanguagePickerExperience_LanguagePickerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LanguagePickerData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newLocale")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newLocale")

  override fun toString(): String = "GeneratedJsonAdapter(LanguagePickerExperience.LanguagePickerData)"

  override fun fromJson(reader: JsonReader): LanguagePickerData {
    reader.beginObject()
    var newLocale: String? = null
    while (reader.hasNext()) {
      // selectName gives 0 for "newLocale" and -1 for any other name, so {"newLocale":"fr","x":1}
      // yields newLocale "fr" and drops "x".
      when (reader.selectName(options)) {
        0 -> newLocale = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguagePickerData(
        newLocale = newLocale,
    )
  }

  override fun toJson(writer: JsonWriter, value: LanguagePickerData?) {
    if (value == null) {
      // A null value is rejected here; calling nullSafe() on this adapter makes null come out as
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newLocale")
    stringAdapter.toJson(writer, value.newLocale)
    writer.endObject()
  }
}
