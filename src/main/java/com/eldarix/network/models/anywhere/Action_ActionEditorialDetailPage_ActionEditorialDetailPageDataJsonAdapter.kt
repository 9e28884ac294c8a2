/*
 * Reads and writes ActionEditorialDetailPageData as a JSON object that holds one required string
 * under "editorial_id". fromJson matches each name against options and parses the matching value
 * with stringAdapter. It builds the result only after the whole object has been consumed, and
 * toJson writes the same key back.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.anywhere.Action.ActionEditorialDetailPage.ActionEditorialDetailPageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class Action_ActionEditorialDetailPage_ActionEditorialDetailPageDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionEditorialDetailPageData>() {
  /**
   * selectName returns index 0 for "editorial_id" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("editorial_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "editorialId")

  public override fun fromJson(reader: JsonReader): ActionEditorialDetailPageData {
    var editorialId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key is caught only after the loop by
        // missingProperty.
        0 -> editorialId = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("editorialId", "editorial_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionEditorialDetailPageData(
        editorialId = editorialId ?: throw missingProperty("editorialId", "editorial_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionEditorialDetailPageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("editorial_id")
    stringAdapter.toJson(writer, value_.editorialId)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(Action.ActionEditorialDetailPage.ActionEditorialDetailPageData)"
}
