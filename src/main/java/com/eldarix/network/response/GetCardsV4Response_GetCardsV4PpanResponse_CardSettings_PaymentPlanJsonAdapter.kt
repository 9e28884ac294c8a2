/*
 * Reads and writes PaymentPlan, which holds a single required payment_plan_copy object decoded by
 * an AffirmCopy adapter from the given Moshi. With no optional properties there is no mask and no
 * reflective constructor, and fromJson calls the constructor directly. toJson writes the one key.
 */
package com.eldarix.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCardsV4Response_GetCardsV4PpanResponse_CardSettings_PaymentPlanJsonAdapter(moshi:
    Moshi) :
    JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_plan_copy")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "paymentPlanCopy")

  override fun toString(): String = "GeneratedJsonAdapter(GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan)"

  override fun fromJson(reader: JsonReader):
      GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan {
    reader.beginObject()
    var paymentPlanCopy: AffirmCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here with unexpectedNull, while an absent key fails after the
        // loop with missingProperty, so the two errors tell null and missing apart; if the key
        // appears twice, the later value wins.
        0 -> paymentPlanCopy = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentPlanCopy", "payment_plan_copy", reader)
      }
    }
    reader.endObject()
    return GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan(
        paymentPlanCopy = paymentPlanCopy ?: throw Util.missingProperty("paymentPlanCopy",
            "payment_plan_copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.PaymentPlan?) {
    // Null values are rejected, as in the other adapters; callers needing nulls wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_plan_copy")
    affirmCopyAdapter.toJson(writer, value_.paymentPlanCopy)
    writer.endObject()
  }
}
