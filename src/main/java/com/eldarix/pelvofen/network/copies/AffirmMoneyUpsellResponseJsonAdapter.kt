/*
 * Converts AffirmMoneyUpsellResponse to and from a JSON object with seven snake_case keys, each
 * mapped to a camelCase property. Adapters are resolved once at construction: one String adapter
 * shared by three fields, three parameterized List adapters and one PelvoFenSymeDor adapter for
 * the call to action. fromJson fills local variables in one pass and fails fast on explicit nulls.
 * After endObject it fails on any key that never appeared, so all seven keys are required. toJson
 * writes every property in the same order as options.
 */
package com.eldarix.pelvofen.network.copies

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class AffirmMoneyUpsellResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AffirmMoneyUpsellResponse>() {
  /**
   * This order defines the when indices 0 to 6 in fromJson; these strings are wire names, so
   * "header_image_url" arrives as headerImageUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "description",
      "header_image_url",
      "description_items",
      "disclaimer_items",
      "disclaimer_items_v2",
      "link_account_cta")

  /**
   * Shared by the three plain string fields title, description and header_image_url.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java,
      "title", "adapter(...)")

  /**
   * Types.newParameterizedType builds the runtime type
   * List<AffirmMoneyUpsellResponseDescriptionItem>, because a Class object alone cannot carry the
   * element type.
   */
  private val listOfAffirmMoneyUpsellResponseDescriptionItemAdapter:
      JsonAdapter<List<AffirmMoneyUpsellResponseDescriptionItem>> = AdapterResolver.resolveAdapter(
      moshi, Types.newParameterizedType(List::class.java,
      AffirmMoneyUpsellResponseDescriptionItem::class.java), "descriptionItems", "adapter(...)")

  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "disclaimerItems",
      "adapter(...)")

  /**
   * disclaimer_items_v2 holds AffirmCopy entries, while disclaimer_items holds plain strings; the
   * two are decoded independently and both are required.
   */
  private val listOfAffirmCopyAdapter: JsonAdapter<List<AffirmCopy>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      AffirmCopy::class.java), "disclaimerItemsV2", "adapter(...)")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "linkAccountCta",
      "adapter(...)")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AffirmMoneyUpsellResponse").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AffirmMoneyUpsellResponse {
    // Locals start null so the final constructor call can tell an absent key from a present one.
    var title: String? = null
    var description: String? = null
    var headerImageUrl: String? = null
    var descriptionItems:
        List<AffirmMoneyUpsellResponseDescriptionItem>? = null
    var disclaimerItems: List<String>? = null
    var disclaimerItemsV2: List<AffirmCopy>? = null
    var linkAccountCta: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> headerImageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("headerImageUrl", "header_image_url", reader)
        // An empty list [] is accepted; only a null or missing description_items fails.
        3 -> descriptionItems =
            listOfAffirmMoneyUpsellResponseDescriptionItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("descriptionItems", "description_items", reader)
        4 -> disclaimerItems = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("disclaimerItems", "disclaimer_items", reader)
        // A repeated key overwrites the earlier value, so of two disclaimer_items_v2 arrays the
        // second is kept.
        5 -> disclaimerItemsV2 = listOfAffirmCopyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("disclaimerItemsV2", "disclaimer_items_v2", reader)
        6 -> linkAccountCta = pelvoFenSymeDorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("linkAccountCta", "link_account_cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only after the whole object is read, so keys may arrive in any order.
    // The checks fire in constructor order, so an object lacking both title and link_account_cta
    // reports title.
    return AffirmMoneyUpsellResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        headerImageUrl = headerImageUrl ?: throw Util.missingProperty("headerImageUrl",
            "header_image_url", reader),
        descriptionItems =
            descriptionItems ?: throw Util.missingProperty("descriptionItems", "description_items",
            reader),
        disclaimerItems = disclaimerItems ?: throw Util.missingProperty("disclaimerItems",
            "disclaimer_items", reader),
        disclaimerItemsV2 = disclaimerItemsV2 ?: throw Util.missingProperty("disclaimerItemsV2",
            "disclaimer_items_v2", reader),
        linkAccountCta = linkAccountCta ?: throw Util.missingProperty("linkAccountCta",
            "link_account_cta", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AffirmMoneyUpsellResponse?) {
    // Throws instead of writing null; wrap this adapter with nullSafe() where the response itself
    // may be absent.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written with the same wire names fromJson matches, so toJson output reads back
    // through fromJson.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("header_image_url")
    stringAdapter.toJson(writer, value_.headerImageUrl)
    writer.name("description_items")
    listOfAffirmMoneyUpsellResponseDescriptionItemAdapter.toJson(writer, value_.descriptionItems)
    writer.name("disclaimer_items")
    listOfStringAdapter.toJson(writer, value_.disclaimerItems)
    writer.name("disclaimer_items_v2")
    listOfAffirmCopyAdapter.toJson(writer, value_.disclaimerItemsV2)
    writer.name("link_account_cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.linkAccountCta)
    writer.endObject()
  }
}
