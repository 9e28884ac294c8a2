/*
 * Converts FAQItem to and from a JSON object with the keys title and description, reading and
 * writing both through a single AffirmCopy adapter. Both fields are required, so reading fails if
 * either one is an explicit null or is missing, while any other keys are skipped.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class FAQItemJsonAdapter(moshi: Moshi) : JsonAdapter<FAQItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("FAQItem").append(')') }

  override fun fromJson(reader: JsonReader): FAQItem {
    var title: AffirmCopy? = null
    var description: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once, before the rest of the object is
        // read.
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, so the constructor call throws
    // here; if a key appears twice, the last value read is kept.
    return FAQItem(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FAQItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("description")
    affirmCopyAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
