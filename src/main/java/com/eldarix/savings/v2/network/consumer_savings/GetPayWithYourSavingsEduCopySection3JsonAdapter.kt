/*
 * Converts GetPayWithYourSavingsEduCopySection3 to and from a JSON object whose only known key is
 * "cta_button". Parsing and writing both hand the nested object to a SavingsUpsellEduCtaButton
 * adapter obtained from moshi at construction, so this class handles only the outer object and its
 * one name.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GetPayWithYourSavingsEduCopySection3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPayWithYourSavingsEduCopySection3>() {
  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(58,
      "GeneratedJsonAdapter(GetPayWithYourSavingsEduCopySection3)", "toString(...)")

  private val options: JsonReader.Options = JsonReader.Options.of("cta_button")

  private val nullableSavingsUpsellEduCtaButtonAdapter: JsonAdapter<SavingsUpsellEduCtaButton?> =
      MoshiAdapterLookup.adapterFor(moshi, SavingsUpsellEduCtaButton::class.java, "ctaButton",
      "adapter(...)")

  public override fun fromJson(reader: JsonReader): GetPayWithYourSavingsEduCopySection3 {
    var ctaButton: SavingsUpsellEduCtaButton? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ctaButton = nullableSavingsUpsellEduCtaButtonAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "cta_button" never appears, e.g. for input {}, the model is built with ctaButton null.
    return GetPayWithYourSavingsEduCopySection3(
        ctaButton = ctaButton
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetPayWithYourSavingsEduCopySection3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta_button")
    nullableSavingsUpsellEduCtaButtonAdapter.toJson(writer, value_.ctaButton)
    writer.endObject()
  }
}
