/*
 * Parses and writes ContentModule JSON objects whose required title and content fields both go
 * through one AffirmCopy adapter. fromJson fails on an explicit null value or a missing key and
 * skips unknown names. Layout is never read or written, so it always comes from the constructor
 * default.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ContentModuleJsonAdapter(moshi: Moshi) : JsonAdapter<ContentModule>() {
  private val options: Options = Options.of("title",
      "content")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ContentModule>? = null

  override fun fromJson(reader: JsonReader): ContentModule {
    reader.beginObject()
    var title: AffirmCopy? = null
    var content: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for title throws unexpectedNull at once rather than being stored.
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> content = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object is only detected here, after the loop, and throws
    // missingProperty; layout keeps its default value.
    return ContentModule(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only title and content are written, so layout never appears in the output.
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("content")
    affirmCopyAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ContentModule)"
}
