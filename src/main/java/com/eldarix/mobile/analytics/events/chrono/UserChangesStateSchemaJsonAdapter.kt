/*
 * Converts UserChangesStateSchema to and from a two-key JSON object, handing the nested event to a
 * BaseChronoEvent adapter and stateName to a String adapter. Both keys are required: an explicit
 * null fails at once, an absent key fails after the object is closed, and unknown keys are
 * skipped. There is no default-constructor path because neither property declares a default.
 */
package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class UserChangesStateSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<UserChangesStateSchema>() {
  private val options: JsonReader.Options = JsonReader.Options.of("baseChronoEvent", "stateName")
  private val baseChronoEventAdapter: JsonAdapter<BaseChronoEvent> =
    MoshiAdapterLookup.adapterFor(moshi, BaseChronoEvent::class.java, "baseChronoEvent", "adapter(...)")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "stateName", "adapter(...)")

  override fun fromJson(reader: JsonReader): UserChangesStateSchema {
    var baseChronoEvent: BaseChronoEvent? = null
    var stateName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // The nested object is parsed by the BaseChronoEvent adapter, so any failure inside it
        // aborts this parse as well.
        0 -> baseChronoEvent =
          baseChronoEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseChronoEvent", "baseChronoEvent", reader)
        1 -> stateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateName", "stateName", reader)
      }
    }
    reader.endObject()
    // The missing-property checks run only after endObject, so the whole object is consumed first.
    return UserChangesStateSchema(
      baseChronoEvent = baseChronoEvent ?: throw Util.missingProperty("baseChronoEvent", "baseChronoEvent", reader),
      stateName = stateName ?: throw Util.missingProperty("stateName", "stateName", reader),
    )
  }

  /**
   * The number 44 equals the character count of the label string passed with it.
   */
  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(UserChangesStateSchema)", "toString(...)")

  /**
   * The nested event is written as a JSON object under baseChronoEvent, so output keeps the same
   * shape that fromJson expects.
   */
  override fun toJson(writer: JsonWriter, value_: UserChangesStateSchema?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseChronoEvent")
    baseChronoEventAdapter.toJson(writer, value_.baseChronoEvent)
    writer.name("stateName")
    stringAdapter.toJson(writer, value_.stateName)
    writer.endObject()
  }
}
