/*
 * Converts a ValviRoResponse to and from a JSON object. fromJson reads the five known keys, skips
 * any others, and records in a bit mask whether request and categories, the two fields with
 * defaults, were present. If both were present, the plain constructor is used. Otherwise the
 * synthetic default-argument constructor is found by reflection, cached in constructorRef, and
 * given the mask, so the absent fields take their defaults. toJson writes the fields in
 * declaration order under their JSON names.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ValviRoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValviRoResponse>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("merchants", "request", "categories", "featured", "next_page")

  /**
   * merchants and featured share this adapter because both have the same list type.
   */
  private val listOfUniversalSearchUnitAdapter:
      JsonAdapter<List<UniversalSearchUnit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UniversalSearchUnit::class.java), emptySet(), "merchants")

  private val nullableValviRoRequestAdapter:
      JsonAdapter<ValviRoRequest?> =
      moshi.adapter(ValviRoRequest::class.java, emptySet(), "request")

  private val nullableListOfMerchantCategoryAdapter:
      JsonAdapter<List<MerchantCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MerchantCategory::class.java), emptySet(), "categories")

  /**
   * next_page has no default and no missingProperty check, so when the key is absent,
   * nextPagingPath stays null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPagingPath")

  @Volatile
  private var constructorRef: Constructor<ValviRoResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ValviRoResponse)"

  override fun fromJson(
    reader: JsonReader
  ): ValviRoResponse {
    reader.beginObject()
    // Bit mask of defaulted properties; a cleared bit means the property was present in the JSON.
    var index = -1
    var merchants: List<UniversalSearchUnit>? = null
    var request: ValviRoRequest? = null
    var categories: List<MerchantCategory>? = null
    var featured: List<UniversalSearchUnit>? = null
    var nextPagingPath: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        // A JSON null throws here because merchants is non-null.
        merchants = listOfUniversalSearchUnitAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchants", "merchants", reader)
      }
      1 -> {
        // The bit is cleared even when the value is null, so an explicit null replaces the
        // default.
        request = nullableValviRoRequestAdapter.fromJson(reader)
        index = index and 2.inv()
      }
      2 -> {
        categories = nullableListOfMerchantCategoryAdapter.fromJson(reader)
        index = index and 4.inv()
      }
      3 -> {
        featured =
            listOfUniversalSearchUnitAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("featured", "featured", reader)
      }
      4 -> {
        nextPagingPath = nullableStringAdapter.fromJson(reader)
      }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is -7, which means both request and categories appeared in the
    // JSON.
    if (index == -7) {
      return ValviRoResponse(
      merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
      request = request,
      categories = categories,
      featured = featured ?: throw Util.missingProperty("featured", "featured", reader),
      nextPagingPath = nextPagingPath)
    } else {
      // For example, JSON with categories but no request gives -5; bit 1 stays set, so request
      // gets its default null. A missing merchants or featured field still throws while the
      // arguments are built.
      val localConstructor: Constructor<ValviRoResponse> =
          this.constructorRef ?:
          ValviRoResponse::class.java.getDeclaredConstructor(List::class.java,
          ValviRoRequest::class.java, List::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
          request,
          categories,
          featured ?: throw Util.missingProperty("featured", "featured", reader),
          nextPagingPath,
          index,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValviRoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null request, categories and next_page values are handed to their adapters, so whether they
    // are written depends on the writer's null setting.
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
