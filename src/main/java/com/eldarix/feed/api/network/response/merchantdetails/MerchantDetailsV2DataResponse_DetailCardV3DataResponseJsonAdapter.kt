/*
 * Maps DetailCardV3DataResponse to and from a JSON object holding only a "data" key, passing that
 * value through a DetailCardV3Data adapter fetched from Moshi. fromJson clears bit 0 of a mask
 * when the key appears. It then uses the ordinary constructor if the key was seen, or otherwise a
 * cached default-filling constructor. toJson writes the single key back out.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.DetailCardV3Data
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2DataResponse.DetailCardV3DataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GENERATED CODE **/
public class MerchantDetailsV2DataResponse_DetailCardV3DataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailCardV3DataResponse>() {
  private val options: Options = Options.of("data")

  /**
   * Resolved once when the adapter is built and reused for every read and write of the nested
   * value.
   */
  private val nullableDetailCardV3DataAdapter: JsonAdapter<DetailCardV3Data?> =
      moshi.adapter(DetailCardV3Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<DetailCardV3DataResponse>? = null

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(MerchantDetailsV2DataResponse.DetailCardV3DataResponse)")
  }

  override fun fromJson(reader: JsonReader): DetailCardV3DataResponse {
    var data: DetailCardV3Data? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Other names are skipped together with their values, so extra fields in the payload are
      // ignored.
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDetailCardV3DataAdapter.fromJson(reader)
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
    // Example: {"data":{…}} yields -2 here and the direct constructor; {"other":1} keeps -1 and
    // needs the defaults path.
    if (mask0 == 0xfffffffe.toInt()) {
      return DetailCardV3DataResponse(
          data = data
      )
    }
    // Some values are missing: go through the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<DetailCardV3DataResponse> = this.constructorRef
        ?: DetailCardV3DataResponse::class.java.getDeclaredConstructor(
            DetailCardV3Data::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // With mask0 at -1 the constructor substitutes the declared default, null, for data.
    return localConstructor.newInstance(data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: DetailCardV3DataResponse?) {
    // Null input is rejected rather than written; only the nullSafe wrapper accepts null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    nullableDetailCardV3DataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
