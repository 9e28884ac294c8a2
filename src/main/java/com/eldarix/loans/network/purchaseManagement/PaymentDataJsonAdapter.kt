/*
 * Converts PaymentData to and from a JSON object with the keys loanAri, type and trackingV3. Field
 * adapters are fetched once at construction and shared by every call. fromJson collects values
 * into nullable locals while scanning keys, then builds PaymentData after endObject. It requires
 * loanAri and type to be present and non-null, while trackingV3 may be absent or null. toJson
 * writes all three keys in that order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class PaymentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentData>() {
  /**
   * Positions 0, 1 and 2 are the selectName results handled by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "loanAri",
    "type",
    "trackingV3",
  )
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "loanAri",
    "adapter(...)"
  )
  private val paymentIntentTypeAdapter: JsonAdapter<PaymentIntentType> = MoshiAdapterLookup.adapterFor(
    moshi,
    PaymentIntentType::class.java,
    "type",
    "adapter(...)"
  )
  private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3> = MoshiAdapterLookup.adapterFor(
    moshi,
    TrackingV3::class.java,
    "trackingV3",
    "adapter(...)"
  )

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(PaymentData)", "toString(...)")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PaymentData {
    var loanAri_: String? = null
    var type_: PaymentIntentType? = null
    var trackingV3_: TrackingV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          loanAri_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "loanAri",
              "loanAri",
              reader
          )
        }
        1 -> {
          type_ = paymentIntentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "type",
              "type",
              reader
          )
        }
        // There is no null check here, so both an explicit null and an absent key leave trackingV3
        // as null.
        2 -> trackingV3_ = nullableTrackingV3Adapter.fromJson(reader)
        // Unknown field
        -1 -> {
          // selectName leaves unmatched names unread, so skipName must come before skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only loanAri and type yields trackingV3 = null, while
    // omitting type throws missingProperty.
    val _result = PaymentData(loanAri_ ?: throw Util.missingProperty("loanAri", "loanAri", reader),type_ ?: throw Util.missingProperty("type", "type", reader),trackingV3_)
    return _result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PaymentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.name("type")
    paymentIntentTypeAdapter.toJson(writer, value_.type)
    writer.name("trackingV3")
    nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
    writer.endObject()
  }
}
