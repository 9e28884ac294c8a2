/*
 * Converts MerchantDetailsV2DataResponse.DetailCardV2DataResponse to and from a JSON object whose
 * single key is "data". Its value is read and written through a nullable DetailCardV2Data adapter.
 * fromJson uses a one-bit mask to tell an absent key from a present one. If "data" is present,
 * even as null, the value is passed straight to the primary constructor. If it is absent, a cached
 * synthetic constructor fills in the class's default instead.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class MerchantDetailsV2DataResponse_DetailCardV2DataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDetailsV2DataResponse.DetailCardV2DataResponse>() {
  private val options: Options = Options.of("data")

  private val nullableDetailCardV2DataAdapter: JsonAdapter<MerchantDataV2.DetailCardV2Data?> =
      moshi.adapter(MerchantDataV2.DetailCardV2Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MerchantDetailsV2DataResponse.DetailCardV2DataResponse>? =
      null

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("MerchantDetailsV2DataResponse.DetailCardV2DataResponse")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDetailsV2DataResponse.DetailCardV2DataResponse {
    var data: MerchantDataV2.DetailCardV2Data? = null
    reader.beginObject()
    // Each bit marks a property that was absent and must take its default value
    var i = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDetailCardV2DataAdapter.fromJson(reader)
          // Clearing bit 0 records that "data" appeared. For example, {"data": null} gives i =
          // 0xfffffffe and passes null directly.
          i = i and 1.inv()
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (i == 0xfffffffe.toInt()) {
      return MerchantDetailsV2DataResponse.DetailCardV2DataResponse(
          data
      )
    }
    // This point is reached only for an object without "data", such as {}, where i stays -1 and
    // the constructor applies the default for data.
    val localConstructor: Constructor<MerchantDetailsV2DataResponse.DetailCardV2DataResponse>? =
        this.constructorRef
    // The lookup happens once and is then kept in the volatile field for later calls. The Int and
    // marker parameter types select Kotlin's default-arguments constructor.
    val constructorRef: Constructor<MerchantDetailsV2DataResponse.DetailCardV2DataResponse> =
        localConstructor ?: MerchantDetailsV2DataResponse.DetailCardV2DataResponse::class.java.getDeclaredConstructor(MerchantDataV2.DetailCardV2Data::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return constructorRef.newInstance(
        data,
        i,
        null
    )
  }

  override
      fun
      toJson(writer: JsonWriter,
      value_: MerchantDetailsV2DataResponse.DetailCardV2DataResponse?) {
    // A null top-level value is rejected here. Wrap with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDetailCardV2DataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
