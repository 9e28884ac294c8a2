/*
 * Converts between JSON objects and OnboardingEducationTrackingData with Moshi, and reads and
 * writes the three item fields interaction, impression and user_behavior through one shared
 * nullable item adapter. fromJson records in a bit mask which keys appeared. When all three
 * appeared it builds the object directly; otherwise it uses the Kotlin default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes the three keys in a
 * fixed order.
 */
package com.eldarix.network.response.onboarding

import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingEducationTrackingDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingEducationTrackingData>() {

  /**
   * selectName returns option indexes 0, 1 and 2, which match mask bits 0x1, 0x2 and 0x4 in
   * fromJson, so this order must stay in step with those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interaction",
      "impression", "user_behavior")

  private val nullableOnboardingEducationTrackingDataItemAdapter:
      JsonAdapter<OnboardingEducationTrackingDataItem?> =
      MoshiAdapterLookup.adapterFor(moshi, OnboardingEducationTrackingDataItem::class.java, "interaction",
          "moshi.adapter(Onboarding\u2026mptySet(), \"interaction\")")

  /**
   * Holds the reflective constructor once it is found. Concurrent first calls may each look it up
   * and store it, and each call uses the one it found.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardingEducationTrackingData>? = null

  override fun fromJson(reader: JsonReader): OnboardingEducationTrackingData {
    var interaction: OnboardingEducationTrackingDataItem? = null
    var impression: OnboardingEducationTrackingDataItem? = null
    var userBehaviorTracking: OnboardingEducationTrackingDataItem? = null
    // Each property read clears its bit; bits still set get their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default. A repeated key overwrites the earlier value.
          interaction = nullableOnboardingEducationTrackingDataItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          impression = nullableOnboardingEducationTrackingDataItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          userBehaviorTracking = nullableOnboardingEducationTrackingDataItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 is -1 with the three low bits cleared, which means every key was present.
    // Example: if only interaction is present, mask0 is 0xFFFFFFFE, so the reflective path runs
    // and bits 0x2 and 0x4 tell the constructor to use defaults for impression and
    // userBehaviorTracking.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return OnboardingEducationTrackingData(
          interaction = interaction,
          impression = impression,
          userBehaviorTracking = userBehaviorTracking
          )
    } else {
      val localConstructor = constructorRef
          ?: OnboardingEducationTrackingData::class.java.getDeclaredConstructor(
              OnboardingEducationTrackingDataItem::class.java, OnboardingEducationTrackingDataItem::class.java,
              OnboardingEducationTrackingDataItem::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
              }
      return localConstructor.newInstance(interaction, impression, userBehaviorTracking, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingEducationTrackingData?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interaction")
    nullableOnboardingEducationTrackingDataItemAdapter.toJson(writer, value_.interaction)
    writer.name("impression")
    nullableOnboardingEducationTrackingDataItemAdapter.toJson(writer, value_.impression)
    writer.name("user_behavior")
    nullableOnboardingEducationTrackingDataItemAdapter.toJson(writer,
        value_.userBehaviorTracking)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingEducationTrackingData)"
}
