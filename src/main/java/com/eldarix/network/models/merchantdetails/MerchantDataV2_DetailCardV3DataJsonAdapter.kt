/*
 * Maps MerchantDataV2.DetailCardV3Data to JSON, storing the property mibeRa under the key
 * pay_over_time and payNow under pay_now. The MibeRaV2 value is required and must not be null,
 * while PayNowData is optional. fromJson records in a mask whether pay_now appeared and uses
 * either the primary constructor or a cached reflective defaults constructor. toJson writes both
 * keys.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.merchantdetails.MerchantDataV2.DetailCardV3Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantDataV2_DetailCardV3DataJsonAdapter(moshi: Moshi) : JsonAdapter<DetailCardV3Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pay_over_time", "pay_now")

  /**
   * The adapter is looked up by class, so whichever adapter the Moshi instance resolves for
   * MibeRaV2 decodes the nested pay_over_time value.
   */
  private val mibeRaV2Adapter: JsonAdapter<MibeRaV2> = moshi.adapter<MibeRaV2>(MibeRaV2::class.java, emptySet(), "mibeRa")

  private val nullablePayNowDataAdapter: JsonAdapter<PayNowData?> = moshi.adapter<PayNowData?>(PayNowData::class.java, emptySet(), "payNow")

  // Cached reflective constructor taking the defaults mask, used when optional fields are absent
  @Volatile
  private var constructorRef: Constructor<DetailCardV3Data>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MerchantDataV2.DetailCardV3Data)"

  override fun fromJson(reader: JsonReader): DetailCardV3Data {
    var mibeRa: MibeRaV2? = null
    var payNow: PayNowData? = null
    reader.beginObject()
    // Bit 1 stands for pay_now and is the only bit that is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Error messages give both the Kotlin name and the JSON key, because here the two differ.
        0 -> mibeRa = this.mibeRaV2Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mibeRa", "pay_over_time", reader)

        1 -> {
          payNow = this.nullablePayNowDataAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 1 cleared, meaning pay_now was seen. When pay_now is absent, mask0 stays
    // -1 and payNow takes its declared default through the reflective constructor.
    if (mask0 == -3) {
      return DetailCardV3Data(
        mibeRa = mibeRa ?: throw Util.missingProperty("mibeRa", "pay_over_time",
            reader),
        payNow = payNow
      )
    } else {
      val localConstructor: Constructor<DetailCardV3Data> = this.constructorRef ?:
          DetailCardV3Data::class.java.getDeclaredConstructor(MibeRaV2::class.java,
              PayNowData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only serves to give the synthetic
      // defaults constructor a distinct signature.
      return localConstructor.newInstance(mibeRa
        ?: throw Util.missingProperty("mibeRa", "pay_over_time", reader), payNow, mask0,
        null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DetailCardV3Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pay_over_time")
    this.mibeRaV2Adapter.toJson(writer, value_.mibeRa)
    writer.name("pay_now")
    this.nullablePayNowDataAdapter.toJson(writer, value_.payNow)
    writer.endObject()
  }
}
