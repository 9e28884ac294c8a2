/*
 * Converts Pagination to and from JSON using one nullable string adapter for all three fields.
 * fromJson accepts an empty object, which leaves every field null, and it ignores unknown keys.
 * toJson writes next, prev and cursor in that order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

public class PaginationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Pagination>() {
  /**
   * Positions 0, 1 and 2 must stay aligned with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("next", "prev", "cursor")

  /**
   * Shared by all three fields because none of them is required.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "next", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(32,
      "GeneratedJsonAdapter(Pagination)", "toString(...)")

  public override fun fromJson(reader: JsonReader): Pagination {
    var next: String? = null
    var prev: String? = null
    var cursor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // No field is required, so no missing or null checks are made, and a repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> next = nullableStringAdapter.fromJson(reader)
        1 -> prev = nullableStringAdapter.fromJson(reader)
        2 -> cursor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pagination(
        next = next,
        prev = prev,
        cursor = cursor,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Pagination?) {
    // Null is rejected, so wrap the adapter with nullSafe() to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("prev")
    nullableStringAdapter.toJson(writer, value_.prev)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.endObject()
  }
}
