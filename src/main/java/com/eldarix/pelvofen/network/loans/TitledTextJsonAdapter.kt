/*
 * Converts TitledText to and from a JSON object keyed title and body, using one shared nullable
 * AffirmarkCopyItem adapter for both. fromJson skips unknown keys, leaves absent keys null and
 * keeps the last value of a repeated key. toJson writes both keys in order and throws on a null
 * value unless wrapped with nullSafe().
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TitledTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TitledText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * 32 is the 21-character prefix plus the 10-character class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 32) {
    append("GeneratedJsonAdapter(").append("TitledText").append(')')
  }

  override fun fromJson(reader: JsonReader): TitledText {
    var title: AffirmarkCopyItem? = null
    var body: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Per options, 0 is title and 1 is body, while -1 is any other key.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }

        1 -> {
          body = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return TitledText(
        title = title,
        body = body,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TitledText?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)

    writer.name("body")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)

    writer.endObject()
  }
}
