package com.eldarix.network.models.merchantdetails

import java.lang.reflect.Constructor
import l20.JsonAdapter
import l20.JsonReader
import l20.JsonWriter
import l20.Moshi
import n20.c_2

class MerchantDetailsV2DataResponse_DetailCardV3DataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDetailsV2DataResponse.DetailCardV3DataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDetailCardV3DataAdapter: JsonAdapter<MerchantDataV2.DetailCardV3Data?> =
      moshi.adapter(MerchantDataV2.DetailCardV3Data::class.java, emptySet(), "data")

  /**
   * Volatile so other threads see the cached constructor; two threads doing the first lookup at
   * once only do the work twice.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantDetailsV2DataResponse.DetailCardV3DataResponse>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(MerchantDetailsV2DataResponse.DetailCardV3DataResponse)"

  override fun fromJson(reader: JsonReader): MerchantDetailsV2DataResponse.DetailCardV3DataResponse {
    var data: MerchantDataV2.DetailCardV3Data? = null
    var mask0 = -1
    reader.d()
    while (reader.g()) {
      when (reader.h0(options)) {
        -1 -> {
          reader.q0()
          reader.z0()
        }
        // 0 is the position of "data" in options.
        0 -> {
          data = nullableDetailCardV3DataAdapter.fromJson(reader)
          // Clearing bit 0 records that "data" appeared, even if its value decoded to null.
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.f()
    // Only bit 0 cleared means every parameter was supplied, so no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return MerchantDetailsV2DataResponse.DetailCardV3DataResponse(
          data = data,
      )
    } else {
      val localConstructor: Constructor<MerchantDetailsV2DataResponse.DetailCardV3DataResponse>? =
          constructorRef
      // Otherwise the constructor taking the value, the mask and a trailing null fills in the
      // default.
      val constructorToUse = localConstructor ?: MerchantDetailsV2DataResponse.DetailCardV3DataResponse::class.java.getDeclaredConstructor(MerchantDataV2.DetailCardV3Data::class.java, Int::class.javaPrimitiveType, c_2.c)
            .also { constructorRef = it }
      return constructorToUse.newInstance(
          data,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: MerchantDetailsV2DataResponse.DetailCardV3DataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.h("data")
    nullableDetailCardV3DataAdapter.toJson(writer, value_.data)
    writer.g()
  }
}
