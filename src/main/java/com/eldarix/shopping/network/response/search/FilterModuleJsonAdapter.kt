/*
 * Reads and writes FilterModule as a JSON object with a single "modules" key. fromJson walks the
 * object's names through the options table and parses the array with the list adapter. It rejects
 * both an explicit null and a missing key. toJson writes the same key back through that adapter.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.search.network.generated.SearchFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

internal class FilterModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterModule>() {
  /**
   * selectName returns 0 for "modules" and -1 for any other name, which picks the branch in
   * fromJson.
   */
  private val options = JsonReader.Options.of("modules")

  private val listOfSearchFilterAdapter = AdapterResolver.resolveAdapter<List<SearchFilter>>(moshi,
      Types.newParameterizedType(List::class.java, SearchFilter::class.java), "modules", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(34,"GeneratedJsonAdapter(FilterModule)","toString(...)")

  override fun fromJson(reader: JsonReader): FilterModule {
    var modules: List<SearchFilter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once. An absent key is only caught after the loop, when
        // modules is still null.
        0 -> modules = listOfSearchFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules",
            "modules", reader)
        -1 -> {
          // Unknown names are dropped together with their values, so extra fields in the object do
          // not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterModule(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
		  )
  }

  override fun toJson(writer: JsonWriter, value_: FilterModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listOfSearchFilterAdapter.toJson(writer, value_.modules)
		writer.endObject()
  }
}
