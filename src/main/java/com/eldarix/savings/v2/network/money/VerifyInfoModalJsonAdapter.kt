/*
 * Converts VerifyInfoModal to and from a JSON object with the keys title, description, cta1 and
 * cta2. fromJson reads the keys in any order into nullable locals and skips unknown ones. It
 * builds the modal only when all four keys were present and non-null. toJson writes the four keys
 * in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyInfoModalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyInfoModal>() {
  /**
   * selectName returns indices 0 to 3, which map to the when branches below, so this list and
   * those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta1",
      "cta2")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "title", "adapter(...)")

  private val copyItemAdapter: JsonAdapter<CopyItem> = MoshiAdapterLookup.adapterFor(moshi,
      CopyItem::class.java, "description", "adapter(...)")

  /**
   * A single SymeDorCTA adapter decodes and encodes both cta1 and cta2.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> = MoshiAdapterLookup.adapterFor(moshi,
      SymeDorCTA::class.java, "cta1", "adapter(...)")

  override fun fromJson(reader: JsonReader): VerifyInfoModal {
    var title: String? = null
    var description: CopyItem? = null
    var cta1: SymeDorCTA? = null
    var cta2: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = copyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // cta1 and cta2 share an adapter but land in separate locals; a repeated cta1 key
        // overwrites the earlier one.
        2 -> cta1 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1", reader)
        3 -> cta2 = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta2", "cta2", reader)
      }
    }
    // An absent key surfaces here as a missing-property error, which differs from the
    // unexpected-null error thrown above for an explicit null.
    reader.endObject()
    return VerifyInfoModal(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
        cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyInfoModal?) {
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

  /**
   * The capacity of 37 is the exact length of the built text: 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(")
    append("VerifyInfoModal")
    append(')')
  }
}
