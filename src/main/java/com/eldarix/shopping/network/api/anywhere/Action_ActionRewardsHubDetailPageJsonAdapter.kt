/*
 * Reads and writes ActionRewardsHubDetailPage as a JSON object with two keys. fromJson matches
 * names against options and collects each value into a nullable local, then builds the object only
 * after the closing brace is read. toJson writes both keys in a fixed order. The string and data
 * adapters are looked up from Moshi once, at construction.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action.ActionRewardsHubDetailPage
import com.eldarix.shopping.network.api.anywhere.Action.ActionRewardsHubDetailPage.ActionRewardsHubDetailPageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both type and rewards_hub_detail_page are required; unknown names are skipped.
 */
class Action_ActionRewardsHubDetailPageJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionRewardsHubDetailPage>() {
  /**
   * selectName returns each name's index in this list, so 0 is type and 1 is
   * rewards_hub_detail_page; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "rewards_hub_detail_page")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "type", "adapter(...)")

  private val dataAdapter: JsonAdapter<ActionRewardsHubDetailPageData> =
      MoshiAdapterLookup.adapterFor(moshi, ActionRewardsHubDetailPageData::class.java, "data",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(57,
      "GeneratedJsonAdapter(Action.ActionRewardsHubDetailPage)", "toString(...)")

  override fun fromJson(reader: JsonReader): ActionRewardsHubDetailPage {
    var type: String? = null
    var data: ActionRewardsHubDetailPageData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails right here via unexpectedNull, while a repeated key simply
        // overwrites the earlier value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "rewards_hub_detail_page", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails only at this point, via missingProperty. For example, with
    // {"type":"x","other":1} the other key is skipped and this throws for rewards_hub_detail_page.
    return ActionRewardsHubDetailPage(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "rewards_hub_detail_page", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActionRewardsHubDetailPage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("rewards_hub_detail_page")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
