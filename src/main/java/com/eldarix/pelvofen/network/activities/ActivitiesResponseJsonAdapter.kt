/*
 * Converts ActivitiesResponse to and from JSON. fromJson reads the object once, matching keys
 * against a three-name option table and decoding each value with its own delegate adapter.
 * activities is the only required field, and it is checked both while reading and after the object
 * ends. toJson writes next_page, activities and copy in that fixed order.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class ActivitiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivitiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_page", "activities",
      "copy")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "nextPage", "adapter(...)")

  /**
   * The element type is the Activity interface, which has no members, so how each list element is
   * decoded depends on the adapter AdapterResolver returns for List<Activity>.
   */
  private val listOfActivityAdapter: JsonAdapter<List<ActivitiesResponse.Activity>> =
      AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, ActivitiesResponse.Activity::class.java),
      "activities", "adapter(...)")

  private val nullableTitledListEntryAdapter: JsonAdapter<TitledListEntry?> =
      MoshiAdapterLookup.adapterFor(moshi, TitledListEntry::class.java, "copy", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(ActivitiesResponse)",
      "toString(...)")

  public override fun fromJson(reader: JsonReader): ActivitiesResponse {
    var nextPage: String? = null
    var activities: List<ActivitiesResponse.Activity>? = null
    var copy: TitledListEntry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> nextPage = nullableStringAdapter.fromJson(reader)
        // A key that is present with a JSON null value fails here with unexpectedNull, for example
        // {"activities":null}.
        1 -> activities = listOfActivityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activities", "activities", reader)
        2 -> copy = nullableTitledListEntryAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return ActivitiesResponse(
        nextPage = nextPage,
        activities = activities ?: throw Util.missingProperty("activities", "activities", reader),
        copy = copy
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActivitiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.name("activities")
    // value_.activities is non-null by its declared type, so a list value is always handed to the
    // list adapter here.
    listOfActivityAdapter.toJson(writer, value_.activities)
    writer.name("copy")
    nullableTitledListEntryAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
