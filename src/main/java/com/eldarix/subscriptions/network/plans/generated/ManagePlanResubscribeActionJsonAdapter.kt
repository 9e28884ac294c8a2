/*
 * Reads and writes ManagePlanResubscribeAction as a JSON object of three required strings.
 * fromJson gathers the fields into locals in whatever order they arrive and builds the object only
 * after endObject, so a missing field is reported once the whole object is consumed. toJson emits
 * the three names in a fixed order.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ManagePlanResubscribeActionJsonAdapter(moshi: Moshi) :
  JsonAdapter<ManagePlanResubscribeAction>() {

  /**
   * selectName returns 0, 1 or 2 by position in this list, and -1 for any other name, including
   * action_type.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("payment_option_id",
          "payment_instrument_ari",
          "action_text")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "paymentOptionId")

  @Volatile
  private var constructorRef: Constructor<ManagePlanResubscribeAction>? = null

  /**
   * Capacity 49 is the exact length of the built string.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ManagePlanResubscribeAction").append(')')
  }

  override fun fromJson(reader: JsonReader): ManagePlanResubscribeAction {
    var paymentOptionId: String? = null
    var paymentInstrumentAri: String? = null
    var actionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once, while a repeated name just overwrites the
        // earlier value.
        0 -> paymentOptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOptionId",
            "payment_option_id", reader)
        1 -> paymentInstrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentInstrumentAri",
            "payment_instrument_ari", reader)
        2 -> actionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionText",
            "action_text", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A name never seen leaves its local null and throws missingProperty, so {"action_text":"x"}
    // fails on payment_option_id first.
    return ManagePlanResubscribeAction(
        paymentOptionId = paymentOptionId ?: throw Util.missingProperty("paymentOptionId",
            "payment_option_id", reader),
        paymentInstrumentAri = paymentInstrumentAri
            ?: throw Util.missingProperty("paymentInstrumentAri", "payment_instrument_ari", reader),
        actionText = actionText ?: throw Util.missingProperty("actionText", "action_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ManagePlanResubscribeAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // actionType is not written, so a round trip restores its default.
    writer.beginObject()
    writer.name("payment_option_id")
    stringAdapter.toJson(writer, value.paymentOptionId)
    writer.name("payment_instrument_ari")
    stringAdapter.toJson(writer, value.paymentInstrumentAri)
    writer.name("action_text")
    stringAdapter.toJson(writer, value.actionText)
    writer.endObject()
  }
}
