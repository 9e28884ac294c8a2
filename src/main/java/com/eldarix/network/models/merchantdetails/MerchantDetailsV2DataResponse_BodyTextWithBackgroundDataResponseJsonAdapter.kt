/*
 * Converts a BodyTextWithBackgroundDataResponse to and from a JSON object whose only read key is
 * "data", passing that value to the Moshi adapter for MerchantDataV2.BodyTextWithBackgroundData.
 * fromJson records in a bit mask whether "data" appeared. It then picks the plain constructor, or,
 * if the key was missing, a reflective one so the class default applies.
 */
package com.eldarix.network.models.merchantdetails

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantDetailsV2DataResponse_BodyTextWithBackgroundDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableBodyTextWithBackgroundDataAdapter:
      JsonAdapter<MerchantDataV2.BodyTextWithBackgroundData?> = moshi.adapter(MerchantDataV2.BodyTextWithBackgroundData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse)"

  override fun fromJson(reader: JsonReader): MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse {
    var data: MerchantDataV2.BodyTextWithBackgroundData? = null
    // All bits start set, and reading "data" clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names other than "data" give -1, and both the name and its value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableBodyTextWithBackgroundDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // Bit 0 is cleared here. For example, {"data": null} leaves -2, so the parsed value goes
    // straight to the constructor, null included.
    if (mask0 == 0xfffffffe.toInt()) {
      return MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse(
          data = data,
      )
    } else {
      val localConstructor: Constructor<MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse>? =
          constructorRef
      // This branch runs when the key is absent. For example, with {} the mask stays -1. The
      // constructor taking the value, the mask and a marker is looked up once and cached, and the
      // set bit makes it use the declared default.
      val constructorToUse = localConstructor ?: MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse::class.java.getDeclaredConstructor(MerchantDataV2.BodyTextWithBackgroundData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
      return constructorToUse.newInstance(
          data,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The nested adapter gets data even when it is null, so that adapter and the writer's settings
    // decide how a null appears.
    nullableBodyTextWithBackgroundDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
