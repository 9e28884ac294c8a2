/*
 * Reads and writes Fallback as a JSON object holding only content. fromJson skips every other key,
 * including any type key. toJson writes content alone, so type never goes into JSON and always
 * comes from the constructor default.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [Fallback].
 */
class FallbackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Fallback>() {
  /**
   * Only content is matched: selectName gives 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "content", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<Fallback>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(30, "GeneratedJsonAdapter(Fallback)", "toString(...)")

  override fun fromJson(reader: JsonReader): Fallback {
    var content: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value of an unknown key keeps the reader on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for content fails here right away. A missing content key fails only after
          // endObject.
          content = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
      }
    }
    reader.endObject()

    // The transient type always takes its default value
    return Fallback(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Fallback?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Content is the only property written, so reading this output back gives type its default.
    writer.name("content")
    affirmCopyAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
