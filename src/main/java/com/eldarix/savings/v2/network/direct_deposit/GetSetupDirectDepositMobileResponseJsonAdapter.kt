/*
 * Maps the JSON body of GetSetupDirectDepositMobileResponse, an object with nine required keys, to
 * and from its Kotlin form. The plain strings share one string adapter, and description_items goes
 * through a list adapter built for the item type. The nested objects go through adapters for
 * AffirmarkCopyItem and SymeDorCTA, each reused by several keys. fromJson reads keys in any order
 * into nullable locals and builds the response only after the object closes, so each key must
 * appear with a non-null value. toJson writes all nine keys in the order of the options list.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class GetSetupDirectDepositMobileResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetSetupDirectDepositMobileResponse>() {
  /**
   * The position of each name here is the index selectName returns: 0 is title and 8 is
   * continue_setup_cta. Inserting a name shifts every later index, and the fromJson branches must
   * shift to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "header_image_url",
      "description_items", "disclaimer", "find_out_more_cta", "get_started_cta", "account_details_cta",
      "continue_setup_cta")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title",
      "adapter(...)")

  /**
   * Types.newParameterizedType builds the full
   * List<GetSetupDirectDepositMobileResponseDescriptionItem> type, so the element type is kept for
   * the lookup instead of a raw List.
   */
  private val listOfGetSetupDirectDepositMobileResponseDescriptionItemAdapter:
      JsonAdapter<List<GetSetupDirectDepositMobileResponseDescriptionItem>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, GetSetupDirectDepositMobileResponseDescriptionItem::class.java),
      "descriptionItems", "adapter(...)")

  /**
   * One adapter serves both disclaimer and find_out_more_cta.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmarkCopyItem::class.java, "disclaimer", "adapter(...)")

  /**
   * One adapter serves get_started_cta, account_details_cta and continue_setup_cta, which all
   * decode as SymeDorCTA.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> = MoshiAdapterLookup.adapterFor(moshi,
      SymeDorCTA::class.java, "getStartedCta", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(57, "GeneratedJsonAdapter(GetSetupDirectDepositMobileResponse)",
          "toString(...)")

  public override fun fromJson(reader: JsonReader): GetSetupDirectDepositMobileResponse {
    var title: String? = null
    var description: String? = null
    var headerImageUrl: String? = null
    var descriptionItems: List<GetSetupDirectDepositMobileResponseDescriptionItem>? = null
    var disclaimer: AffirmarkCopyItem? = null
    var findOutMoreCta: AffirmarkCopyItem? = null
    var getStartedCta: SymeDorCTA? = null
    var accountDetailsCta: SymeDorCTA? = null
    var continueSetupCta: SymeDorCTA? = null
    reader.beginObject()
    // Each recognised key is decoded straight into its local. A JSON null for any of them throws
    // at once through Util.unexpectedNull, naming both the Kotlin property and the JSON key. An
    // absent key is only caught after endObject.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
              reader)
        }
        2 -> {
          headerImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerImageUrl",
              "header_image_url", reader)
        }
        // Only a null value is refused here; an empty array passes this check.
        3 -> {
          descriptionItems =
              listOfGetSetupDirectDepositMobileResponseDescriptionItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("descriptionItems", "description_items", reader)
        }
        4 -> {
          disclaimer = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer",
              "disclaimer", reader)
        }
        5 -> {
          findOutMoreCta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("findOutMoreCta",
              "find_out_more_cta", reader)
        }
        6 -> {
          getStartedCta = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("getStartedCta",
              "get_started_cta", reader)
        }
        7 -> {
          accountDetailsCta = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountDetailsCta",
              "account_details_cta", reader)
        }
        8 -> {
          continueSetupCta = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("continueSetupCta",
              "continue_setup_cta", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in argument order, so a body lacking both title and disclaimer
    // fails naming title.
    return GetSetupDirectDepositMobileResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        headerImageUrl = headerImageUrl ?: throw Util.missingProperty("headerImageUrl", "header_image_url", reader),
        descriptionItems = descriptionItems ?: throw Util.missingProperty("descriptionItems", "description_items",
            reader),
        disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
        findOutMoreCta = findOutMoreCta ?: throw Util.missingProperty("findOutMoreCta", "find_out_more_cta", reader),
        getStartedCta = getStartedCta ?: throw Util.missingProperty("getStartedCta", "get_started_cta", reader),
        accountDetailsCta = accountDetailsCta ?: throw Util.missingProperty("accountDetailsCta",
            "account_details_cta", reader),
        continueSetupCta = continueSetupCta ?: throw Util.missingProperty("continueSetupCta", "continue_setup_cta",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSetupDirectDepositMobileResponse?) {
    // A null value is refused rather than written as JSON null; a caller that needs nulls must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as in options. A value read by fromJson and written back
    // keeps its keys but loses any unknown keys that were skipped while reading.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("header_image_url")
    stringAdapter.toJson(writer, value_.headerImageUrl)
    writer.name("description_items")
    listOfGetSetupDirectDepositMobileResponseDescriptionItemAdapter.toJson(writer, value_.descriptionItems)
    writer.name("disclaimer")
    affirmarkCopyItemAdapter.toJson(writer, value_.disclaimer)
    writer.name("find_out_more_cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.findOutMoreCta)
    writer.name("get_started_cta")
    symeDorCTAAdapter.toJson(writer, value_.getStartedCta)
    writer.name("account_details_cta")
    symeDorCTAAdapter.toJson(writer, value_.accountDetailsCta)
    writer.name("continue_setup_cta")
    symeDorCTAAdapter.toJson(writer, value_.continueSetupCta)
    writer.endObject()
  }
}
