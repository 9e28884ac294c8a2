/*
 * Converts the learn-more section object to and from JSON, mapping seven snake_case keys onto
 * camelCase properties. The three string fields share one string adapter, while the three lists
 * and the CTA each get their own adapter, built once from the given Moshi instance. fromJson reads
 * keys in any order into nullable locals. It rejects an explicit null as soon as it is read, and a
 * missing key only after the object is closed. toJson writes the seven keys in the fixed order of
 * the options table.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

/**
 * Adapter for GetTelreTixIntroMobileResponseLearnMoreSection. All seven fields are required and
 * non-null: a missing key or an explicit JSON null fails the whole section.
 */
public class GetTelreTixIntroMobileResponseLearnMoreSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTelreTixIntroMobileResponseLearnMoreSection>() {
  /**
   * Indexes 0 to 6 follow this list and must match the branches in fromJson; reordering it without
   * updating them would store values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title", "description", "description_image_url",
    "description_items", "disclaimer_items", "disclaimer_items_v2", "get_started_cta"
  )

  /**
   * One instance serves title, description and description_image_url, even though the lookup call
   * names only title.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  /**
   * The element type is built with Types.newParameterizedType, so the lookup is for a List of
   * description items rather than a raw List.
   */
  private val listOfGetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItemAdapter:
      JsonAdapter<List<GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem>> =
    AdapterResolver.resolveAdapter(moshi,
        Types.newParameterizedType(List::class.java,
            GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem::class.java),
        "descriptionItems", "adapter(...)")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
    AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java),
        "disclaimerItems", "adapter(...)")

  private val listOfCopyItemAdapter: JsonAdapter<List<CopyItem>> =
    AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, CopyItem::class.java),
        "disclaimerItemsV2", "adapter(...)")

  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
    MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java, "getStartedCta", "adapter(...)")

  /**
   * Each local starts as null and doubles as a has-been-seen flag: if it is still null after the
   * loop, the key never appeared.
   */
  public override fun fromJson(reader: JsonReader): GetTelreTixIntroMobileResponseLearnMoreSection {
    var title: String? = null
    var description: String? = null
    var descriptionImageUrl: String? = null
    var descriptionItems:
        List<GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem>? = null
    var disclaimerItems: List<String>? = null
    var disclaimerItemsV2: List<CopyItem>? = null
    var getStartedCta: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key and the
        // reader's path, so {"title": null} fails here rather than at construction.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "title", "title", reader
        )
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "description", "description", reader
        )
        2 -> descriptionImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "descriptionImageUrl",
          "description_image_url", reader
        )
        3 -> descriptionItems =
          listOfGetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "descriptionItems",
              "description_items", reader
            )
        4 -> disclaimerItems = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "disclaimerItems",
          "disclaimer_items", reader
        )
        5 -> disclaimerItemsV2 = listOfCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "disclaimerItemsV2",
          "disclaimer_items_v2", reader
        )
        6 -> getStartedCta = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "getStartedCta",
          "get_started_cta", reader
        )
      }
    }
    // The object is closed before any presence check, so missingProperty reports the first absent
    // field in declaration order; for example, a payload lacking both title and get_started_cta
    // fails on title.
    reader.endObject()
    return GetTelreTixIntroMobileResponseLearnMoreSection(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description",
          reader),
      descriptionImageUrl = descriptionImageUrl ?: throw Util.missingProperty("descriptionImageUrl",
          "description_image_url", reader),
      descriptionItems = descriptionItems ?: throw Util.missingProperty("descriptionItems", "description_items",
          reader),
      disclaimerItems = disclaimerItems ?: throw Util.missingProperty("disclaimerItems", "disclaimer_items",
          reader),
      disclaimerItemsV2 = disclaimerItemsV2 ?: throw Util.missingProperty("disclaimerItemsV2",
          "disclaimer_items_v2", reader),
      getStartedCta = getStartedCta ?: throw Util.missingProperty("getStartedCta", "get_started_cta",
          reader)
    )
  }

  /**
   * Every property is non-null, so each value goes straight to its adapter with no null branch;
   * only a null model itself is refused.
   */
  public override fun toJson(writer: JsonWriter, value_: GetTelreTixIntroMobileResponseLearnMoreSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("description_image_url")
    stringAdapter.toJson(writer, value_.descriptionImageUrl)
    writer.name("description_items")
    listOfGetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItemAdapter.toJson(writer,
        value_.descriptionItems)
    writer.name("disclaimer_items")
    listOfStringAdapter.toJson(writer, value_.disclaimerItems)
    writer.name("disclaimer_items_v2")
    listOfCopyItemAdapter.toJson(writer, value_.disclaimerItemsV2)
    writer.name("get_started_cta")
    symeDorCTAAdapter.toJson(writer, value_.getStartedCta)
    writer.endObject()
  }

  /**
   * Capacity 68 is the exact length: 21 characters of prefix, 46 of class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(")
      append("GetTelreTixIntroMobileResponseLearnMoreSection")
      append(')')
  }
}
