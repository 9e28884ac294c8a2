/*
 * Reads and writes BodyTextWithBackgroundDataResponse as a JSON object with one "data" key,
 * delegating that value to a BodyTextWithBackgroundData adapter obtained from Moshi. During
 * fromJson a bit mask notes whether the key was present. That decides between calling the
 * constructor directly and calling a default-filling constructor that is looked up once and kept
 * in constructorRef. toJson emits the same single key.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.BodyTextWithBackgroundData
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GENERATED CODE **/
public class MerchantDetailsV2DataResponse_BodyTextWithBackgroundDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BodyTextWithBackgroundDataResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for every other name.
   */
  private val options: Options = Options.of("data")

  private val nullableBodyTextWithBackgroundDataAdapter: JsonAdapter<BodyTextWithBackgroundData?> =
      moshi.adapter(BodyTextWithBackgroundData::class.java, emptySet(), "data")

  /**
   * Volatile so a constructor cached on one thread is visible to others; racing first calls may
   * each look it up, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<BodyTextWithBackgroundDataResponse>? = null

  override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter(MerchantDetailsV2DataResponse.BodyTextWithBackgroundDataResponse)")
  }

  override fun fromJson(reader: JsonReader): BodyTextWithBackgroundDataResponse {
    var data: BodyTextWithBackgroundData? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableBodyTextWithBackgroundDataAdapter.fromJson(reader)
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
    // Only -2 (0xfffffffe) means "data" was read; for example, an empty object leaves mask0 at -1
    // and takes the reflective path below.
    if (mask0 == 0xfffffffe.toInt()) {
      return BodyTextWithBackgroundDataResponse(
          data = data
      )
    }
    // Some values are missing: go through the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<BodyTextWithBackgroundDataResponse> = this.constructorRef
        ?: BodyTextWithBackgroundDataResponse::class.java.getDeclaredConstructor(
            BodyTextWithBackgroundData::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The null trailing argument fills the marker parameter that distinguishes this constructor
    // from the public one.
    return localConstructor.newInstance(data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: BodyTextWithBackgroundDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // The key is written even when data is null; the nested adapter receives that null value.
    writer.name("data")
    nullableBodyTextWithBackgroundDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
