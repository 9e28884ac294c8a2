/*
 * Reads and writes WebViewAction as a JSON object with one required string key, url. fromJson
 * skips every other key, including action_type, and builds the action from the last url value it
 * sees. toJson writes only url.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebViewActionJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<WebViewAction>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "url")

  override fun toString(): String = StringBuilder(35).append("GeneratedJsonAdapter(WebViewAction)").toString()

  override fun fromJson(reader: JsonReader): WebViewAction {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          // An explicit JSON null for url fails here with an unexpected-null error, which is
          // distinct from the missing-key error below.
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object ends without any url key, this throws a missing-property error; actionType is
    // left at its default.
    return WebViewAction(url = url ?: throw Util.missingProperty("url", "url", reader))
  }

  override fun toJson(writer: JsonWriter, value_: WebViewAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<WebViewAction>? = null
}
