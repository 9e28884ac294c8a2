/*
 * Converts OpenUrl, the action that wraps an OpenUrlData, to and from a JSON object whose one
 * required key is "data". fromJson skips unknown keys and hands "data" to the adapter looked up
 * for OpenUrlData. The transient name never appears in the JSON, so every decoded OpenUrl keeps
 * its default, OPEN_URL.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val openUrlDataAdapter: JsonAdapter<OpenUrlData> =
      MoshiAdapterLookup.adapterFor(moshi, OpenUrlData::class.java, "data", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<OpenUrl>? = null

  /**
   * 29 matches the literal: 21 prefix characters, 7 for OpenUrl and one closing parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(29,
      "GeneratedJsonAdapter(OpenUrl)", "toString(...)")

  override fun fromJson(reader: JsonReader): OpenUrl {
    var data_: OpenUrlData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears twice, the later object replaces the earlier one.
        0 -> data_ = openUrlDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" throws only after endObject has consumed the whole object.
    return OpenUrl(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    openUrlDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
