/*
 * Converts GuaranteePfRequest.CollectIncomeBody to and from a JSON object with one field,
 * annual_income_cents, and hands the number itself to an Int adapter taken from the supplied Moshi
 * instance. Reading matches each key against a prebuilt options table and skips unknown keys. It
 * rejects both an explicit null and a missing field. Writing emits the field every time.
 */
package com.eldarix.guarantee.network.request

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfRequest_CollectIncomeBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfRequest.CollectIncomeBody>() {
  /**
   * Index 0 is the only recognised key; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("annual_income_cents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "annualIncomeCents"
  )

  override fun toString(): String {
    val serializedName = "GeneratedJsonAdapter(GuaranteePfRequest.CollectIncomeBody)"
    return SentryMessageHelper.buildWithCapacity(serializedName.length, serializedName, "toString(...)")
  }

  override fun fromJson(reader: JsonReader): GuaranteePfRequest.CollectIncomeBody {
    reader.beginObject()

    var annualIncomeCents: Int? = null
    // Keys may repeat, and each match overwrites the earlier value, so the last
    // annual_income_cents in the object wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Name and value are both skipped, so {"annual_income_cents":5000,"note":"x"} still
          // parses to 5000.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          annualIncomeCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annualIncomeCents", "annual_income_cents", reader)
        }
      }
    }
    reader.endObject()

    // Null here means the key never appeared, so {} fails with a missing-property error instead of
    // defaulting to 0.
    if (annualIncomeCents == null) {
      throw Util.missingProperty("annualIncomeCents", "annual_income_cents", reader)
    }

    return GuaranteePfRequest.CollectIncomeBody(
      annualIncomeCents = annualIncomeCents
    )
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfRequest.CollectIncomeBody?) {
    // The check runs before beginObject, so a null value leaves nothing half-written in the
    // output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("annual_income_cents")
    intAdapter.toJson(writer, value_.annualIncomeCents)

    writer.endObject()
  }
}
