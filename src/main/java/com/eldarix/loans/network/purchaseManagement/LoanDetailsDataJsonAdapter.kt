/*
 * Maps LoanDetailsData to and from a JSON object whose only recognised key is items, a required
 * array of DetailItem that a Moshi list adapter handles element by element. fromJson reads until
 * the object ends, ignoring other names, and then requires that items was seen. toJson writes that
 * one key.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi-generated adapter for [LoanDetailsData]. */
@Suppress("DEPRECATION", "ObjectLiteralToLambda", "UNUSED_ANONYMOUS_PARAMETER")
class LoanDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetailsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfDetailItemAdapter: JsonAdapter<List<DetailItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DetailItem::class.java), emptySet(),
      "items")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LoanDetailsData").append(')') }

  override fun fromJson(reader: JsonReader): LoanDetailsData {
    var items: List<DetailItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for items fails immediately, an absent key fails after the loop, and []
        // gives an empty list.
        0 -> items = listOfDetailItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanDetailsData(
        items = items ?: throw Util.missingProperty("items", "items", reader),
    )
  }

  /**
   * Input must be non-null; wrap the adapter with nullSafe() if null values have to be written.
   */
  override fun toJson(writer: JsonWriter, value_: LoanDetailsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfDetailItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
