/*
 * Converts TrackerV3.EventMetadata to and from a JSON object whose keys are snake_case names.
 * fromJson maps each key to its index in options, reads the value with one of three nullable
 * adapters, and clears that index's bit in mask0; it skips keys it does not know. After the object
 * closes, mask0 decides whether to call the primary constructor directly or to use the reflected
 * defaults constructor, cached in constructorRef, so unread properties take their declared
 * defaults. toJson writes the same twenty keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TrackerV3_EventMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackerV3.EventMetadata>() {

  /**
   * The position of each name here is both its branch number in fromJson and its bit in mask0, so
   * any reordering or insertion must be matched in both places; for example "query_sort" is index
   * 13, handled by branch 13, which clears bit 8192 (1 shl 13).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout",
      "module_id", "alpaca_metadata_id", "position_in_feed", "position_in_module", "item_ari",
      "offer_ari", "click_id", "query_term", "original_query", "query_category_filter_id",
      "query_entity_type_filter", "query_offer_type_filter", "query_sort", "module_list_size",
      "search_uuid", "query_plan_length_filter", "is_suggested_query", "query_uuid", "search_session_id")

  /**
   * Every String property shares this adapter; being nullable, it returns null for a JSON null
   * instead of failing, so any of these keys may carry null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "layout")

  /**
   * Uses the boxed Integer class so a JSON null can be held; this matches the
   * Int::class.javaObjectType entries in the reflected constructor signature.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "moduleId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSuggestedQuery")

  // Cached defaults constructor, looked up on first use.
  @Volatile
  private var constructorRef: Constructor<TrackerV3.EventMetadata>? = null

  /**
   * Only names the adapter for logging and debugging; the capacity is an initial buffer size and
   * does not limit the text.
   */
  override fun toString(): String = buildString(capacity = 45) {
    append("GeneratedJsonAdapter(").append("TrackerV3.EventMetadata").append(')')
  }

  /**
   * Expects the reader to be positioned at a JSON object and leaves it just past that object's
   * closing brace.
   */
  override fun fromJson(reader: JsonReader): TrackerV3.EventMetadata {
    reader.beginObject()
    var `layout`: String? = null
    var `module_id`: Int? = null
    var `alpaca_metadata_id`: String? = null
    var `position_in_feed`: Int? = null
    var `position_in_module`: Int? = null
    var `item_ari`: String? = null
    var `offer_ari`: String? = null
    var `click_id`: String? = null
    var `query_term`: String? = null
    var `original_query`: String? = null
    var `query_category_filter_id`: String? = null
    var `query_entity_type_filter`: String? = null
    var `query_offer_type_filter`: String? = null
    var `query_sort`: String? = null
    var `module_list_size`: Int? = null
    var `search_uuid`: String? = null
    var `query_plan_length_filter`: String? = null
    var `is_suggested_query`: Boolean? = null
    var `query_uuid`: String? = null
    var `search_session_id`: String? = null
    var mask0: Int = -1 // bit n is cleared once property n has been read

    // A key that appears twice is read twice: the later value replaces the earlier one, and its
    // bit simply stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so an unknown
          // key does not disturb the reading of later keys.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still counts as present: the bit is cleared and null is passed
          // on, so the property's default is not applied.
          `layout` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          `module_id` = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          `alpaca_metadata_id` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          `position_in_feed` = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          `position_in_module` = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          `item_ari` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          `offer_ari` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          `click_id` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          `query_term` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          `original_query` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          `query_category_filter_id` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          `query_entity_type_filter` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          `query_offer_type_filter` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          `query_sort` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          `module_list_size` = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          `search_uuid` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          `query_plan_length_filter` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          // The only Boolean property; bit 131072 is 1 shl 17, following the index-to-bit rule of
          // every branch.
          `is_suggested_query` = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          `query_uuid` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          `search_session_id` = nullableStringAdapter.fromJson(reader)
          // Bit 524288 (1 shl 19) is the highest one used; the upper twelve bits of mask0 are
          // never cleared.
          mask0 = mask0 and 524288.inv()
        }
      }
    }
    reader.endObject()

    // All 20 properties present: call the primary constructor directly.
    return if (mask0 == 0xfff00000.toInt()) {
      // Taken only when all twenty low bits were cleared, leaving 0xfff00000 from the untouched
      // upper bits. If just "click_id" is absent, bit 128 stays set, mask0 is 0xfff00080, and the
      // reflection branch runs instead.
      TrackerV3.EventMetadata(
          `layout` = `layout`,
          `moduleId` = `module_id`,
          `alpacaMetadataId` = `alpaca_metadata_id`,
          `positionInFeed` = `position_in_feed`,
          `positionInModule` = `position_in_module`,
          `itemAri` = `item_ari`,
          `offerAri` = `offer_ari`,
          `clickId` = `click_id`,
          `queryTerm` = `query_term`,
          `originalQuery` = `original_query`,
          `queryCategoryFilterId` = `query_category_filter_id`,
          `queryEntityTypeFilter` = `query_entity_type_filter`,
          `queryOfferTypeFilter` = `query_offer_type_filter`,
          `querySort` = `query_sort`,
          `moduleListSize` = `module_list_size`,
          `searchUuid` = `search_uuid`,
          `queryPlanLength` = `query_plan_length_filter`,
          `isSuggestedQuery` = `is_suggested_query`,
          `queryUuid` = `query_uuid`,
          `searchSessionId` = `search_session_id`)
    } else {
      // Reflection.
      var localConstructor: Constructor<TrackerV3.EventMetadata>? = this.constructorRef
      // The lookup runs on the first call that finds a property missing; if two threads race here,
      // both look it up and each stores its result, and later calls reuse the cached one.
      if (localConstructor == null) {
        // Twenty parameter types in the order the arguments are passed below, then a primitive int
        // for the mask and the marker class; these must stay in step with the arguments to
        // newInstance, or the lookup or the call fails.
        localConstructor = TrackerV3.EventMetadata::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
          this@TrackerV3_EventMetadataJsonAdapter.constructorRef = this
        }
      }

      // mask0 tells the defaults constructor which parameters to replace: a set bit means use the
      // declared default, a cleared bit means use the value read. With only "layout" missing, bit
      // 1 is set, so layout gets its default and the other nineteen take the parsed values. The
      // final null fills the marker parameter.
      localConstructor!!.newInstance(
          `layout`,
          `module_id`,
          `alpaca_metadata_id`,
          `position_in_feed`,
          `position_in_module`,
          `item_ari`,
          `offer_ari`,
          `click_id`,
          `query_term`,
          `original_query`,
          `query_category_filter_id`,
          `query_entity_type_filter`,
          `query_offer_type_filter`,
          `query_sort`,
          `module_list_size`,
          `search_uuid`,
          `query_plan_length_filter`,
          `is_suggested_query`,
          `query_uuid`,
          `search_session_id`,
          mask0,
          null)
    }
  }

  /**
   * Writes every key even when its value is null; the nullable adapters emit JSON null, and
   * whether such a name and null pair appears in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: TrackerV3.EventMetadata?) {
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()

    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)

    writer.name("module_id")
    nullableIntAdapter.toJson(writer, value_.moduleId)

    writer.name("alpaca_metadata_id")
    nullableStringAdapter.toJson(writer, value_.alpacaMetadataId)

    writer.name("position_in_feed")
    nullableIntAdapter.toJson(writer, value_.positionInFeed)

    writer.name("position_in_module")
    nullableIntAdapter.toJson(writer, value_.positionInModule)

    writer.name("item_ari")
    nullableStringAdapter.toJson(writer, value_.itemAri)

    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)

    writer.name("click_id")
    nullableStringAdapter.toJson(writer, value_.clickId)

    writer.name("query_term")
    nullableStringAdapter.toJson(writer, value_.queryTerm)

    writer.name("original_query")
    nullableStringAdapter.toJson(writer, value_.originalQuery)

    writer.name("query_category_filter_id")
    nullableStringAdapter.toJson(writer, value_.queryCategoryFilterId)

    writer.name("query_entity_type_filter")
    nullableStringAdapter.toJson(writer, value_.queryEntityTypeFilter)

    writer.name("query_offer_type_filter")
    nullableStringAdapter.toJson(writer, value_.queryOfferTypeFilter)

    writer.name("query_sort")
    nullableStringAdapter.toJson(writer, value_.querySort)

    writer.name("module_list_size")
    nullableIntAdapter.toJson(writer, value_.moduleListSize)

    writer.name("search_uuid")
    nullableStringAdapter.toJson(writer, value_.searchUuid)

    writer.name("query_plan_length_filter")
    // The property queryPlanLength is written under "query_plan_length_filter", the same key that
    // fromJson reads into it.
    nullableStringAdapter.toJson(writer, value_.queryPlanLength)

    writer.name("is_suggested_query")
    nullableBooleanAdapter.toJson(writer, value_.isSuggestedQuery)

    writer.name("query_uuid")
    nullableStringAdapter.toJson(writer, value_.queryUuid)

    writer.name("search_session_id")
    nullableStringAdapter.toJson(writer, value_.searchSessionId)

    writer.endObject()
  }
}
