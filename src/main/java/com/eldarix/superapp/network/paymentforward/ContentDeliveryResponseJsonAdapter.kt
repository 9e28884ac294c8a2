/*
 * Moshi adapter that reads and writes ContentDeliveryResponse as a JSON object with one key,
 * bottom_sheet. The nested value goes to whatever adapter Moshi supplies for BottomSheetResponse.
 * fromJson gathers the field while walking the object and then builds the response, and toJson
 * writes the key back.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContentDeliveryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentDeliveryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "bottom_sheet")

  private val nullableBottomSheetResponseAdapter: JsonAdapter<BottomSheetResponse?> =
      moshi.adapter(BottomSheetResponse::class.java, emptySet(), "bottomSheet")

  /**
   * Capacity 45 is the exact result length: 21 for GeneratedJsonAdapter(, 23 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContentDeliveryResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContentDeliveryResponse {
    var bottomSheet: BottomSheetResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 means bottom_sheet; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> bottomSheet = nullableBottomSheetResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentDeliveryResponse(
        bottomSheet = bottomSheet
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentDeliveryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bottom_sheet")
    nullableBottomSheetResponseAdapter.toJson(writer, value_.bottomSheet)
    writer.endObject()
  }
}
