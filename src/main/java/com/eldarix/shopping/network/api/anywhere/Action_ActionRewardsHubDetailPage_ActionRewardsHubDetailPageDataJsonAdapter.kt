/*
 * Converts JSON objects holding one "promo_id" string into ActionRewardsHubDetailPageData and
 * back. fromJson matches each name against a prebuilt options table, reads promo_id through the
 * shared String adapter and skips everything else. It requires promo_id to be present and
 * non-null. toJson writes only that field and rejects a null value instead of emitting JSON null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Action_ActionRewardsHubDetailPage_ActionRewardsHubDetailPageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData>() {
  /**
   * Index 0 is "promo_id"; selectName returns -1 for any other name, which sends it to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promo_id")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "promoId", "adapter(...)")

  override fun fromJson(reader: JsonReader): Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData {
    reader.beginObject()

    var promoId: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key is only caught
        // after the loop; a repeated key keeps the last value.
        0 -> promoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoId", "promo_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"promo_id":"a","x":1} yields promoId "a", and {} throws missingProperty.
    return Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData(
        promoId = promoId ?: throw Util.missingProperty("promoId", "promo_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promo_id")
    stringAdapter.toJson(writer, value.promoId)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(86, "GeneratedJsonAdapter(Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData)", "toString(...)")
}
