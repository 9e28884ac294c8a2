/*
 * Reads and writes EventProperty as a JSON object with the single key property_name. fromJson
 * skips any other key and requires the string to be present and non-null, and toJson emits only
 * that key.
 */
package com.eldarix.mobile.analytics.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EventPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<EventProperty>() {

  companion object {
    /**
     * JSON_NAME is the key used in JSON and FIELD_NAME is the Kotlin property name. Both go into
     * the error messages, so a failure names the field and its key.
     */
    private const val JSON_NAME = "property_name"
    private const val FIELD_NAME = "propertyName"
  }

  private val options: JsonReader.Options = JsonReader.Options.of(JSON_NAME)

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, FIELD_NAME, "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(EventProperty)", "toString(...)")

  override fun fromJson(reader: JsonReader): EventProperty {
    reader.beginObject()
    var propertyName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        // If property_name repeats, the last value wins, and an explicit null throws.
        0 -> propertyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(FIELD_NAME, JSON_NAME,
            reader)
      }
    }
    reader.endObject()
    // An object without property_name, such as {}, throws here.
    return EventProperty(
        propertyName = propertyName ?: throw Util.missingProperty(FIELD_NAME, JSON_NAME, reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventProperty?) {
    // A null value is refused, so callers that write nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name(JSON_NAME)
    stringAdapter.toJson(writer, value_.propertyName)
    writer.endObject()
  }
}
