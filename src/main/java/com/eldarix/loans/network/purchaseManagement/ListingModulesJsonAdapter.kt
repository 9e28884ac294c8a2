/*
 * Reads and writes ListingModules as a JSON object with one tabs key. The value is passed to a
 * ListingTabsModule adapter obtained from Moshi at construction.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListingModulesJsonAdapter(moshi: Moshi) : JsonAdapter<ListingModules>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tabs")
  private val listingTabsModuleAdapter: JsonAdapter<ListingTabsModule> =
      moshi.adapter(ListingTabsModule::class.java, emptySet(), "tabs")

  /**
   * 36 is the label's exact length: 21 prefix characters, 14 for ListingModules and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ListingModules").append(')') }

  override fun fromJson(reader: JsonReader): ListingModules {
    var tabs: ListingTabsModule? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched keys (-1) are skipped, name and value both, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            tabs = listingTabsModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs",
                "tabs", reader)
      }
    }
    reader.endObject()
    // Throws when tabs never appeared; an explicit null has already been rejected inside the loop.
    return ListingModules(
        tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListingModules?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tabs")
    listingTabsModuleAdapter.toJson(writer, value_.tabs)
    writer.endObject()
  }
}
