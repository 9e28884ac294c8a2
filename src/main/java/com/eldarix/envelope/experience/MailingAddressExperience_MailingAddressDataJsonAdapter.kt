/*
 * Reads and writes MailingAddressData as a JSON object holding the single key "success". A boxed
 * Boolean adapter from Moshi handles the value, so JSON null is allowed. Unknown names are skipped
 * while reading. Writing always emits "success", even when it is null.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope.experience.MailingAddressExperience.MailingAddressData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MailingAddressExperience_MailingAddressDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MailingAddressData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  /**
   * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON null, matching the
   * nullable success field.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun toString(): String =
      "GeneratedJsonAdapter(MailingAddressExperience.MailingAddressData)"

  override fun fromJson(reader: JsonReader): MailingAddressData {
    reader.beginObject()
    var success: Boolean? = null
    while (reader.hasNext()) {
      // 0 matches "success"; -1 means any other name, and both that name and its value are skipped
      // so the reader lands on the next name.
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MailingAddressData(
        success = success,
    )
  }

  override fun toJson(writer: JsonWriter, value: MailingAddressData?) {
    if (value == null) {
      // Only a non-null MailingAddressData can be written; wrap with nullSafe() to emit JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
