/*
 * Maps ListingTabsData to a one-key JSON object and passes the tabs value to a ListingTabs adapter
 * taken from Moshi once at construction.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListingTabsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ListingTabsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tabs")
  private val listingTabsAdapter: JsonAdapter<ListingTabs> = moshi.adapter(ListingTabs::class.java,
      emptySet(), "tabs")

  /**
   * 37 equals 21 prefix characters plus 15 for ListingTabsData plus the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ListingTabsData").append(')') }

  override fun fromJson(reader: JsonReader): ListingTabsData {
    var tabs: ListingTabs? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A tabs value of JSON null fails here; if the key repeats, the last value wins.
        0 ->
            tabs = listingTabsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "tabs",
                reader)
      }
    }
    reader.endObject()
    return ListingTabsData(
        tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListingTabsData?) {
    // Null input throws instead of writing JSON null; a nullSafe() wrapper is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tabs")
    listingTabsAdapter.toJson(writer, value_.tabs)
    writer.endObject()
  }
}
