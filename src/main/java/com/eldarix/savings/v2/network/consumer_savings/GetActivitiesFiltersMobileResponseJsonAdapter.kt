/*
 * Converts the activity filters response to and from a JSON object. Its one required key, filters,
 * holds a list of filter objects.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * An [JsonAdapter] for [GetActivitiesFiltersMobileResponse] objects.
 */
class GetActivitiesFiltersMobileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetActivitiesFiltersMobileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters")

  /**
   * The adapter is requested with a parameterized List type, so Moshi resolves it for the element
   * type rather than for a raw List.
   */
  private val listOfFilterAdapter: JsonAdapter<List<GetActivitiesFiltersMobileResponseFilter>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java,
      GetActivitiesFiltersMobileResponseFilter::class.java), "filters", "adapter(...)")

  /**
   * 56 is the character count of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(56,
      "GeneratedJsonAdapter(GetActivitiesFiltersMobileResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetActivitiesFiltersMobileResponse {
    var filters: List<GetActivitiesFiltersMobileResponseFilter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for filters throws at once, while an empty array is accepted as an empty
        // list.
        0 -> filters = listOfFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
            "filters", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after the object closes. If filters never appeared, missingProperty is
    // thrown here.
    return GetActivitiesFiltersMobileResponse(
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetActivitiesFiltersMobileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    // The whole list is written through the same list adapter used for reading.
    listOfFilterAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }
}
