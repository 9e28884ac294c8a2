/*
 * Reads and writes OnboardingEducationTrackingData, whose three fields are nullable items with
 * default values. fromJson decodes each known key through one shared nullable item adapter and
 * records in a bitmask which keys appeared. When all three appeared it calls the normal
 * constructor. Otherwise it calls the Kotlin defaults constructor through reflection and caches
 * that Constructor in a volatile field after first use. toJson always writes all three keys and
 * writes null for any empty field.
 */
package com.eldarix.android.onboarding.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OnboardingEducationTrackingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingEducationTrackingData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("interaction", "impression", "user_behavior")

    private val nullableOnboardingEducationTrackingDataItemAdapter:
        JsonAdapter<OnboardingEducationTrackingDataItem?> = moshi.adapter(
            OnboardingEducationTrackingDataItem::class.java, emptySet(), "interaction"
        )

    @Volatile
    private var constructorRef: Constructor<OnboardingEducationTrackingData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingEducationTrackingData)"

    override fun fromJson(reader: JsonReader): OnboardingEducationTrackingData {
        var interaction: OnboardingEducationTrackingDataItem? = null
        var impression: OnboardingEducationTrackingDataItem? = null
        var userBehaviorTracking: OnboardingEducationTrackingDataItem? = null
        // The mask starts with every bit set, where bit 0 stands for interaction, bit 1 for
        // impression and bit 2 for userBehaviorTracking.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, because these
                    // fields are nullable.
                    interaction = nullableOnboardingEducationTrackingDataItemAdapter.fromJson(reader)
                    // Clear the bit so the constructor default is not applied to this parameter
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    impression = nullableOnboardingEducationTrackingDataItemAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    userBehaviorTracking = nullableOnboardingEducationTrackingDataItemAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its three low bits cleared, so this test holds only when every key
        // was present. For example, if only impression is sent, mask becomes -1 and not 2, which
        // is 0xfffffffd, and the test fails.
        if (mask == 0xfffffff8.toInt()) {
            return OnboardingEducationTrackingData(
                interaction = interaction,
                impression = impression,
                userBehaviorTracking = userBehaviorTracking
            )
        }
        // Each bit still set in the mask passed to this constructor marks a parameter that takes
        // its declared default, here null. Two threads making a first call at the same time may
        // each look the constructor up, and either result is stored.
        val constructorRef =
            this.constructorRef ?: OnboardingEducationTrackingData::class.java.getDeclaredConstructor(
                OnboardingEducationTrackingDataItem::class.java,
                OnboardingEducationTrackingDataItem::class.java,
                OnboardingEducationTrackingDataItem::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        return constructorRef.newInstance(
            interaction,
            impression,
            userBehaviorTracking,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OnboardingEducationTrackingData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interaction")
        nullableOnboardingEducationTrackingDataItemAdapter.toJson(writer, value.interaction)
        writer.name("impression")
        nullableOnboardingEducationTrackingDataItemAdapter.toJson(writer, value.impression)
        writer.name("user_behavior")
        nullableOnboardingEducationTrackingDataItemAdapter.toJson(writer, value.userBehaviorTracking)
        writer.endObject()
    }
}
