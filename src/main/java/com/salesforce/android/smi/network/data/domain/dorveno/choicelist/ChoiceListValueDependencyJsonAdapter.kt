/*
 * Converts ChoiceListValueDependency to and from a JSON object with two string fields. fromJson
 * reads names in any order into nullable locals. It builds the object only after the JSON object
 * ends, so a missing field throws there, while a JSON null throws as soon as it is read. toJson
 * writes both fields in a fixed order and rejects a null value.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChoiceListValueDependencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChoiceListValueDependency>() {
  /**
   * selectName returns the position of the matched name in this list, so the order must match the
   * when branches below: 0 is parent and 1 is child.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parentChoiceListValueId",
      "childChoiceListValueId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "parentChoiceListValueId")

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(")
    append("ChoiceListValueDependency")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ChoiceListValueDependency {
    var parentChoiceListValueId: String? = null
    var childChoiceListValueId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name returns -1, and the name and its value are both skipped; a repeated known
      // name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 ->
            parentChoiceListValueId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("parentChoiceListValueId", "parentChoiceListValueId",
                    reader)
  
        1 ->
            childChoiceListValueId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("childChoiceListValueId", "childChoiceListValueId",
                    reader)
  
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked here, after endObject, so {"parentChoiceListValueId":"a"} fails with a
    // missing-property error for the child.
    return ChoiceListValueDependency(
        parentChoiceListValueId = parentChoiceListValueId ?: throw
            Util.missingProperty("parentChoiceListValueId", "parentChoiceListValueId", reader),
        childChoiceListValueId = childChoiceListValueId ?: throw
            Util.missingProperty("childChoiceListValueId", "childChoiceListValueId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChoiceListValueDependency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parentChoiceListValueId")
    stringAdapter.toJson(writer, value_.parentChoiceListValueId)
    writer.name("childChoiceListValueId")
    stringAdapter.toJson(writer, value_.childChoiceListValueId)
    writer.endObject()
  }
}
