/*
 * Converts TitledListEntry to and from a JSON object keyed title, description and cta. fromJson
 * reads the object once, decodes each known key with one shared nullable AffirmarkCopyItem adapter
 * and skips any other key. Keys that never appear stay null, and a repeated key keeps its last
 * value. toJson writes the three keys in a fixed order and throws on a null entry, so nullable use
 * needs nullSafe().
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TitledListEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TitledListEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * 37 is the 21-character prefix plus the 15-character class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 37) {
    append("GeneratedJsonAdapter(").append("TitledListEntry").append(')')
  }

  override fun fromJson(reader: JsonReader): TitledListEntry {
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to options, and -1 marks a key outside it.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }

        1 -> {
          description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }

        2 -> {
          cta = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return TitledListEntry(
        title = title,
        description = description,
        cta = cta
    )
  }

  override fun toJson(writer: JsonWriter, value_: TitledListEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)

    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)

    writer.name("cta")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)

    writer.endObject()
  }
}
