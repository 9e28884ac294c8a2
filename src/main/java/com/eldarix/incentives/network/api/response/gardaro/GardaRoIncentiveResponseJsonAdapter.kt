/*
 * Converts GardaRoIncentiveResponse to and from JSON with Moshi, using per-type adapters fetched
 * from the Moshi instance once, at construction. fromJson reads keys in any order into nullable
 * locals, matching each name by its index in options. It then builds the object, failing if a
 * required key was explicitly null or never appeared. toJson writes all nine keys in one fixed
 * order and hands null values of the two nullable fields to the writer.
 */
package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

public class GardaRoIncentiveResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GardaRoIncentiveResponse>() {
  /**
   * The order of these keys sets the index selectName returns in fromJson: merchant_ari is 0 and
   * type is 8. Reordering this list without renumbering the when branches would send values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "campaign_ari",
      "merchant_logo_urls", "amount", "end_date", "description", "is_activated", "activated_copy",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantAri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "merchantLogoUrls")

  /**
   * The last argument only labels the property in lookup errors. This one adapter serves amount,
   * end_date and description, even though its label says promoAmount.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "promoAmount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActivated")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "activatedCopy")

  private val incentiveCampaignTypeAdapter: JsonAdapter<IncentiveCampaignType> =
      moshi.adapter(IncentiveCampaignType::class.java, emptySet(), "type")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GardaRoIncentiveResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GardaRoIncentiveResponse {
    var merchantAri: String? = null
    var promoId: String? = null
    var merchantLogoUrls: List<String>? = null
    var promoAmount: AffirmCopy? = null
    var promoEndDate: AffirmCopy? = null
    var promoDescription: AffirmCopy? = null
    var isActivated: Boolean? = null
    var activatedCopy: AffirmCopy? = null
    var type: IncentiveCampaignType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // merchant_ari accepts null, so an explicit null and a missing key both leave merchantAri
        // null.
        0 -> merchantAri = nullableStringAdapter.fromJson(reader)
        // The adapter returns null for a JSON null. A present but null campaign_ari is therefore
        // rejected here with unexpectedNull, while a key that never appears fails later with
        // missingProperty. A key repeated in the object is simply read again, so its last value
        // wins.
        1 -> promoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoId",
            "campaign_ari", reader)
        2 -> merchantLogoUrls = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantLogoUrls", "merchant_logo_urls", reader)
        3 -> promoAmount = affirmCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promoAmount", "amount", reader)
        4 -> promoEndDate = affirmCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promoEndDate", "end_date", reader)
        5 -> promoDescription = affirmCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promoDescription", "description", reader)
        6 -> isActivated = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isActivated", "is_activated", reader)
        7 -> activatedCopy = nullableAffirmCopyAdapter.fromJson(reader)
        8 -> type = incentiveCampaignTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object has been consumed. For example, JSON
    // holding eight keys but no type gets through the loop and fails only at the type argument
    // below.
    return GardaRoIncentiveResponse(
        merchantAri = merchantAri,
        promoId = promoId ?: throw Util.missingProperty("promoId", "campaign_ari", reader),
        merchantLogoUrls = merchantLogoUrls ?: throw
            Util.missingProperty("merchantLogoUrls", "merchant_logo_urls", reader),
        promoAmount = promoAmount ?: throw Util.missingProperty("promoAmount", "amount", reader),
        promoEndDate = promoEndDate ?: throw Util.missingProperty("promoEndDate", "end_date",
            reader),
        promoDescription = promoDescription ?: throw Util.missingProperty("promoDescription",
            "description", reader),
        isActivated = isActivated ?: throw Util.missingProperty("isActivated", "is_activated",
            reader),
        activatedCopy = activatedCopy,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * A null root value is rejected rather than written as JSON null. Callers wanting null output
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GardaRoIncentiveResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("campaign_ari")
    stringAdapter.toJson(writer, value_.promoId)
    writer.name("merchant_logo_urls")
    listOfStringAdapter.toJson(writer, value_.merchantLogoUrls)
    writer.name("amount")
    affirmCopyAdapter.toJson(writer, value_.promoAmount)
    writer.name("end_date")
    affirmCopyAdapter.toJson(writer, value_.promoEndDate)
    writer.name("description")
    affirmCopyAdapter.toJson(writer, value_.promoDescription)
    writer.name("is_activated")
    booleanAdapter.toJson(writer, value_.isActivated)
    writer.name("activated_copy")
    nullableAffirmCopyAdapter.toJson(writer, value_.activatedCopy)
    writer.name("type")
    incentiveCampaignTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
