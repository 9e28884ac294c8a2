/*
 * Reads and writes the cancel modal as a four-key JSON object for Moshi. fromJson walks the object
 * once, matches each name against a precomputed options table, and fills a nullable local for each
 * field. Once the object ends, it checks that all four fields were seen. toJson writes the fields
 * in a fixed order through the string and SymeDorCTA adapters that the constructor fetched from
 * the Moshi instance. Both directions reject null for any field.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetMelmeRenMobileResponseCancelTransferModalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetMelmeRenMobileResponseCancelTransferModal>() {
  /**
   * The index order here is what selectName returns, so cases 0 to 3 in fromJson must stay matched
   * to title, description, cta1 and cta2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta1",
      "cta2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This one adapter serves both cta1 and cta2.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      moshi.adapter(SymeDorCTA::class.java, emptySet(), "cta1")

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(GetMelmeRenMobileResponseCancelTransferModal)") }

  override fun fromJson(reader: JsonReader):
      GetMelmeRenMobileResponseCancelTransferModal {
    var title: String? = null
    var description: String? = null
    var cta1: SymeDorCTA? = null
    var cta2: SymeDorCTA? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside the table, such as "extra", gives -1 and its value is skipped. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            // title
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        1 -> {
            // description
            description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
        }
        2 -> {
            // cta1
            cta1 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1",
                reader)
        }
        3 -> {
            // cta2
            cta2 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta2", "cta2",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws missingProperty
    // instead of building a partial object.
    return GetMelmeRenMobileResponseCancelTransferModal(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
        cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_:
      GetMelmeRenMobileResponseCancelTransferModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta1")
    symeDorCTAAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    symeDorCTAAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
