/*
 * Reads and writes OnboardingEducationViewResponse as a JSON object with body and tracking_data
 * keys. fromJson hands the list to an adapter for List<BodySection> and the nested object to
 * whatever adapter Moshi resolves for OnboardingEducationTrackingData. It keeps both results in
 * locals until endObject. Both fields are required, so the response is built only once each key
 * has been seen with a non-null value.
 */
package com.eldarix.android.onboarding.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OnboardingEducationViewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingEducationViewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "tracking_data")

    /**
     * A parameterized type is needed here, because List::class alone would lose the BodySection
     * element type.
     */
    private val listOfBodySectionAdapter: JsonAdapter<List<BodySection>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BodySection::class.java), emptySet(), "body"
    )

    private val onboardingEducationTrackingDataAdapter:
        JsonAdapter<OnboardingEducationTrackingData> = moshi.adapter(
            OnboardingEducationTrackingData::class.java, emptySet(), "onboardingEducationTrackingData"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingEducationViewResponse)"

    override fun fromJson(reader: JsonReader): OnboardingEducationViewResponse {
        var body: List<BodySection>? = null
        var onboardingEducationTrackingData: OnboardingEducationTrackingData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null body fails immediately, while an empty array is allowed and yields an
                    // empty list.
                    body = listOfBodySectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "body", "body", reader
                    )
                }
                1 -> {
                    onboardingEducationTrackingData =
                        onboardingEducationTrackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "onboardingEducationTrackingData", "tracking_data", reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key errors are raised here, after the reader has consumed the whole object, and
        // each one names both the Kotlin property and the JSON key.
        return OnboardingEducationViewResponse(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            onboardingEducationTrackingData =
                onboardingEducationTrackingData
                    ?: throw Util.missingProperty(
                        "onboardingEducationTrackingData", "tracking_data",
                        reader
                    )
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingEducationViewResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        listOfBodySectionAdapter.toJson(writer, value.body)
        writer.name("tracking_data")
        onboardingEducationTrackingDataAdapter.toJson(writer, value.onboardingEducationTrackingData)
        writer.endObject()
    }
}
