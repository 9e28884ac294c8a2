/*
 * Converts an Installment between JSON and Kotlin. Both due_date and amount are required, so there
 * is no presence mask and no reflective constructor, and a single copy adapter reads and writes
 * both members.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

/** Adapter generated from [Installment] */
class RenleVelPresentationalData_TermItems_InstallmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RenleVelPresentationalData.TermItems.Installment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("due_date", "amount")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "dueDate", "adapter(...)")

  override
      fun fromJson(reader: JsonReader): RenleVelPresentationalData.TermItems.Installment {
    var dueDate: AffirmCopy? = null
    var amount: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for either key throws unexpectedNull immediately; unknown keys are skipped,
        // and a repeated key keeps its last value.
        0 -> {
          // due_date
          dueDate = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate",
              "due_date", reader)
        }

        1 -> {
          // amount
          amount = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after the whole object has been consumed; a key that never appeared throws
    // missingProperty naming both the property and its JSON key.
    return RenleVelPresentationalData.TermItems.Installment(
      dueDate = dueDate ?: throw Util.missingProperty("dueDate", "due_date", reader),
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override
      /**
       * Writes due_date and then amount every time; a null value_ throws instead of writing a JSON
       * null.
       */
      fun toJson(writer: JsonWriter, value_: RenleVelPresentationalData.TermItems.Installment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("due_date")
    affirmCopyAdapter.toJson(writer, value_.dueDate)
    writer.name("amount")
    affirmCopyAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted nested type.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(76,
      "GeneratedJsonAdapter(RenleVelPresentationalData.TermItems.Installment)", "toString(...)")
}
