/*
 * Converts MerchantDataV2.IconTextSectionData to and from a JSON object holding one required key,
 * sections, which is a list of IconTextSectionObject values. With no optional properties it needs
 * no mask or reflective constructor and always uses the primary constructor.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.merchantdetails.MerchantDataV2.IconTextSectionData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantDataV2_IconTextSectionDataJsonAdapter(moshi: Moshi) : JsonAdapter<IconTextSectionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
   * IconTextSectionObject elements rather than treating the value as a raw list.
   */
  private val listOfIconTextSectionObjectAdapter: JsonAdapter<List<IconTextSectionObject>> = moshi.adapter<List<IconTextSectionObject>>(Types.newParameterizedType(List::class.java, IconTextSectionObject::class.java), emptySet(), "sections")

  override fun toString(): String = "GeneratedJsonAdapter(MerchantDataV2.IconTextSectionData)"

  override fun fromJson(reader: JsonReader): IconTextSectionData {
    var sections: List<IconTextSectionObject>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null list throws unexpectedNull here, while an empty array is accepted as an
        // empty list.
        0 -> sections = this.listOfIconTextSectionObjectAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sections", "sections", reader)

        -1 -> {
          // Unknown keys are skipped, and a repeated sections key replaces the earlier list.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If sections never appeared, missingProperty throws only after the whole object has been
    // consumed by endObject.
    return IconTextSectionData(
      sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IconTextSectionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    // The list adapter writes each element through the IconTextSectionObject adapter and keeps the
    // list's order.
    this.listOfIconTextSectionObjectAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
