/*
 * Moshi adapter for KillSwitchData, whose two fields, title and detail, are both required strings.
 * With no defaults to track, it builds the object directly once the JSON object is closed.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ErrorResponse_Data_KillSwitchDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse.Data.KillSwitchData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "detail")

  /**
   * One non-null String adapter serves both title and detail.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(55,
      "GeneratedJsonAdapter(ErrorResponse.Data.KillSwitchData)", "toString(...)")

  override fun fromJson(reader: JsonReader): ErrorResponse.Data.KillSwitchData {
    var title: String? = null
    var detail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a null value throws unexpectedNull at once, while an absent key is
        // only detected after endObject.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail", reader)
      }
    }
    reader.endObject()
    // A missing title is reported before a missing detail, so when neither key is present the
    // error names title.
    return ErrorResponse.Data.KillSwitchData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
    )
  }

  /**
   * Writes title, then detail; a null value_ throws, so wrap with nullSafe() for nullable use.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.Data.KillSwitchData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
