/*
 * Converts JSON objects holding one optional "data" key to and from
 * MerchantDetailsV2DataResponse.MibeRaDataResponse, and hands the nested value to Moshi's adapter
 * for MerchantDataV2.MibeRaData. fromJson records in a bit mask whether "data" was read. It then
 * calls either the primary constructor or a cached reflective default-argument constructor.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class MerchantDetailsV2DataResponse_MibeRaDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDetailsV2DataResponse.MibeRaDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableMibeRaDataAdapter: JsonAdapter<MerchantDataV2.MibeRaData?> =
      moshi.adapter<MerchantDataV2.MibeRaData?>(MerchantDataV2.MibeRaData::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MerchantDetailsV2DataResponse.MibeRaDataResponse>? =
      null

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("MerchantDetailsV2DataResponse.MibeRaDataResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDetailsV2DataResponse.MibeRaDataResponse
      {
    var data: MerchantDataV2.MibeRaData? = null
    // Bit 0 is cleared once "data" is read, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableMibeRaDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "data" leaves mask0 at -1, so the else path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters are present
      return MerchantDetailsV2DataResponse.MibeRaDataResponse(
        data = data
      )
    } else {
      // The constructor is looked up once and then cached; @Volatile makes the cached value
      // visible to other threads, and a race only repeats the lookup.
      val localConstructor: Constructor<MerchantDetailsV2DataResponse.MibeRaDataResponse> =
          this.constructorRef ?:
          MerchantDetailsV2DataResponse.MibeRaDataResponse::class.java.getDeclaredConstructor(
          MerchantDataV2.MibeRaData::class.java, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 is still set, which tells the synthetic constructor to use the declared default for
      // data; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDetailsV2DataResponse.MibeRaDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    nullableMibeRaDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
