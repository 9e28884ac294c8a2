/*
 * Serializes VerifyInfoModal to and from JSON through Moshi, with one adapter each for String,
 * CopyItem and SymeDorCTA. fromJson scans keys once into nullable locals, then checks after
 * endObject that all four were present. toJson writes title, description, cta1 and cta2 in that
 * order. Every field is required, so both a JSON null and a missing key raise an error, at
 * different points.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class VerifyInfoModalJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyInfoModal>() {
  /**
   * Indices 0 to 3 follow this name order and drive the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta1",
      "cta2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val copyItemAdapter: JsonAdapter<CopyItem> = moshi.adapter(CopyItem::class.java,
      emptySet(), "description")

  /**
   * Shared by cta1 and cta2; the "cta1" label is just the name given at lookup.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> = moshi.adapter(
      SymeDorCTA::class.java, emptySet(), "cta1")

  /**
   * Capacity 37 equals 21 characters of GeneratedJsonAdapter( plus 15 for VerifyInfoModal plus 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VerifyInfoModal").append(')')
  }

  public override fun fromJson(reader: JsonReader): VerifyInfoModal {
    var title: String? = null
    var description: CopyItem? = null
    var cta1: SymeDorCTA? = null
    var cta2: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = copyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> cta1 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1", reader)
        // If cta2 appears twice, the later value wins, as for every key here.
        3 -> cta2 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta2", "cta2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, so the first missing property in title, description,
    // cta1, cta2 order is the one reported.
    return VerifyInfoModal(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
        cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyInfoModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    copyItemAdapter.toJson(writer, value_.description)
    writer.name("cta1")
    symeDorCTAAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    symeDorCTAAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
