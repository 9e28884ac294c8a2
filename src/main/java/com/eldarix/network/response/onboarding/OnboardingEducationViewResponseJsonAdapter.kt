/*
 * Converts between JSON objects and OnboardingEducationViewResponse with Moshi, reading body as a
 * list of BodySection and tracking_data through the tracking data adapter. Both fields are
 * required and non-null, so fromJson needs no default mask or reflective constructor. It fills two
 * locals while scanning keys and calls the primary constructor once endObject has consumed the
 * object.
 */
package com.eldarix.network.response.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingEducationViewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingEducationViewResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("body",
      "tracking_data")

  /**
   * The adapter is requested for the parameterized type List<BodySection> rather than for a raw
   * List.
   */
  private val listOfBodySectionAdapter: JsonAdapter<List<BodySection>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, BodySection::class.java), "body",
          "moshi.adapter(Types.newP\u2026      emptySet(), \"body\")")

  private val onboardingEducationTrackingDataAdapter:
      JsonAdapter<OnboardingEducationTrackingData> =
      MoshiAdapterLookup.adapterFor(moshi, OnboardingEducationTrackingData::class.java,
          "onboardingEducationTrackingData", "moshi.adapter(Onboarding\u2026ngEducationTrackingData\")")

  override fun fromJson(reader: JsonReader): OnboardingEducationViewResponse {
    var body: List<BodySection>? = null
    var onboardingEducationTrackingData: OnboardingEducationTrackingData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once through unexpectedNull, while an absent key is caught
          // only after the loop, by missingProperty.
          body = listOfBodySectionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("body", "body", reader)
        }
        1 -> {
          onboardingEducationTrackingData = onboardingEducationTrackingDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("onboardingEducationTrackingData",
                  "tracking_data", reader)
        }
      }
    }
    reader.endObject()
    // Each error names the Kotlin property first and the JSON key second, as with
    // onboardingEducationTrackingData and tracking_data.
    return OnboardingEducationViewResponse(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        onboardingEducationTrackingData = onboardingEducationTrackingData ?: throw
        Util.missingProperty("onboardingEducationTrackingData", "tracking_data", reader)
    )
  }

  /**
   * Passing null throws, so callers that need null support must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OnboardingEducationViewResponse?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    listOfBodySectionAdapter.toJson(writer, value_.body)
    writer.name("tracking_data")
    onboardingEducationTrackingDataAdapter.toJson(writer,
        value_.onboardingEducationTrackingData)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingEducationViewResponse)"
}
