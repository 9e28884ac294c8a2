/*
 * Converts a search response between JSON and UniversalSearchResponseV2, using one delegate
 * adapter per field type for the keys query, modules, status, trace_id and filter. fromJson walks
 * the object once and keeps each value in a nullable local. After endObject it checks that the
 * four required fields arrived, and only then builds the object. toJson writes every field in a
 * fixed key order, using the same delegates, which are looked up once in the constructor.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class UniversalSearchResponseV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UniversalSearchResponseV2>() {
  /**
   * The index of each name here is the branch number selectName returns in fromJson, so reordering
   * these names means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "modules", "status",
      "trace_id", "filter")

  private val queryAdapter: JsonAdapter<Query> = MoshiAdapterLookup.adapterFor(moshi,
      Query::class.java, "query", "adapter(...)")

  private val listOfUniversalSearchModuleV2Adapter: JsonAdapter<List<UniversalSearchModuleV2>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      UniversalSearchModuleV2::class.java), "modules", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java,
      "status", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "traceId", "adapter(...)")

  /**
   * filter is the only optional field: fromJson applies no null check to it and no
   * missing-property check after the loop, so an absent key and an explicit null both leave it
   * null.
   */
  private val nullableFilterModuleAdapter: JsonAdapter<FilterModule?> =
      MoshiAdapterLookup.adapterFor(moshi, FilterModule::class.java, "filter", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(UniversalSearchResponseV2)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): UniversalSearchResponseV2 {
    var query: Query? = null
    var modules: List<UniversalSearchModuleV2>? = null
    var status: Int? = null
    var traceId: String? = null
    var filter: FilterModule? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          query = queryAdapter.fromJson(reader)
          if (query == null) {
            // An explicit JSON null for a required field fails here, while it is being read,
            // rather than later as a missing property.
            throw Util.unexpectedNull("query", "query", reader)
          }
        }
        1 -> {
          modules = listOfUniversalSearchModuleV2Adapter.fromJson(reader)
          if (modules == null) {
            throw Util.unexpectedNull("modules", "modules", reader)
          }
        }
        2 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        3 -> {
          traceId = stringAdapter.fromJson(reader)
          if (traceId == null) {
            throw Util.unexpectedNull("traceId", "trace_id", reader)
          }
        }
        4 -> {
          filter = nullableFilterModuleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject and catch required keys that never appeared; for example,
    // an object holding only query and modules fails on status.
    if (query == null) {
      throw Util.missingProperty("query", "query", reader)
    }
    if (modules == null) {
      throw Util.missingProperty("modules", "modules", reader)
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    if (traceId == null) {
      throw Util.missingProperty("traceId", "trace_id", reader)
    }
    return UniversalSearchResponseV2(
        query = query,
        modules = modules,
        status = status,
        traceId = traceId,
        filter = filter
    )
  }

  /**
   * Only a non-null value is accepted, and the keys are written in the same order as the options,
   * with trace_id as the JSON name of traceId.
   */
  override fun toJson(writer: JsonWriter, value_: UniversalSearchResponseV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    queryAdapter.toJson(writer, value_.query)
    writer.name("modules")
    listOfUniversalSearchModuleV2Adapter.toJson(writer, value_.modules)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("trace_id")
    stringAdapter.toJson(writer, value_.traceId)
    writer.name("filter")
    nullableFilterModuleAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }
}
