/*
 * Reads and writes ExitInAppBrowserMetadata as a JSON object whose only known field is the string
 * "url", delegating the value to Moshi's String adapter. Unknown keys are skipped along with their
 * values. An explicit null for "url" and a missing "url" both raise errors. Writing throws on a
 * null object and otherwise emits exactly one name/value pair.
 */
package com.eldarix.browser.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExitInAppBrowserMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ExitInAppBrowserMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ExitInAppBrowserMetadata {
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "url" and -1 is any unlisted name; if "url" appears twice, the later value
      // replaces the first.
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only once the whole object is consumed, so an object without "url" still has
    // all its keys skipped before failing.
    return ExitInAppBrowserMetadata(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExitInAppBrowserMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExitInAppBrowserMetadata").append(')') }
}
