/*
 * Reads and writes CardSettings, whose payment_plan and autopay values are both nullable and each
 * decoded by an adapter taken from the supplied Moshi. fromJson clears one mask bit for each key
 * it finds. It builds the object directly when both keys appeared, and otherwise through a
 * defaults constructor that is looked up by reflection and cached. toJson always emits both keys
 * in the same order.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCardsV4Response_GetCardsV4PpanResponse_CardSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings>() {
  /**
   * Index 0 is payment_plan and index 1 is autopay, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_plan", "autopay")

  private val nullablePaymentPlanAdapter:
      JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan?> =
      moshi.adapter(GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan::class.java,
      emptySet(), "paymentPlan")

  private val nullableAutopayAdapter:
      JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay?> =
      moshi.adapter(GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay::class.java,
      emptySet(), "autopay")

  /**
   * Filled by the first fromJson call that meets a missing key, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings>? =
      null

  override fun toString(): String = "GeneratedJsonAdapter(GetCardsV4Response.GetCardsV4PpanResponse.CardSettings)"

  override fun fromJson(reader: JsonReader):
      GetCardsV4Response.GetCardsV4PpanResponse.CardSettings {
    // Each property read clears its bit; bits still set select the constructor's default values.
    var mask0 = -1
    reader.beginObject()
    var paymentPlan: GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan? = null
    var autopay: GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still counts as present: the bit is cleared and paymentPlan
          // stays null instead of taking its default.
          paymentPlan = nullablePaymentPlanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          autopay = nullableAutopayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were seen; with only autopay present the
    // mask is 0xfffffffd, bit 0 stays set, and paymentPlan gets its default through the else
    // branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetCardsV4Response.GetCardsV4PpanResponse.CardSettings(
          paymentPlan = paymentPlan,
          autopay = autopay
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings> =
          this.constructorRef ?: GetCardsV4Response.GetCardsV4PpanResponse.CardSettings::class.java
          .getDeclaredConstructor(
          GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan::class.java,
          GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments follow the constructor looked up above: the two properties, then the mask
      // that selects defaults, then null for the marker parameter.
      return localConstructor.newInstance(
          paymentPlan,
          autopay,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: GetCardsV4Response.GetCardsV4PpanResponse.CardSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_plan")
    nullablePaymentPlanAdapter.toJson(writer, value_.paymentPlan)
    writer.name("autopay")
    nullableAutopayAdapter.toJson(writer, value_.autopay)
    writer.endObject()
  }
}
