/*
 * Converts PurchaseDetailsData to and from a JSON object with "sections" and "items" keys, handing
 * each list to a Moshi adapter resolved once when the adapter is built. fromJson walks the
 * object's keys, skips any it does not know, and insists that "sections" is present and non-null,
 * while "items" may be absent or null. toJson writes both keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PurchaseDetailsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseDetailsData>() {

  /**
   * The index of each name here is the number the when in fromJson matches, so reordering these
   * names would swap the fields.
   */
  private val options = JsonReader.Options.of("sections", "items")

  private val listOfSectionAdapter: JsonAdapter<List<Section>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Section::class.java), "sections", "adapter(...)")

  private val nullableListOfDetailItemAdapter: JsonAdapter<List<DetailItem>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, DetailItem::class.java), "items", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(PurchaseDetailsData)", "toString(...)")

  override fun fromJson(reader: JsonReader): PurchaseDetailsData {
    var sections: List<Section>? = null
    var items: List<DetailItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { //skip stuff if there's unrecognized elements
          reader.skipName()
          reader.skipValue() }
        // An explicit JSON null for sections fails here at once, while a missing key is only
        // caught after the loop.
        0 -> sections = listOfSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
        // Items may be null or absent and stays null in the result.
        1 -> items = nullableListOfDetailItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PurchaseDetailsData(
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
        items = items)
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDetailsData?) {
    if (value_ == null) {
      // Only non-null values are written; a nullable field must use this adapter wrapped by
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sections")
    listOfSectionAdapter.toJson(writer, value_.sections)
    writer.name("items")
    nullableListOfDetailItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
