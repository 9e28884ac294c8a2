/*
 * Reads and writes PurchaseDetailsModule as a JSON object with a "name" string and a "data"
 * object. The nested object goes through the PurchaseDetailsData adapter looked up from Moshi.
 * Both fields are required. An explicit null fails while its key is being read, and a missing key
 * fails once the whole object has been consumed. Unknown keys are skipped.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseDetailsModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseDetailsModule>() {

  /**
   * Position 0 maps to name and 1 to data in the when below.
   */
  private val options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

  private val purchaseDetailsDataAdapter: JsonAdapter<PurchaseDetailsData> = MoshiAdapterLookup.adapterFor(moshi, PurchaseDetailsData::class.java, "data", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(PurchaseDetailsModule)", "toString(...)")

  override fun fromJson(reader: JsonReader): PurchaseDetailsModule {
    var name: String? = null
    var data: PurchaseDetailsData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { //skip stuff if there's unrecognized elements
          reader.skipName()
          reader.skipValue() }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // Error messages call the property data_ and the JSON key data.
        1 -> data = purchaseDetailsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    // Both checks run only after endObject, so a missing field is reported once the whole object
    // has been read.
    return PurchaseDetailsModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDetailsModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    purchaseDetailsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
