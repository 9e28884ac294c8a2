/*
 * Converts between JSON objects with nine snake_case keys and GetTelreTixIntroMobileResponse using
 * Moshi. fromJson walks the object once. It matches each key against the options table, hands the
 * value to a delegate adapter obtained from the Moshi instance in the constructor, and keeps the
 * result in a local. Only after the object closes does it check that all nine keys were seen and
 * build the response. toJson writes the same nine keys in a fixed order through the same
 * delegates, so the options order, the when indices and the toJson key names must stay aligned.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Delegate adapters are resolved once, at construction, so creating this class needs a Moshi that
 * can supply adapters for every nested type used below.
 */
class GetTelreTixIntroMobileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetTelreTixIntroMobileResponse>() {
  /**
   * selectName returns the position of a key in this list, so this order defines the numbers 0 to
   * 8 matched in fromJson; for example header_image_url is 2 and learn_more_section is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "header_image_url", "description_items", "disclaimer_items", "disclaimer_items_v2",
      "learn_more_cta", "get_started_cta", "learn_more_section")

  /**
   * One String adapter serves title, description and header_image_url in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfGetTelreTixIntroMobileResponseDescriptionItemAdapter:
      JsonAdapter<List<GetTelreTixIntroMobileResponseDescriptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetTelreTixIntroMobileResponseDescriptionItem::class.java), emptySet(), "descriptionItems")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "disclaimerItems")

  private val listOfCopyItemAdapter: JsonAdapter<List<CopyItem>> = moshi.adapter(Types.newParameterizedType(
                                                                               List::class.java,
      CopyItem::class.java), emptySet(), "disclaimerItemsV2")

  /**
   * Shared by learn_more_cta and get_started_cta, since both hold the same type.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> = moshi.adapter(SymeDorCTA::class.java,
      emptySet(), "learnMoreCta")

  private val getTelreTixIntroMobileResponseLearnMoreSectionAdapter:
      JsonAdapter<GetTelreTixIntroMobileResponseLearnMoreSection> =
      moshi.adapter(GetTelreTixIntroMobileResponseLearnMoreSection::class.java, emptySet(),
      "learnMoreSection")

  override fun toString(): String = "GeneratedJsonAdapter(GetTelreTixIntroMobileResponse)"

  override fun fromJson(reader: JsonReader): GetTelreTixIntroMobileResponse {
    // Each value is held as nullable until the end, so keys may arrive in any order; a repeated
    // key overwrites the earlier value.
    var title: String? = null
    var description: String? = null
    var headerImageUrl: String? = null
    var descriptionItems: List<GetTelreTixIntroMobileResponseDescriptionItem>? = null
    var disclaimerItems: List<String>? = null
    var disclaimerItemsV2: List<CopyItem>? = null
    var learnMoreCta: SymeDorCTA? = null
    var getStartedCta: SymeDorCTA? = null
    var learnMoreSection: GetTelreTixIntroMobileResponseLearnMoreSection? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not in options, and that key is skipped together with its value, so
      // extra fields in the input don't fail the parse.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key whose delegate returns null is rejected at once with unexpectedNull,
          // naming both the Kotlin property and the JSON key.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          headerImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerImageUrl",
              "header_image_url", reader)
        }
        3 -> {
          descriptionItems = listOfGetTelreTixIntroMobileResponseDescriptionItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("descriptionItems", "description_items", reader)
        }
        4 -> {
          disclaimerItems = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimerItems",
              "disclaimer_items", reader)
        }
        5 -> {
          disclaimerItemsV2 = listOfCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disclaimerItemsV2", "disclaimer_items_v2", reader)
        }
        6 -> {
          learnMoreCta = symeDorCTAAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("learnMoreCta", "learn_more_cta", reader)
        }
        7 -> {
          getStartedCta = symeDorCTAAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("getStartedCta", "get_started_cta", reader)
        }
        8 -> {
          learnMoreSection = getTelreTixIntroMobileResponseLearnMoreSectionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("learnMoreSection", "learn_more_section", reader)
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and throws missingProperty here; for example, an
    // object lacking learn_more_section fails even if the other eight keys are valid, because no
    // field has a default.
    return GetTelreTixIntroMobileResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        headerImageUrl = headerImageUrl ?: throw Util.missingProperty("headerImageUrl",
            "header_image_url", reader),
        descriptionItems = descriptionItems ?: throw Util.missingProperty("descriptionItems",
            "description_items", reader),
        disclaimerItems = disclaimerItems ?: throw Util.missingProperty("disclaimerItems",
            "disclaimer_items", reader),
        disclaimerItemsV2 = disclaimerItemsV2 ?: throw Util.missingProperty("disclaimerItemsV2",
            "disclaimer_items_v2", reader),
        learnMoreCta = learnMoreCta ?: throw Util.missingProperty("learnMoreCta", "learn_more_cta",
            reader),
        getStartedCta = getStartedCta ?: throw Util.missingProperty("getStartedCta",
            "get_started_cta", reader),
        learnMoreSection = learnMoreSection
            ?: throw Util.missingProperty("learnMoreSection", "learn_more_section", reader)
    )
  }

  /**
   * Rejects a null value instead of writing JSON null; callers that need nulls must use the
   * nullSafe wrapper the message names.
   */
  override fun toJson(writer: JsonWriter, value_: GetTelreTixIntroMobileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are always written, with the same snake_case names that fromJson expects.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("header_image_url")
    stringAdapter.toJson(writer, value_.headerImageUrl)
    writer.name("description_items")
    listOfGetTelreTixIntroMobileResponseDescriptionItemAdapter.toJson(writer, value_.descriptionItems)
    writer.name("disclaimer_items")
    listOfStringAdapter.toJson(writer, value_.disclaimerItems)
    writer.name("disclaimer_items_v2")
    listOfCopyItemAdapter.toJson(writer, value_.disclaimerItemsV2)
    writer.name("learn_more_cta")
    symeDorCTAAdapter.toJson(writer, value_.learnMoreCta)
    writer.name("get_started_cta")
    symeDorCTAAdapter.toJson(writer, value_.getStartedCta)
    writer.name("learn_more_section")
    getTelreTixIntroMobileResponseLearnMoreSectionAdapter.toJson(writer, value_.learnMoreSection)
    writer.endObject()
  }
}
