/*
 * Converts MarketplaceEntityMetadata to and from a JSON object with snake_case keys through Moshi.
 * Reading walks the object's keys once and matches each against a fixed names table by index. Each
 * value goes to a delegate adapter for its type, and the object is built only after the closing
 * brace. Writing emits all twenty keys in the same fixed order. The delegate adapters are fetched
 * from the Moshi instance once, at construction, and both directions share them. event_type is the
 * only required key; every other key may be absent or null.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketplaceEntityMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketplaceEntityMetadata>() {
  /**
   * Each name's position here is its case number in the when inside fromJson, so reordering,
   * inserting or removing a name shifts every later branch and both must change together; for
   * example "is_suggested_query" is index 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_type",
      "layout", "module_id", "position_in_feed", "position_in_module", "offer_ari", "query_term",
      "query_category_filter_id", "query_entity_type_filter", "query_offer_type_filter",
      "query_sort", "promo_carousel_item_id", "click_id", "query_uuid", "original_query",
      "search_session_id", "is_suggested_query", "feed_list_size", "module_list_size",
      "search_uuid")

  /**
   * The only non-null delegate, used solely for event_type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "eventType")

  /**
   * One instance serves all thirteen nullable String fields, even though it is created under the
   * layout label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "layout")

  /**
   * javaObjectType asks for boxed Integer, so the adapter can return null; it is shared by the
   * five Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "moduleId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isSuggestedQuery")

  /**
   * The 47 is only an initial buffer capacity; the result reads
   * GeneratedJsonAdapter(MarketplaceEntityMetadata).
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("MarketplaceEntityMetadata").append(')')
  }

  /**
   * Every local starts null, so a key missing from the JSON leaves its field null; if a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): MarketplaceEntityMetadata {
    var eventType: String? = null
    var layout: String? = null
    var moduleId: Int? = null
    var positionInFeed: Int? = null
    var positionInModule: Int? = null
    var offerAri: String? = null
    var queryTerm: String? = null
    var queryCategoryFilterId: String? = null
    var queryEntityTypeFilter: String? = null
    var queryOfferTypeFilter: String? = null
    var querySort: String? = null
    var promoCarouselItemId: String? = null
    var clickId: String? = null
    var queryUuid: String? = null
    var originalQuery: String? = null
    var searchSessionId: String? = null
    var isSuggestedQuery: Boolean? = null
    var feedListSize: Int? = null
    var moduleListSize: Int? = null
    var searchUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not in the table.
      when (reader.selectName(options)) {
        // An explicit JSON null for event_type fails here with unexpectedNull, which is a separate
        // error from the missing-key failure raised when the object is built.
        0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "event_type",
            reader)

        1 -> layout = nullableStringAdapter.fromJson(reader)
        2 -> moduleId = nullableIntAdapter.fromJson(reader)
        3 -> positionInFeed = nullableIntAdapter.fromJson(reader)
        4 -> positionInModule = nullableIntAdapter.fromJson(reader)
        5 -> offerAri = nullableStringAdapter.fromJson(reader)
        6 -> queryTerm = nullableStringAdapter.fromJson(reader)
        7 -> queryCategoryFilterId = nullableStringAdapter.fromJson(reader)
        8 -> queryEntityTypeFilter = nullableStringAdapter.fromJson(reader)
        9 -> queryOfferTypeFilter = nullableStringAdapter.fromJson(reader)
        10 -> querySort = nullableStringAdapter.fromJson(reader)
        11 -> promoCarouselItemId = nullableStringAdapter.fromJson(reader)
        12 -> clickId = nullableStringAdapter.fromJson(reader)
        13 -> queryUuid = nullableStringAdapter.fromJson(reader)
        14 -> originalQuery = nullableStringAdapter.fromJson(reader)
        15 -> searchSessionId = nullableStringAdapter.fromJson(reader)
        16 -> isSuggestedQuery = nullableBooleanAdapter.fromJson(reader)
        17 -> feedListSize = nullableIntAdapter.fromJson(reader)
        18 -> moduleListSize = nullableIntAdapter.fromJson(reader)
        19 -> searchUuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so keys this adapter does not know
          // never disturb parsing.
          reader.skipValue()
        }
      }
    }
    // This must follow the loop to consume the closing brace before the result is built.
    reader.endObject()
    // If event_type never appeared, missingProperty throws; the other fields pass through as read,
    // so {"event_type":"click","module_id":3} yields moduleId 3 and nulls elsewhere.
    return MarketplaceEntityMetadata(
        eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
        layout = layout,
        moduleId = moduleId,
        positionInFeed = positionInFeed,
        positionInModule = positionInModule,
        offerAri = offerAri,
        queryTerm = queryTerm,
        queryCategoryFilterId = queryCategoryFilterId,
        queryEntityTypeFilter = queryEntityTypeFilter,
        queryOfferTypeFilter = queryOfferTypeFilter,
        querySort = querySort,
        promoCarouselItemId = promoCarouselItemId,
        clickId = clickId,
        queryUuid = queryUuid,
        originalQuery = originalQuery,
        searchSessionId = searchSessionId,
        isSuggestedQuery = isSuggestedQuery,
        feedListSize = feedListSize,
        moduleListSize = moduleListSize,
        searchUuid = searchUuid
    )
  }

  /**
   * A null top-level value is rejected here, and the message points callers to nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MarketplaceEntityMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twenty names are always written. Whether a null field shows up as an explicit null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("event_type")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)
    writer.name("module_id")
    nullableIntAdapter.toJson(writer, value_.moduleId)
    writer.name("position_in_feed")
    nullableIntAdapter.toJson(writer, value_.positionInFeed)
    writer.name("position_in_module")
    nullableIntAdapter.toJson(writer, value_.positionInModule)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.name("query_term")
    nullableStringAdapter.toJson(writer, value_.queryTerm)
    writer.name("query_category_filter_id")
    nullableStringAdapter.toJson(writer, value_.queryCategoryFilterId)
    writer.name("query_entity_type_filter")
    nullableStringAdapter.toJson(writer, value_.queryEntityTypeFilter)
    writer.name("query_offer_type_filter")
    nullableStringAdapter.toJson(writer, value_.queryOfferTypeFilter)
    writer.name("query_sort")
    nullableStringAdapter.toJson(writer, value_.querySort)
    writer.name("promo_carousel_item_id")
    nullableStringAdapter.toJson(writer, value_.promoCarouselItemId)
    writer.name("click_id")
    nullableStringAdapter.toJson(writer, value_.clickId)
    writer.name("query_uuid")
    nullableStringAdapter.toJson(writer, value_.queryUuid)
    writer.name("original_query")
    nullableStringAdapter.toJson(writer, value_.originalQuery)
    writer.name("search_session_id")
    nullableStringAdapter.toJson(writer, value_.searchSessionId)
    writer.name("is_suggested_query")
    nullableBooleanAdapter.toJson(writer, value_.isSuggestedQuery)
    writer.name("feed_list_size")
    nullableIntAdapter.toJson(writer, value_.feedListSize)
    writer.name("module_list_size")
    nullableIntAdapter.toJson(writer, value_.moduleListSize)
    writer.name("search_uuid")
    nullableStringAdapter.toJson(writer, value_.searchUuid)
    writer.endObject()
  }
}
