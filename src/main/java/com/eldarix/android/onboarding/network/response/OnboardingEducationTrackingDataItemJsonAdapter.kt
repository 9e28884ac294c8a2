/*
 * Reads and writes an OnboardingEducationTrackingDataItem as a JSON object with the keys
 * user_journey and event_name. fromJson walks the object once, matching each key against the
 * options table and keeping the strings in locals, then builds the item after endObject. toJson
 * writes both keys in a fixed order. A single string adapter from the supplied Moshi instance
 * serves both fields.
 */
package com.eldarix.android.onboarding.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnboardingEducationTrackingDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingEducationTrackingDataItem>() {
    /**
     * selectName returns the index into this list, so 0 means user_journey and 1 means event_name,
     * and the when branches depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_journey", "event_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userJourney"
    )

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingEducationTrackingDataItem)"

    override fun fromJson(reader: JsonReader): OnboardingEducationTrackingDataItem {
        var userJourney: String? = null
        var eventName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while a repeated key simply
                    // overwrites the earlier value.
                    userJourney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userJourney", "user_journey", reader
                    )
                }
                1 -> {
                    eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventName", "event_name", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so a missing field fails only after the
        // whole object has been consumed.
        return OnboardingEducationTrackingDataItem(
            userJourney =
                userJourney ?: throw Util.missingProperty("userJourney", "user_journey", reader),
            eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingEducationTrackingDataItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_journey")
        stringAdapter.toJson(writer, value.userJourney)
        writer.name("event_name")
        stringAdapter.toJson(writer, value.eventName)
        writer.endObject()
    }
}
