/*
 * Reads and writes LanguagePickerData as a JSON object through Moshi. fromJson reads every name,
 * decodes newLocale with a nullable String adapter, and skips all other names and their values.
 * Unknown fields are therefore ignored, and an absent newLocale stays null. toJson always writes
 * the newLocale name followed by the adapter's output for its value, and throws if the object
 * itself is null.
 */
package com.eldarix.settings.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.settings.envelope.LanguagePickerExperience.LanguagePickerData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import Q4.Strings

class LanguagePickerExperience_LanguagePickerDataJsonAdapter(moshi: Moshi) : JsonAdapter<LanguagePickerData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newLocale")
  
  private val newLocaleAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "newLocale", "adapter(...)")
  
  override fun fromJson(reader: JsonReader): LanguagePickerData {
    var newLocale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for newLocale and -1 otherwise; for example {"newLocale":"fr","x":2}
      // gives newLocale "fr" and skips x.
      when (reader.selectName(options)) {
        0 -> newLocale = newLocaleAdapter.fromJson(reader)
        -1 -> {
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
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newLocale")
    newLocaleAdapter.toJson(writer, value.newLocale)
    writer.endObject()
  }
  
  override fun toString(): String = Strings.concatWithCapacity(65, "GeneratedJsonAdapter(LanguagePickerExperience.LanguagePickerData)")
}
