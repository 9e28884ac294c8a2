/*
 * Converts ListingTabs to and from a JSON object with active and complete keys, each handled by
 * its own adapter from Moshi. Both fields are collected in any order and unknown keys are skipped.
 * The object is built only after it closes.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ListingTabsJsonAdapter(moshi: Moshi) : JsonAdapter<ListingTabs>() {
  /**
   * Positions 0 and 1 here are the when branches in fromJson, so the two lists must stay in the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "complete")
  private val activeTabAdapter: JsonAdapter<ActiveTab> = moshi.adapter(ActiveTab::class.java,
      emptySet(), "active")
  private val completeTabAdapter: JsonAdapter<CompleteTab> = moshi.adapter(CompleteTab::class.java,
      emptySet(), "complete")

  /**
   * 33 is 21 prefix characters, 11 for ListingTabs and the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ListingTabs").append(')') }

  override fun fromJson(reader: JsonReader): ListingTabs {
    var active: ActiveTab? = null
    var complete: CompleteTab? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            active = activeTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
                reader)
        1 ->
            complete = completeTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complete",
                "complete", reader)
      }
    }
    reader.endObject()
    // Arguments are checked in order, so if both are missing the error names active.
    return ListingTabs(
        active = active ?: throw Util.missingProperty("active", "active", reader),
        complete = complete ?: throw Util.missingProperty("complete", "complete", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListingTabs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    activeTabAdapter.toJson(writer, value_.active)
    writer.name("complete")
    completeTabAdapter.toJson(writer, value_.complete)
    writer.endObject()
  }
}
