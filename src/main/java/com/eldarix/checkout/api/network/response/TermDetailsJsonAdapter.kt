/*
 * Converts TermDetails to and from JSON with Moshi. fromJson collects the two fields by matching
 * keys against options and skips unknown keys. It builds TermDetails only after the object closes,
 * so key order in the input does not matter. Both fields are required: an explicit null and an
 * absent key each throw, with different errors. toJson writes both keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [TermDetails].
 */
public class TermDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TermDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details_header", "detail_items")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "detailsHeader", "adapter(...)")

  /**
   * The type is built with Types.newParameterizedType so the adapter requested is for List<String>
   * rather than a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(
      moshi,
      Types.newParameterizedType(List::class.java, String::class.java),
      "detailItems",
      "adapter(...)"
    )

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(TermDetails)", "toString(...)")

  public override fun fromJson(reader: JsonReader): TermDetails {
    reader.beginObject()
    var detailsHeader: String? = null
    var detailItems: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // unexpectedNull fires when the key is present with a null value; missingProperty below
        // covers a key that never appears.
        0 -> detailsHeader = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsHeader", "details_header", reader)
        1 -> detailItems = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailItems", "detail_items", reader)
      }
    }
    reader.endObject()
    return TermDetails(
        detailsHeader = detailsHeader ?: throw Util.missingProperty("detailsHeader", "details_header", reader),
        detailItems = detailItems ?: throw Util.missingProperty("detailItems", "detail_items", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: TermDetails?) {
    // Null input is rejected here; callers wanting nullable output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("details_header")
    this.stringAdapter.toJson(writer, value_.detailsHeader)
    writer.name("detail_items")
    this.listOfStringAdapter.toJson(writer, value_.detailItems)
    writer.endObject()
  }
}
