/*
 * Converts AffirmAccountUpsellResponse to and from JSON by reading or writing one object with a
 * single key, affirm_account_upsell. That key's value is handed to the AffirmAccountUpsellCopy
 * adapter obtained from Moshi. The nested adapter is built once at construction and reused for
 * every call.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmAccountUpsellResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmAccountUpsellResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("affirm_account_upsell")

  private val nullableAffirmAccountUpsellCopyAdapter: JsonAdapter<AffirmAccountUpsellCopy?> =
      moshi.adapter(AffirmAccountUpsellCopy::class.java, emptySet(), "affirmAccountUpsell")

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("AffirmAccountUpsellResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AffirmAccountUpsellResponse {
    // Stays null when the key is absent, so an empty object {} yields a response with a null
    // upsell.
    var affirmAccountUpsell: AffirmAccountUpsellCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> affirmAccountUpsell = nullableAffirmAccountUpsellCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key, such as a sibling field in the response, is consumed whole along with
          // its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmAccountUpsellResponse(
      affirmAccountUpsell = affirmAccountUpsell
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffirmAccountUpsellResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("affirm_account_upsell")
    nullableAffirmAccountUpsellCopyAdapter.toJson(writer, value_.affirmAccountUpsell)
    writer.endObject()
  }
}
