/*
 * Maps a suggestion object with "title", "action", "icon_url", "tracker_v3" and "tracking_data"
 * members to SearchSuggestionV2.MerchantSuggestion.Data and back. It uses one delegate adapter per
 * member type, taken from the Moshi instance at construction. fromJson fills a nullable local per
 * member while scanning, then checks them once the object is closed: the first four are required
 * and must not be JSON null, while "tracking_data" may be absent or null. toJson writes all five
 * members in a fixed order, turning iconUrl and trackerV3 back into their snake_case keys.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.internal.Util

internal class SearchSuggestionV2_MerchantSuggestion_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionV2.MerchantSuggestion.Data>() {
  /**
   * Order matters: selectName returns the position in this list, so "icon_url" is 2 and matches
   * the branch that fills iconUrl.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "action", "icon_url", "tracker_v3", "tracking_data")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "title", "adapter(...)")

  private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi,
      Action::class.java, "action", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "iconUrl", "adapter(...)")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = MoshiAdapterLookup.adapterFor(moshi,
      TrackerV3::class.java, "trackerV3", "adapter(...)")

  /**
   * This is the only delegate whose result may be null, and the tracking_data branch stores that
   * result without a null check.
   */
  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      MoshiAdapterLookup.adapterFor(moshi,
      TrackingData::class.java, "trackingData", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(64,
      "GeneratedJsonAdapter(SearchSuggestionV2.MerchantSuggestion.Data)", "toString(...)")

  public override fun fromJson(reader: JsonReader): SearchSuggestionV2.MerchantSuggestion.Data {
    var title: AffirmCopy? = null
    var action: Action? = null
    var iconUrl: String? = null
    var trackerV3: TrackerV3? = null
    var trackingData: TrackingData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped along with their values, so extra members do not
      // stop parsing. A key repeated in the object overwrites the earlier value, keeping the last
      // one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "title": null throws here, before the missing-property check below could
          // see it.
          title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon_url", reader)
        }
        3 -> {
          trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3",
              "tracker_v3", reader)
        }
        4 -> {
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required members are checked in declaration order after endObject, so an object lacking both
    // "action" and "icon_url" reports only "action".
    return SearchSuggestionV2.MerchantSuggestion.Data(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        trackingData = trackingData
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchSuggestionV2.MerchantSuggestion.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.endObject()
  }
}
