/*
 * Converts PageViewTrackerEvent to and from JSON, nesting the PageViewEventData object under the
 * data key through that type's own adapter. fromJson collects name, data and metadata into locals,
 * skips unknown keys, and then builds the event. toJson writes the three keys in that order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class PageViewTrackerEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageViewTrackerEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data", "metadata")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "name", "adapter(...)")

  private val pageViewEventDataAdapter: JsonAdapter<PageViewEventData> =
      MoshiAdapterLookup.adapterFor(moshi, PageViewEventData::class.java, "data", "adapter(...)")

  /**
   * Map<String, String> is described as a parameterized type so the resolver receives the key and
   * value types, not just Map.
   */
  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<
      Map<String, String>?> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), "metadata", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(PageViewTrackerEvent)", "toString(...)")

  public override fun fromJson(reader: JsonReader): PageViewTrackerEvent {
    var name: String? = null
    var data: PageViewEventData? = null
    var metadata: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        // A JSON null for data fails immediately. The nested object itself is parsed by
        // pageViewEventDataAdapter, so its own missing pageName or productArea errors surface from
        // this call.
        1 -> data = pageViewEventDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        // Metadata may be null or absent, and both give null.
        2 -> metadata = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name or data key that is absent from the object throws missingProperty. The error names
    // data by its property name data_ and its JSON key data.
    return PageViewTrackerEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        `data` = data ?: throw Util.missingProperty("data_", "data", reader),
        metadata = metadata,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PageViewTrackerEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    pageViewEventDataAdapter.toJson(writer, value_.`data`)
    writer.name("metadata")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
