/*
 * Reads and writes a FAQ response whose title and faqs keys are both required. Each value goes
 * through a non-nullable delegate adapter; an explicit JSON null throws at once, and a key still
 * absent at the end throws after the object closes. The state property never passes through JSON,
 * so the constructor default fills it.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetFAQsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetFAQsResponse>() {
  @Volatile
  private var constructorRef: Constructor<GetFAQsResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title", "faqs")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
        emptySet(), "title")

  private val listOfFAQItemAdapter: JsonAdapter<List<FAQItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        FAQItem::class.java), emptySet(), "faqs")

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("GetFAQsResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetFAQsResponse {
    var title: AffirmCopy? = null
    var faqs: List<FAQItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = affirmCopyAdapter.fromJson(reader)
          // A key present with a null value, as in {"title": null}, fails here with an
          // unexpected-null error, separate from the missing-key error below.
          if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          faqs = listOfFAQItemAdapter.fromJson(reader)
          if (faqs == null) {
                throw Util.unexpectedNull("faqs", "faqs", reader)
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
    // state is transient and keeps its default value
    return GetFAQsResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        faqs = faqs ?: throw Util.missingProperty("faqs", "faqs", reader)
    )
  }

  /**
   * Writes only title and faqs; state is left out, so reading the output back restores "eligible"
   * whatever state the value held.
   */
  override fun toJson(writer: JsonWriter, value_: GetFAQsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("faqs")
    listOfFAQItemAdapter.toJson(writer, value_.faqs)
    writer.endObject()
  }
}
