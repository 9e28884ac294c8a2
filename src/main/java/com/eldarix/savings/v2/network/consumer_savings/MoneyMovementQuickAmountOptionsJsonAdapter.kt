/*
 * Converts MoneyMovementQuickAmountOptions to and from a JSON object whose single deposit key
 * holds an array of QuickAmountOption values. The list adapter is resolved once from a
 * parameterized List<QuickAmountOption> type, and element conversion is left to it. fromJson skips
 * unknown keys and requires deposit to be present and non-null. toJson writes only the deposit
 * key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MoneyMovementQuickAmountOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyMovementQuickAmountOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deposit")

  /**
   * Building the parameterized type keeps the element type, which List::class.java alone would
   * lose to erasure.
   */
  private val listOfQuickAmountOptionAdapter: JsonAdapter<List<QuickAmountOption>> =
      AdapterResolver.resolveAdapter(
          moshi,
          Types.newParameterizedType(List::class.java, QuickAmountOption::class.java),
          "deposit",
          "adapter(...)"
      )

  /**
   * 53 is the character count of the label string passed after it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      53,
      "GeneratedJsonAdapter(MoneyMovementQuickAmountOptions)",
      "toString(...)"
  )

  override fun fromJson(reader: JsonReader): MoneyMovementQuickAmountOptions {
    reader.beginObject()
    var _deposit: List<QuickAmountOption>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _deposit = listOfQuickAmountOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deposit", "deposit", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // If deposit never appears, missingProperty throws after the whole object has been consumed.
    var result: MoneyMovementQuickAmountOptions =
        MoneyMovementQuickAmountOptions(
            deposit = _deposit ?: throw Util.missingProperty("deposit", "deposit", reader)
        )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MoneyMovementQuickAmountOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deposit")
    listOfQuickAmountOptionAdapter.toJson(writer, value_.deposit)
    writer.endObject()
  }
}
