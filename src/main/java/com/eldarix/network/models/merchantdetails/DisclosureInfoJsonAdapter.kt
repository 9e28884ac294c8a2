/*
 * Converts DisclosureInfo to and from a JSON object with three required keys. Strings go through
 * one shared String adapter. The section list goes through a list adapter built from a
 * parameterized List<DisclosureSection> type, which relies on whatever adapter Moshi supplies for
 * DisclosureSection. fromJson collects values into nullable locals, rejects an explicit null at
 * once and rejects an absent key after the object ends. toJson writes title, disclosure_section
 * and cta_text in that order.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DisclosureInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisclosureInfo>() {
  /**
   * Indices 0 to 2 match the when branches in fromJson, so the order of these keys must not change
   * on its own.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "disclosure_section", "cta_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  /**
   * Types.newParameterizedType carries the element type, which List::class.java alone loses to
   * erasure, so Moshi can resolve the adapter for each element.
   */
  private val listOfDisclosureSectionAdapter: JsonAdapter<List<DisclosureSection>> =
      moshi.adapter<List<DisclosureSection>>(Types.newParameterizedType(List::class.java,
      DisclosureSection::class.java), emptySet(), "disclosureSection")

  override fun toString(): String = "GeneratedJsonAdapter(${"DisclosureInfo"})"

  override fun fromJson(reader: JsonReader): DisclosureInfo {
    var title: String? = null
    var disclosureSection: List<DisclosureSection>? = null
    var ctaText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
       when (reader.selectName(options)) {
        0 -> {
             title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }
        1 -> {
             // An empty JSON array is accepted here and yields an empty list; only null is
             // refused.
             disclosureSection = listOfDisclosureSectionAdapter.fromJson(reader) ?: throw unexpectedNull("disclosureSection",
                "disclosure_section", reader)
        }
        2 -> {
             ctaText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ctaText", "cta_text", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    title ?: throw missingProperty("title", "title", reader)
    disclosureSection ?: throw missingProperty("disclosureSection", "disclosure_section", reader)
    ctaText ?: throw missingProperty("ctaText", "cta_text", reader)
    return DisclosureInfo(
        title = title,
        disclosureSection = disclosureSection,
        ctaText = ctaText
    )
  }

  override fun toJson(writer: JsonWriter, value: DisclosureInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("disclosure_section")
    listOfDisclosureSectionAdapter.toJson(writer, value.disclosureSection)
    writer.name("cta_text")
    stringAdapter.toJson(writer, value.ctaText)
    writer.endObject()
  }
}
