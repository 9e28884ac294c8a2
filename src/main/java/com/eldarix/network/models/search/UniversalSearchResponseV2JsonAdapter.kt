/*
 * Converts UniversalSearchResponseV2 to and from a JSON object with the keys query, modules,
 * status and trace_id. Each value goes through an adapter taken from the Moshi instance at
 * construction, and module list elements are handled by the adapter Moshi has for
 * UniversalSearchModuleV2. fromJson accepts keys in any order and skips unknown ones. No field has
 * a default, so once all four are present it builds the response with the primary constructor.
 * toJson writes the same four keys in a fixed order.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UniversalSearchResponseV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<UniversalSearchResponseV2>() {
  /**
   * Positions map to the when branches in fromJson; trace_id at index 3 fills traceId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "modules","status",
      "trace_id")

  private val queryAdapter: JsonAdapter<Query> = moshi.adapter(Query::class.java, emptySet(),
      "query")

  private val listOfUniversalSearchModuleV2Adapter:
      JsonAdapter<List<UniversalSearchModuleV2>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UniversalSearchModuleV2::class.java), emptySet(), "modules")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "traceId")

  override fun toString(): kotlin.String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UniversalSearchResponseV2").append(')') }

  override fun fromJson(reader: JsonReader): UniversalSearchResponseV2 {
    reader.beginObject()
    var query: Query? = null
    var modules: List<UniversalSearchModuleV2>? = null
    var status: kotlin.Int? = null
    var traceId: String? = null
    while (reader.hasNext()) {
      // An explicit JSON null for any key fails at once, whereas a missing key fails only after
      // the whole object has been read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> query = queryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        1 -> modules = listOfUniversalSearchModuleV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "modules", "modules", reader)
        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
        3 -> traceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceId",
                "trace_id", reader)
      }
    }
    reader.endObject()
    // Example: a body without trace_id reaches this point with traceId null and throws
    // missingProperty naming both traceId and trace_id.
    return UniversalSearchResponseV2(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        traceId = traceId ?: throw Util.missingProperty("traceId", "trace_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UniversalSearchResponseV2?) {
    // Null is refused here; wrapping the adapter with nullSafe() handles null before this method
    // is called.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    writer.endObject()
  }
}
