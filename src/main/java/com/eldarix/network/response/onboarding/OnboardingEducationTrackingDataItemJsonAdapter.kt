/*
 * Reads and writes OnboardingEducationTrackingDataItem with Moshi, sharing one string adapter
 * between both fields. Both properties are required and neither has a default, so fromJson calls
 * the constructor directly with no mask or reflection.
 */
package com.eldarix.network.response.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingEducationTrackingDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingEducationTrackingDataItem>() {

      private val options: JsonReader.Options =
          JsonReader.Options.of("user_journey", "event_name")

      private val stringAdapter: JsonAdapter<String> = moshi.adapter(
          String::class.java, emptySet(), "userJourney")

  override fun fromJson(reader: JsonReader): OnboardingEducationTrackingDataItem {
            var userJourney: String? = null
            var eventName: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
              // Keys outside the options list are skipped along with their values; a repeated key
              // keeps the last value.
              when (reader.selectName(options)) {
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }

                0 -> {
                  // An explicit null fails at once through unexpectedNull rather than waiting for
                  // the end of the object.
                  userJourney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "userJourney", "user_journey", reader)
                }

                1 -> {
                  eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "eventName", "event_name", reader)
                }
              }
            }
            reader.endObject()
            // Kotlin evaluates the arguments in written order, so if both keys are absent the
            // error names userJourney.
            return OnboardingEducationTrackingDataItem(
                userJourney = userJourney ?: throw Util.missingProperty("userJourney", "user_journey", reader),
                eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader))
      }

  override fun toJson(writer: JsonWriter, value_: OnboardingEducationTrackingDataItem?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
            // Both keys are always emitted, in the same order as the options list.
            writer.beginObject()
            writer.name("user_journey")
            stringAdapter.toJson(writer, value_.userJourney)
            writer.name("event_name")
            stringAdapter.toJson(writer, value_.eventName)
            writer.endObject()
      }

      override fun toString() = "GeneratedJsonAdapter(OnboardingEducationTrackingDataItem)"
}
