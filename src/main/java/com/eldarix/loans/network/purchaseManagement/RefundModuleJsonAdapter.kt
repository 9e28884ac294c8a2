/*
 * Reads and writes RefundModule as a JSON object whose "name" is a string and whose "data" is
 * parsed by the LoanManagementDetailsData adapter taken from Moshi. Keys it does not recognise are
 * skipped. An explicit null for either field fails immediately, and a missing key fails after the
 * object ends. toJson rejects a null module and then always emits name before data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefundModule>() {

  /**
   * The order of names fixes the indices 0 and 1 used by fromJson.
   */
  private val options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

  private val loanManagementDetailsDataAdapter: JsonAdapter<LoanManagementDetailsData> = MoshiAdapterLookup.adapterFor(moshi, LoanManagementDetailsData::class.java, "data", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(RefundModule)", "toString(...)")

  override fun fromJson(reader: JsonReader): RefundModule {
    var name: String? = null
    var data: LoanManagementDetailsData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { //skip stuff if there's unrecognized elements
          reader.skipName()
          reader.skipValue() }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // The error names the property data_ while the JSON key is data.
        1 -> data = loanManagementDetailsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    return RefundModule(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value_: RefundModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    loanManagementDetailsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
