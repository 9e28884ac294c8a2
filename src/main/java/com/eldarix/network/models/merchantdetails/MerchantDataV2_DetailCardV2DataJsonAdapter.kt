/*
 * Converts MerchantDataV2.DetailCardV2Data to and from a JSON object with Moshi, mapping the keys
 * declination_text, apr, shop_text, tracking_data and cash_back to five nullable properties.
 * fromJson walks the object once and hands each known key to the delegate adapter for its type. It
 * also records in a bitmask which keys appeared, and that mask then picks between the plain
 * constructor and a reflective one that fills absent properties with their defaults. toJson writes
 * the same keys in a fixed order through the same delegates.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection")
class MerchantDataV2_DetailCardV2DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDataV2.DetailCardV2Data>() {
  /**
   * The position of each key here is the index selectName returns for it and the bit (1 shl index)
   * that its branch clears in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "declination_text", "apr", "shop_text", "tracking_data", "cash_back")

  /**
   * Both declination_text and shop_text are read and written through this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "declinationText")

  private val nullableMerchantAprV2Adapter: JsonAdapter<MerchantAprV2?> =
      moshi.adapter<MerchantAprV2?>(MerchantAprV2::class.java, emptySet(), "apr")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      moshi.adapter<TrackingData?>(TrackingData::class.java, emptySet(), "trackingData")

  private val nullableMerchantDetailsCashBackDataAdapter:
      JsonAdapter<MerchantDetailsCashBackData?> =
      moshi.adapter<MerchantDetailsCashBackData?>(MerchantDetailsCashBackData::class.java, emptySet(),
      "cashBack")

  @Volatile
  private var constructorRef: Constructor<MerchantDataV2.DetailCardV2Data>? = null

  /**
   * The capacity 53 is the exact length of the result: 21 characters of prefix, 31 for the type
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.DetailCardV2Data").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDataV2.DetailCardV2Data {
    var declinationText: String? = null
    var apr: MerchantAprV2? = null
    var shopText: String? = null
    var trackingData: TrackingData? = null
    var cashBack: MerchantDetailsCashBackData? = null
    // Every bit starts set, and each key read clears its bit even when the value is JSON null, so
    // an explicit null replaces the default instead of falling back to it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          declinationText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          apr = nullableMerchantAprV2Adapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          shopText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          cashBack = nullableMerchantDetailsCashBackDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 (-32) means bits 0 to 4 are all cleared. If only shop_text arrives, just bit 2 is
    // cleared and mask0 is 0xfffffffb (-5), so the reflective branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      MerchantDataV2.DetailCardV2Data(
        declinationText = declinationText,
        apr = apr,
        shopText = shopText,
        trackingData = trackingData,
        cashBack = cashBack
      )
    } else {
      // The constructor takes the five values, an Int mask and a marker argument; set bits in the
      // mask make it use those parameters' default values, and the trailing null fills the marker.
      val localConstructor = constructorRef ?:
          MerchantDataV2.DetailCardV2Data::class.java.getDeclaredConstructor(String::class.java,
          MerchantAprV2::class.java, String::class.java, TrackingData::class.java,
          MerchantDetailsCashBackData::class.java, Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          declinationText,
          apr,
          shopText,
          trackingData,
          cashBack,
          mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDataV2.DetailCardV2Data?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Every key is written even when its value is null, and the writer's serializeNulls setting
    // decides whether those null entries appear in the output.
    writer.beginObject()
    writer.name("declination_text")
    nullableStringAdapter.toJson(writer, value_.declinationText)
    writer.name("apr")
    nullableMerchantAprV2Adapter.toJson(writer, value_.apr)
    writer.name("shop_text")
    nullableStringAdapter.toJson(writer, value_.shopText)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("cash_back")
    nullableMerchantDetailsCashBackDataAdapter.toJson(writer, value_.cashBack)
    writer.endObject()
  }
}
