/*
 * Reads and writes PayNowDisabledIneligibleResponse as a JSON object that holds only a reason key,
 * with the enum value delegated to an adapter obtained from Moshi. The state property is never
 * read or written here, so every parsed object gets state from the constructor default.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PayNowDisabledIneligibleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayNowDisabledIneligibleResponse>() {
  @Volatile
  private var constructorRef: Constructor<PayNowDisabledIneligibleResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("reason")

  private val nullableReasonAdapter: JsonAdapter<PayNowDisabledIneligibleResponse.Reason?> =
      moshi.adapter(PayNowDisabledIneligibleResponse.Reason::class.java, emptySet(), "reason")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(54,
      "GeneratedJsonAdapter(PayNowDisabledIneligibleResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): PayNowDisabledIneligibleResponse {
    reader.beginObject()
    // This stays null if the key is missing or explicitly null, so {} parses to a response whose
    // reason is null.
    var reason: PayNowDisabledIneligibleResponse.Reason? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reason = nullableReasonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Because state is left out here, it takes the default "ineligible" whatever the input held.
    return PayNowDisabledIneligibleResponse(
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayNowDisabledIneligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    // Only reason is emitted and state is dropped, so a round trip restores state to its default.
    nullableReasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
