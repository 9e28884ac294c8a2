/*
 * Converts JSON objects to and from BodyTextDataResponse using a single "data" key, whose value
 * goes through a nested BodyTextData adapter taken from Moshi. fromJson records in a bit mask
 * whether "data" appeared. It then picks either the plain constructor or a cached constructor,
 * found by reflection, that fills in defaults. toJson writes the same one-key shape back.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.BodyTextData
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2DataResponse.BodyTextDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GENERATED CODE **/
public class MerchantDetailsV2DataResponse_BodyTextDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BodyTextDataResponse>() {
  private val options: Options = Options.of("data")

  private val nullableBodyTextDataAdapter: JsonAdapter<BodyTextData?> =
      moshi.adapter(BodyTextData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<BodyTextDataResponse>? = null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(MerchantDetailsV2DataResponse.BodyTextDataResponse)")
  }

  override fun fromJson(reader: JsonReader): BodyTextDataResponse {
    var data: BodyTextData? = null
    // Starts with all bits set; bit 0 stands for data and is cleared once the key is read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableBodyTextDataAdapter.fromJson(reader)
          // Mark "data" as present so its default is not used.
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
    // Example: {"data":null} leaves mask0 at -2 (0xfffffffe), so the plain constructor gets an
    // explicit null, while {} keeps it at -1 and falls through to the reflective path. A repeated
    // "data" key simply overwrites the earlier value.
    if (mask0 == 0xfffffffe.toInt()) {
      return BodyTextDataResponse(
          data = data
      )
    }
    // Some values are missing: go through the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<BodyTextDataResponse> = this.constructorRef
        ?: BodyTextDataResponse::class.java.getDeclaredConstructor(
            BodyTextData::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Bit 0 still set in mask0 makes this constructor ignore the passed data and use its declared
    // default, null.
    return localConstructor.newInstance(data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BodyTextDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    nullableBodyTextDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
