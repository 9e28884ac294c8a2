/*
 * Converts Installment to and from a JSON object with required due_date and amount keys, both read
 * and written by one shared adapter for the copy type. Reading skips unknown keys, fails on an
 * explicit null as soon as it is read, and fails on a missing key only after the object closes.
 * Writing emits due_date and then amount, and throws on a null installment.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PresentationalData_TermItems_InstallmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresentationalData.TermItems.Installment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("due_date", "amount")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "dueDate")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PresentationalData.TermItems.Installment").append(')')
    }

  override fun fromJson(reader: JsonReader): PresentationalData.TermItems.Installment {
    var dueDate: AffirmCopy? = null
    var amount: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is neither due_date nor amount, so skipName and skipValue discard the
      // whole pair.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If due_date is repeated, the later value overwrites the earlier one.
          dueDate = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate",
              "due_date", reader)
        }
        1 -> {
          amount = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are checked here, after the full object has been consumed.
    return PresentationalData.TermItems.Installment(
      dueDate = dueDate ?: throw Util.missingProperty("dueDate", "due_date", reader),
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PresentationalData.TermItems.Installment?) {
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
}
