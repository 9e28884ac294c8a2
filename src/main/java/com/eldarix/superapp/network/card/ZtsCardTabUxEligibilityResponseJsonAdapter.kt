/*
 * Parses and writes ZtsCardTabUxEligibilityResponse as a JSON object with one key, handing the
 * "variant" value to an enum adapter that is fetched once when the adapter is built. An object
 * that lacks "variant", or that holds only other keys, still yields a response, with variant left
 * null.
 */
package com.eldarix.superapp.network.card

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZtsCardTabUxEligibilityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZtsCardTabUxEligibilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("variant")

  private val nullableVariantAdapter: JsonAdapter<ZtsCardTabUxEligibilityResponse.Variant?> =
      MoshiAdapterLookup.adapterFor(moshi, ZtsCardTabUxEligibilityResponse.Variant::class.java,
          "variant", "adapter(...)")

  @Suppress("DEPRECATED_SINCE_KOTLIN")
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ZtsCardTabUxEligibilityResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ZtsCardTabUxEligibilityResponse {
    reader.beginObject()
    var variant: ZtsCardTabUxEligibilityResponse.Variant? = null
    // If "variant" repeats, each later value overwrites the earlier one, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> variant = nullableVariantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZtsCardTabUxEligibilityResponse(
        variant = variant
    )
  }

  /**
   * Always emits the "variant" key, even when it is null; the writer's null handling decides
   * whether that pair survives.
   */
  override fun toJson(writer: JsonWriter, value_: ZtsCardTabUxEligibilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variant")
    nullableVariantAdapter.toJson(writer, value_.variant)
    writer.endObject()
  }
}
