/*
 * Maps a DetailCardV3DataResponse to and from a JSON object with one known key, "data", whose
 * value the Moshi adapter for MerchantDataV2.DetailCardV3Data handles. Parsing tracks in a bit
 * mask whether the key was present. It then builds the response directly, or through a cached
 * reflective constructor that fills in the class's default.
 */
package com.eldarix.network.models.merchantdetails

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantDetailsV2DataResponse_DetailCardV3DataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDetailsV2DataResponse.DetailCardV3DataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDetailCardV3DataAdapter: JsonAdapter<MerchantDataV2.DetailCardV3Data?> =
      moshi.adapter(MerchantDataV2.DetailCardV3Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MerchantDetailsV2DataResponse.DetailCardV3DataResponse>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(MerchantDetailsV2DataResponse.DetailCardV3DataResponse)"

  override fun fromJson(reader: JsonReader): MerchantDetailsV2DataResponse.DetailCardV3DataResponse {
    var data: MerchantDataV2.DetailCardV3Data? = null
    // Starts at -1 (every bit set), so a missing "data" key stays recorded as bit 0 set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are dropped along with their values, however deeply nested.
          reader.skipValue()
        }
        0 -> {
          data = nullableDetailCardV3DataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, so this branch runs exactly when "data" was read, even
    // as an explicit null.
    if (mask0 == 0xfffffffe.toInt()) {
      return MerchantDetailsV2DataResponse.DetailCardV3DataResponse(
          data = data,
      )
    } else {
      val localConstructor: Constructor<MerchantDetailsV2DataResponse.DetailCardV3DataResponse>? =
          constructorRef
      // Otherwise the class default is wanted. The reflective constructor gets data (null), the
      // mask with bit 0 still set, and a null marker, and it is stored in constructorRef for later
      // calls.
      val constructorToUse = localConstructor ?: MerchantDetailsV2DataResponse.DetailCardV3DataResponse::class.java.getDeclaredConstructor(MerchantDataV2.DetailCardV3Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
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
    writer.beginObject()
    writer.name("data")
    nullableDetailCardV3DataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
