/*
 * Converts MerchantDetailsV2DataResponse.BodyTextDataResponse to and from a JSON object whose only
 * recognised key is data, using a nullable BodyTextData adapter. fromJson skips other keys and
 * records in mask0 whether data appeared. If it did, the value, possibly null, goes to the primary
 * constructor; otherwise a cached reflective constructor applies the class's default. toJson
 * writes the single data key.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MerchantDetailsV2DataResponse_BodyTextDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantDetailsV2DataResponse.BodyTextDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableBodyTextDataAdapter: JsonAdapter<MerchantDataV2.BodyTextData> =
      MoshiAdapterLookup.adapterFor(moshi, MerchantDataV2.BodyTextData::class.java, "data",
      "moshi.adapter(MerchantDa…java, emptySet(), \"data\")")

  @Volatile
  private var constructorRef:
      Constructor<MerchantDetailsV2DataResponse.BodyTextDataResponse>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(MerchantDetailsV2DataResponse.BodyTextDataResponse)"

  override fun fromJson(reader: JsonReader): MerchantDetailsV2DataResponse.BodyTextDataResponse {
    var data: MerchantDataV2.BodyTextData? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableBodyTextDataAdapter.fromJson(reader)
          // Clears bit 0, the position of data among the defaulted parameters, even when the value
          // read is null.
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()

    // 0xfffffffe is -1 with bit 0 cleared. For example, {"data":null} reaches this branch with
    // data null, while {} keeps mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return MerchantDetailsV2DataResponse.BodyTextDataResponse(
          data = data
      )
    } else {
      // The field is absent: the synthetic constructor fills in its default.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // Looked up once and stored in constructorRef; its signature is data's type, the Int mask,
      // then the marker type.
      if (localConstructor == null) {
        localConstructor =
            MerchantDetailsV2DataResponse.BodyTextDataResponse::class.java.getDeclaredConstructor(
            MerchantDataV2.BodyTextData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      }
      // A mask0 of -1 tells the constructor to use data's default instead of the null passed here.
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: MerchantDetailsV2DataResponse.BodyTextDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    nullableBodyTextDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
