/*
 * Converts MetadataWebFilterableTransaction to and from a two-key JSON object whose title and key
 * are both required non-null strings, handled by a single String adapter. fromJson fills nullable
 * locals while scanning, ignoring unrecognised keys, then verifies that both were present. toJson
 * writes title before key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MetadataWebFilterableTransactionJsonAdapter(moshi: Moshi) :
  JsonAdapter<MetadataWebFilterableTransaction>() {
  /**
   * selectName maps title to 0 and key to 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "key")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  /**
   * 54 is the label's length: 21 characters for GeneratedJsonAdapter(, 32 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(54,
    "GeneratedJsonAdapter(MetadataWebFilterableTransaction)", "toString(...)")

  override fun fromJson(reader: JsonReader): MetadataWebFilterableTransaction {
    var title: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          // A key field sent as JSON null fails immediately here, whereas an omitted key field
          // fails only after endObject.
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
      }
    }
    reader.endObject()
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (key == null) {
      throw Util.missingProperty("key", "key", reader)
    }
    return MetadataWebFilterableTransaction(
      title = title,
      key = key
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetadataWebFilterableTransaction?) {
    // Writing a null transaction throws; a nullSafe wrapper is needed to emit a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
