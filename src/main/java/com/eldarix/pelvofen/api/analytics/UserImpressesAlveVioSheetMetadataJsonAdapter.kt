/*
 * Converts UserImpressesAlveVioSheetMetadata to and from a JSON object with Moshi, using one
 * nullable-string adapter for all three fields. fromJson matches keys against a fixed options
 * table in any order and builds the object after the JSON object closes. toJson writes the three
 * keys in a fixed order.
 */
package com.eldarix.pelvofen.api.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserImpressesAlveVioSheetMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserImpressesAlveVioSheetMetadata>() {
  val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "templateName")

  /**
   * The index order here must match the when branches in fromJson: 0 is templateName, 1 is
   * actionType and 2 is secondaryActionType.
   */
  val options: JsonReader.Options =
    JsonReader.Options.of("templateName", "actionType", "secondaryActionType")

  override fun fromJson(reader: JsonReader): UserImpressesAlveVioSheetMetadata {
    // Keys absent from the JSON leave these fields null, and a repeated key keeps the last value
    // read.
    var templateName: String? = null
    var actionType: String? = null
    var secondaryActionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for an unknown key without consuming it.
      val selectName = reader.selectName(this.options)
      when (selectName) {
        0 -> templateName = this.nullableStringAdapter.fromJson(reader)
        1 -> actionType = this.nullableStringAdapter.fromJson(reader)
        2 -> secondaryActionType = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown name and its whole value are skipped, so extra fields in the JSON are
          // ignored rather than failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserImpressesAlveVioSheetMetadata(
      templateName,
      actionType,
      secondaryActionType
    )
  }

  override fun toJson(writer: JsonWriter, value: UserImpressesAlveVioSheetMetadata?) {
    // The adapter itself rejects a null object, though each field inside the object may be null.
    if(value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("templateName")
    nullableStringAdapter.toJson(writer, value.templateName)
    writer.name("actionType")
    nullableStringAdapter.toJson(writer, value.actionType)
    writer.name("secondaryActionType")
    nullableStringAdapter.toJson(writer, value.secondaryActionType)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(UserImpressesAlveVioSheetMetadata)"
  }
}
