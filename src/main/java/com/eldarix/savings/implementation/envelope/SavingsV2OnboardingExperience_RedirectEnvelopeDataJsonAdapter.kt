/*
 * Converts RedirectEnvelopeData to and from JSON with Moshi's streaming reader and writer. The key
 * options and the nullable Boolean adapter are built once per adapter instance, and both fromJson
 * and toJson reuse them. fromJson reads one object, keeps only the javelinOnboardingSuccess value
 * and skips every other key. toJson writes that single key.
 */
package com.eldarix.savings.implementation.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

public class SavingsV2OnboardingExperience_RedirectEnvelopeDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<SavingsV2OnboardingExperience.RedirectEnvelopeData>() {
  /**
   * selectName returns 0 for this key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("javelinOnboardingSuccess")

  private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaObjectType, "javelinOnboardingSuccess", "adapter(...)")

  public override fun fromJson(reader: JsonReader): SavingsV2OnboardingExperience.RedirectEnvelopeData {
    var javelinOnboardingSuccess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears more than once in an object, each read overwrites the previous one,
        // so the last value wins.
        0 -> javelinOnboardingSuccess = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName call
          // would land on the leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appears, the flag stays null, so {} becomes RedirectEnvelopeData(null).
    return SavingsV2OnboardingExperience.RedirectEnvelopeData(javelinOnboardingSuccess)
  }

  public override fun toJson(writer: JsonWriter,
      value_: SavingsV2OnboardingExperience.RedirectEnvelopeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("javelinOnboardingSuccess")
    booleanAdapter.toJson(writer, value_.javelinOnboardingSuccess)
    writer.endObject()
  }

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(72, "GeneratedJsonAdapter(SavingsV2OnboardingExperience.RedirectEnvelopeData)")
}
