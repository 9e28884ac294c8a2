/*
 * Reads and writes MoneyMovementTransactionLimitItem JSON objects through Moshi's streaming API.
 * The amount goes to an Int adapter and the message to a String adapter, both looked up once at
 * construction. fromJson loops over the object's keys in any order and drops unknown ones. It
 * builds the item only after endObject and throws if either field is absent or null. toJson writes
 * amount_in_cents and then error_message.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MoneyMovementTransactionLimitItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyMovementTransactionLimitItem>() {
  /**
   * In fromJson's when, index 0 maps to amount_in_cents and index 1 to error_message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount_in_cents", "error_message")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
      moshi,
      Int::class.java, /* amountInCents */
      "amountInCents",
      "adapter(...)"
  )

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
      moshi,
      String::class.java, /* errorMessage */
      "errorMessage",
      "adapter(...)"
  )

  /**
   * 55 is the length of the label string passed after it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      55,
      "GeneratedJsonAdapter(MoneyMovementTransactionLimitItem)",
      "toString(...)"
  )

  override fun fromJson(reader: JsonReader): MoneyMovementTransactionLimitItem {
    reader.beginObject()
    // A nullable boxed Int is used so that a missing amount can be told apart from a real value of
    // 0.
    var _amountInCents: Int? = null
    var _errorMessage: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws immediately rather than defaulting the amount to zero.
          _amountInCents = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("amountInCents", "amount_in_cents", reader)
        }
        1 -> {
          _errorMessage = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("errorMessage", "error_message", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    // Both fields are checked only after the object closes, so a missing key is reported even if
    // the other key was valid.
    reader.endObject()
    var result: MoneyMovementTransactionLimitItem =  MoneyMovementTransactionLimitItem(
        amountInCents = _amountInCents
            ?: throw Util.missingProperty("amountInCents", "amount_in_cents", reader),
        errorMessage = _errorMessage
            ?: throw Util.missingProperty("errorMessage", "error_message", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MoneyMovementTransactionLimitItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("error_message")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
