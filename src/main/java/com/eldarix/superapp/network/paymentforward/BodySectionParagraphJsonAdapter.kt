/*
 * Reads and writes BodySectionParagraph as a JSON object whose only recognized key is paragraphs,
 * using a list adapter obtained once from Moshi. Decoding leaves bodyLayout at its constructor
 * default, because body_layout is skipped like any other unknown key.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BodySectionParagraphJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BodySectionParagraph>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paragraphs")

  private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AffirmCopy::class.java), emptySet(),
      "paragraphs")

  @Volatile
  private var constructorRef: Constructor<BodySectionParagraph>? = null

  override fun toString(): String =
      buildString(42) { append("GeneratedJsonAdapter(BodySectionParagraph)") }

  override fun fromJson(reader: JsonReader): BodySectionParagraph {
    var paragraphs: List<AffirmCopy>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A null paragraphs value throws at once, while a missing key throws only after endObject.
      // So an empty object {} fails, and {"paragraphs":[]} gives an empty list.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> paragraphs = listOfAffirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paragraphs", "paragraphs", reader)
      }
    }
    reader.endObject()
    return BodySectionParagraph(
          paragraphs = paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader))
  }

  /**
   * Writes exactly one key. A null value_ throws, so nullable uses need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BodySectionParagraph?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paragraphs")
    listOfAffirmCopyAdapter.toJson(writer, value_.paragraphs)
    writer.endObject()
  }
}
