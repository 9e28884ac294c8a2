/*
 * Reads and writes a timeline section as a JSON object with section_title, section_icon_name and
 * section_items. The items go through a list adapter that Moshi builds for List of the item class,
 * and it uses the item class's adapter for each element. fromJson gathers fields in nullable
 * locals, skips unknown keys and builds the section after endObject. toJson writes the three keys
 * in a fixed order. Both paths throw on null: either a JSON null for any field or a null section
 * passed to toJson.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetWelcomeSplashMobileResponseTimelineSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetWelcomeSplashMobileResponseTimelineSection>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, which matches the when branches below.
   * Any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("section_title", "section_icon_name", "section_items")

  /**
   * This one String adapter serves both section_title and section_icon_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "sectionTitle",
  )

  private val listOfGetWelcomeSplashMobileResponseTimelineSectionItemAdapter: JsonAdapter<List<GetWelcomeSplashMobileResponseTimelineSectionItem>> =
      moshi.adapter(
  Types.newParameterizedType(List::class.java, GetWelcomeSplashMobileResponseTimelineSectionItem::class.java),
  emptySet(),
  "sectionItems",
)

  override fun toString(): String =
      "GeneratedJsonAdapter(GetWelcomeSplashMobileResponseTimelineSection)"

  override fun fromJson(reader: JsonReader): GetWelcomeSplashMobileResponseTimelineSection {
    var sectionTitle: String? = null
    var sectionIconName: String? = null
    var sectionItems: List<GetWelcomeSplashMobileResponseTimelineSectionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectionTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("sectionTitle", "section_title", reader)
        1 -> sectionIconName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("sectionIconName", "section_icon_name", reader)
        // An empty JSON array is accepted and gives an empty list; only a null value or a missing
        // key fails.
        2 -> sectionItems = listOfGetWelcomeSplashMobileResponseTimelineSectionItemAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("sectionItems", "section_items", reader)
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in property order, so if both section_title and section_items are absent, the
    // error names section_title.
    return GetWelcomeSplashMobileResponseTimelineSection(
      sectionTitle = sectionTitle ?: throw Util.missingProperty("sectionTitle", "section_title",
          reader),
      sectionIconName = sectionIconName ?: throw Util.missingProperty("sectionIconName",
          "section_icon_name", reader),
      sectionItems = sectionItems ?: throw Util.missingProperty("sectionItems", "section_items", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: GetWelcomeSplashMobileResponseTimelineSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section_title")
    stringAdapter.toJson(writer, value.sectionTitle)
    writer.name("section_icon_name")
    stringAdapter.toJson(writer, value.sectionIconName)
    writer.name("section_items")
    listOfGetWelcomeSplashMobileResponseTimelineSectionItemAdapter.toJson(writer,
        value.sectionItems)
    writer.endObject()
  }
}
