/*
 * Reads and writes DirectDeposit as a JSON object, with one Int adapter serving both amounts.
 * fromJson matches keys through selectName and skips unknown ones. It rejects a JSON null as soon
 * as it is read, and it reports absent keys only after endObject. toJson always writes both keys,
 * the 30-day key first.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class DirectDepositJsonAdapter(moshi: Moshi) : JsonAdapter<DirectDeposit>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "amount_in_cents_past_30d",
    "amount_in_cents_past_15d",
  )

  /**
   * Looked up with the 30-day property name, but also used for amountInCentsPast_15d.
   */
  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amountInCentsPast_30d", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(35, "GeneratedJsonAdapter(DirectDeposit)", "toString(...)")

  override fun fromJson(reader: JsonReader): DirectDeposit {
    reader.beginObject()

    var amountInCentsPast_30d: Int? = null
    var amountInCentsPast_15d: Int? = null

    while (reader.hasNext()) {
      // Index 0 is the 30-day key and 1 the 15-day key, following the options list. -1 means
      // neither key matched.
      when (reader.selectName(options)) {
        0 -> {
          amountInCentsPast_30d = intAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("amountInCentsPast_30d", "amount_in_cents_past_30d", reader)
          }
        }
        1 -> {
          amountInCentsPast_15d = intAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("amountInCentsPast_15d", "amount_in_cents_past_15d", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If both keys are absent, the 30-day check runs first, so its missingProperty is the one
    // thrown.
    return DirectDeposit(
      amountInCentsPast_30d = amountInCentsPast_30d
        ?: throw Util.missingProperty("amountInCentsPast_30d", "amount_in_cents_past_30d", reader),
      amountInCentsPast_15d = amountInCentsPast_15d
        ?: throw Util.missingProperty("amountInCentsPast_15d", "amount_in_cents_past_15d", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectDeposit?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("amount_in_cents_past_30d")
    intAdapter.toJson(writer, value_.amountInCentsPast_30d)
    writer.name("amount_in_cents_past_15d")
    intAdapter.toJson(writer, value_.amountInCentsPast_15d)
    writer.endObject()
  }
}
