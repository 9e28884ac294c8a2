/*
 * Moshi adapter for RedirectEnvelopeData that reads and writes its single nullable boolean field,
 * moneyFirstOnboardingSuccess, through a delegate boolean adapter.
 */
package com.eldarix.savings.v2.implementation.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@SuppressWarnings("ALL")
internal class MoneyOnboardingExperience_RedirectEnvelopeDataJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyOnboardingExperience.RedirectEnvelopeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("moneyFirstOnboardingSuccess")
  /**
   * Requests the adapter for boxed Boolean so that the field can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "moneyFirstOnboardingSuccess")
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("MoneyOnboardingExperience.RedirectEnvelopeData").append(')') }

  override fun fromJson(reader: JsonReader): MoneyOnboardingExperience.RedirectEnvelopeData {
    var moneyFirstOnboardingSuccess: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for the one known key and -1 for any other key, which is skipped
      // along with its value; if the key is absent, the result stays null.
      when (reader.selectName(options)) {
        // If the key repeats, each later value overwrites the earlier one, so the last occurrence
        // wins.
        0 -> moneyFirstOnboardingSuccess = booleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoneyOnboardingExperience.RedirectEnvelopeData(
        moneyFirstOnboardingSuccess = moneyFirstOnboardingSuccess
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoneyOnboardingExperience.RedirectEnvelopeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moneyFirstOnboardingSuccess")
    booleanAdapter.toJson(writer, value_.moneyFirstOnboardingSuccess)
    writer.endObject()
  }
}
