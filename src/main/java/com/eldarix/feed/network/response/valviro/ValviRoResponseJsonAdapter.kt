/*
 * Decodes and encodes ValviRoResponse, mapping the nextPagingPath property to the "next_page" key.
 * The adapter for each field type is resolved once at construction, and one list adapter serves
 * both merchants and featured. fromJson collects the fields into locals and marks in mask0 which
 * defaulted fields it saw. It then builds the object either through the plain constructor or
 * through the reflective Kotlin defaults constructor cached in constructorRef. The required lists
 * fail on an explicit null while reading and on absence when the object is built.
 */
package com.eldarix.feed.network.response.valviro

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import app.json.AdapterResolver

class ValviRoResponseJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<ValviRoResponse>() {
  /**
   * Indices returned by selectName are 0 for merchants, 1 for request, 2 for categories, 3 for
   * featured and 4 for next_page, with -1 for anything else.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("merchants", "request", "categories", "featured",
      "next_page")

  private val listOfUniversalSearchUnitAdapter:
      com.squareup.moshi.JsonAdapter<List<UniversalSearchUnit>> =
      AdapterResolver.resolveAdapter(
          moshi,
          Types.newParameterizedType(List::class.java, UniversalSearchUnit::class.java),
          "merchants",
          "adapter(...)"
          )

  private val nullableValviRoRequestAdapter:
      com.squareup.moshi.JsonAdapter<ValviRoRequest?> =
      MoshiAdapterLookup.adapterFor(moshi, ValviRoRequest::class.java, "request",
      "adapter(...)")

  private val nullableListOfMerchantCategoryAdapter:
      com.squareup.moshi.JsonAdapter<List<MerchantCategory>?> =
      AdapterResolver.resolveAdapter(
          moshi,
          Types.newParameterizedType(List::class.java, MerchantCategory::class.java),
          "categories",
          "adapter(...)"
          )

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "nextPagingPath",
      "adapter(...)")

  /**
   * Filled on the first use of the reflective path and reused after that; volatile makes the write
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ValviRoResponse>? = null

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(")
    append("ValviRoResponse")
    append(')')
  }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ValviRoResponse {
    var merchants: List<UniversalSearchUnit>? = null
    var request: ValviRoRequest? = null
    var categories: List<MerchantCategory>? = null
    var featured: List<UniversalSearchUnit>? = null
    var nextPagingPath: String? = null
    // Only bit 1 (request) and bit 2 (categories) are ever cleared, because those are the
    // parameters with defaults; the other bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for merchants or featured throws unexpectedNull at once instead of
        // waiting for the constructor.
        0 -> merchants = listOfUniversalSearchUnitAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("merchants", "merchants",
            reader)
        1 -> {
          request = nullableValviRoRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          categories = nullableListOfMerchantCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> featured = listOfUniversalSearchUnitAdapter.fromJson(reader)
            ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("featured", "featured", reader)
        // nextPagingPath has no default, so it needs no mask bit: an absent key and an explicit
        // null both leave it null.
        4 -> nextPagingPath = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 means both request and categories were read. For example, JSON with request but
    // no categories gives 0xfffffffd, so the defaults constructor runs and categories takes its
    // default of null.
    return if (mask0 == 0xfffffff9.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        ValviRoResponse(
            merchants = merchants ?:
                    throw com.squareup.moshi.internal.Util.missingProperty("merchants", "merchants",
            reader), request = request, categories = categories, featured = featured ?:
                    throw com.squareup.moshi.internal.Util.missingProperty("featured", "featured",
            reader), nextPagingPath = nextPagingPath
        )
    } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<ValviRoResponse> =
            constructorRef ?:
            ValviRoResponse::class.java.getDeclaredConstructor(List::class.java,
                ValviRoRequest::class.java, List::class.java, List::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // The order matches the getDeclaredConstructor types: the five fields, the int mask, then
        // null in the marker slot; a missing required list still throws missingProperty before the
        // call.
        localConstructor.newInstance(
            merchants ?: throw
                    com.squareup.moshi.internal.Util.missingProperty("merchants", "merchants",
            reader),
            request,
            categories,
            featured ?: throw
                    com.squareup.moshi.internal.Util.missingProperty("featured", "featured",
            reader),
            nextPagingPath,
            mask0,
            null
        )
    }
  }

  /**
   * Always writes all five names in declaration order, handing each value to its field adapter.
   */
  override fun toJson(
    writer: com.squareup.moshi.JsonWriter,
    value_: ValviRoResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchants")
    listOfUniversalSearchUnitAdapter.toJson(writer, value_.merchants)
    writer.name("request")
    nullableValviRoRequestAdapter.toJson(writer, value_.request)
    writer.name("categories")
    nullableListOfMerchantCategoryAdapter.toJson(writer, value_.categories)
    writer.name("featured")
    listOfUniversalSearchUnitAdapter.toJson(writer, value_.featured)
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value_.nextPagingPath)
    writer.endObject()
  }
}
