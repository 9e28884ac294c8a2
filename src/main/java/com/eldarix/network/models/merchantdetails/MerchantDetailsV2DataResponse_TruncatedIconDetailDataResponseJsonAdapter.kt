/*
 * Reads and writes a TruncatedIconDetailDataResponse as a JSON object holding only "data", whose
 * contents go through the Moshi adapter for MerchantDataV2.TruncatedIconDetailData. On read, a
 * mask remembers whether "data" was seen. That mask chooses between the ordinary constructor and a
 * reflective one that applies the declared default when the key is absent.
 */
package com.eldarix.network.models.merchantdetails

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantDetailsV2DataResponse_TruncatedIconDetailDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse>() {
  /**
   * Built once and reused by every fromJson call to match "data" to index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableTruncatedIconDetailDataAdapter: JsonAdapter<MerchantDataV2.TruncatedIconDetailData?> = moshi.adapter(MerchantDataV2.TruncatedIconDetailData::class.java, emptySet(), "data")

  /**
   * Caches the reflective constructor. Two threads may both look it up, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse)"

  override fun fromJson(reader: JsonReader): MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse {
    var data: MerchantDataV2.TruncatedIconDetailData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableTruncatedIconDetailDataAdapter.fromJson(reader)
          // A later duplicate "data" key overwrites data, and the mask ends up the same.
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse(
          data = data
      )
    } else {
      val localConstructor: Constructor<MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse>? =
          constructorRef
      // With {} the mask is still -1, so bit 0 tells the constructor to ignore the passed null and
      // use the default.
      val constructorToUse = localConstructor ?: MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse::class.java.getDeclaredConstructor(MerchantDataV2.TruncatedIconDetailData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
      return constructorToUse.newInstance(
          data,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: MerchantDetailsV2DataResponse.TruncatedIconDetailDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // data is passed on even when it is null, and how a null appears in the output rests with that
    // adapter and the writer's settings.
    nullableTruncatedIconDetailDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
