/*
 * Converts ActivateAffirmAccountRequest to and from a JSON object holding the single optional key
 * card_holder_agreement_url. fromJson skips any other key, so an empty object {} or one with only
 * unknown keys yields a request with a null URL. toJson always names that one key.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivateAffirmAccountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivateAffirmAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card_holder_agreement_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "cardHolderAgreementUrl", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(ActivateAffirmAccountRequest)", "toString(...)")

  override fun fromJson(reader: JsonReader): ActivateAffirmAccountRequest {
    var cardHolderAgreementUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value read wins.
        0 -> cardHolderAgreementUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivateAffirmAccountRequest(
        cardHolderAgreementUrl = cardHolderAgreementUrl
    )
  }

  /**
   * A null request is rejected rather than written as JSON null, but a null URL inside a non-null
   * request is simply passed to the string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ActivateAffirmAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_holder_agreement_url")
    nullableStringAdapter.toJson(writer, value_.cardHolderAgreementUrl)
    writer.endObject()
  }
}
