/*
 * Reads and writes the third education section, whose only key is cta_button, and hands the
 * button's own fields to Moshi's adapter for SavingsUpsellEduCtaButton. The JSON name cta_button
 * differs from the Kotlin property ctaButton, so both the options table and toJson use the JSON
 * spelling. Any other keys are skipped, and an absent button stays null.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPayWithYourSavingsEduCopySection3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduCopySection3>() {
  /**
   * Index 0 is the only match that fromJson handles; every other name returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta_button")

  private val nullableSavingsUpsellEduCtaButtonAdapter: JsonAdapter<SavingsUpsellEduCtaButton?> =
      moshi.adapter(SavingsUpsellEduCtaButton::class.java, emptySet(), "ctaButton")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("GetPayWithYourSavingsEduCopySection3").append(')')
      }

  public override
      fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduCopySection3 {
      var ctaButton: SavingsUpsellEduCtaButton? = null

      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> ctaButton = nullableSavingsUpsellEduCtaButtonAdapter.fromJson(reader)
      }
      }
      reader.endObject()
      return GetPayWithYourSavingsEduCopySection3(
        ctaButton = ctaButton,
          )
      }

  public override
      fun toJson(writer: JsonWriter, value_: GetPayWithYourSavingsEduCopySection3?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("cta_button")
      // A null ctaButton is passed on to the button adapter rather than being left out here.
      nullableSavingsUpsellEduCtaButtonAdapter.toJson(writer, value_.ctaButton)
      writer.endObject()
      }
}
