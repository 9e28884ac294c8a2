/*
 * Maps SearchSuggestionsResponse to and from the JSON keys title, suggestions and tracker_v3.
 * fromJson keeps each value in a local slot while scanning the keys in any order, then builds the
 * response after endObject, so only title may be absent or null. toJson writes the three keys in
 * that order. It uses the same three field adapters, which are resolved once when the adapter is
 * constructed.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.internal.Util

public class SearchSuggestionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionsResponse>() {
  /**
   * Indexes 0, 1 and 2 match the when branches in fromJson. Reordering these names without
   * updating those branches would send values to the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "suggestions",
      "tracker_v3")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  private val listOfShopResultTileAdapter: JsonAdapter<List<ShopResultTile>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      ShopResultTile::class.java), "suggestions", "adapter(...)")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> =
      MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(SearchSuggestionsResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): SearchSuggestionsResponse {
    var value0_: AffirmCopy? = null
    var value1_: List<ShopResultTile>? = null
    var value2_: TrackerV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // title accepts an explicit null, and a later null overwrites an earlier title.
        0 -> value0_ = nullableAffirmCopyAdapter.fromJson(reader)
        // For example, {"suggestions": null} fails here with unexpectedNull. An object with no
        // suggestions key fails later with missingProperty.
        1 -> value1_ = listOfShopResultTileAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("suggestions", "suggestions", reader)
        2 -> value2_ = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3",
            "tracker_v3", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input key order does not matter, because the response is built only after every key has been
    // read.
    return SearchSuggestionsResponse(
        title = value0_,
        suggestions = value1_ ?: throw Util.missingProperty("suggestions", "suggestions", reader),
        trackerV3 = value2_ ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchSuggestionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("suggestions")
    listOfShopResultTileAdapter.toJson(writer, value_.suggestions)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
