/*
 * Converts ConfettiJaldelinDisclosureData to and from a JSON object with five string fields.
 * fromJson reads keys in any order, matches them against the options table and stores each value
 * in a nullable local. Once the object is closed, those locals are checked and passed to the
 * constructor. toJson writes the same five keys in a fixed order, and both directions share one
 * String adapter.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfettiJaldelinDisclosureDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfettiJaldelinDisclosureData>() {
  /**
   * selectName returns the position in this list, so the indexes run from 0 for disclosure_title
   * to 4 for current_jaldelin, and the when cases depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disclosure_title",
      "disclosure_body", "initial_jaldelin", "spent_so_far", "current_jaldelin")

  /**
   * One adapter serves all five fields because each of them is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "disclosureTitle")

  override fun fromJson(reader: JsonReader): ConfettiJaldelinDisclosureData {
    reader.beginObject()
    var disclosureTitle: String? = null
    var disclosureBody: String? = null
    var initialJaldelin: String? = null
    var spentSoFar: String? = null
    var currentJaldelin: String? = null
    while (reader.hasNext()) {
      // A name not in options, such as disclosure_type, yields -1 and is skipped along with its
      // value.
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any field throws here, while a duplicate key simply replaces the earlier
        // value.
        0 -> disclosureTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureTitle",
            "disclosure_title", reader)
        1 -> disclosureBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureBody",
            "disclosure_body", reader)
        2 -> initialJaldelin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialJaldelin",
            "initial_jaldelin", reader)
        3 -> spentSoFar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spentSoFar",
            "spent_so_far", reader)
        4 -> currentJaldelin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentJaldelin",
            "current_jaldelin", reader)
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so if both disclosure_title and spent_so_far are
    // absent, the error names disclosure_title; disclosureType takes its default.
    return ConfettiJaldelinDisclosureData(
        disclosureTitle = disclosureTitle ?: throw Util.missingProperty("disclosureTitle",
            "disclosure_title", reader),
        disclosureBody = disclosureBody ?: throw Util.missingProperty("disclosureBody",
            "disclosure_body", reader),
        initialJaldelin = initialJaldelin ?: throw Util.missingProperty("initialJaldelin",
            "initial_jaldelin", reader),
        spentSoFar = spentSoFar ?: throw Util.missingProperty("spentSoFar", "spent_so_far",
            reader),
        currentJaldelin = currentJaldelin ?: throw Util.missingProperty("currentJaldelin",
            "current_jaldelin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfettiJaldelinDisclosureData?) {
    // Writing a null value throws unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they were read in.
    writer.beginObject()
    writer.name("disclosure_title")
    stringAdapter.toJson(writer, value.disclosureTitle)
    writer.name("disclosure_body")
    stringAdapter.toJson(writer, value.disclosureBody)
    // Jaldelin amounts are written back as the strings that were read, with no numeric formatting.
    writer.name("initial_jaldelin")
    stringAdapter.toJson(writer, value.initialJaldelin)
    writer.name("spent_so_far")
    stringAdapter.toJson(writer, value.spentSoFar)
    writer.name("current_jaldelin")
    stringAdapter.toJson(writer, value.currentJaldelin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ConfettiJaldelinDisclosureData)"
}
