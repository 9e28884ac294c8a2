/*
 * Converts MoneyMovementTransactionLimits to and from JSON by handing each half to its own adapter
 * from the same Moshi instance. Reading loops over names, decoding deposit and transfer_out and
 * skipping any other key. Writing emits both keys in that order. Both parts are required and
 * non-null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyMovementTransactionLimitsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoneyMovementTransactionLimits>() {
  /**
   * Index 0 is deposit and 1 is transfer_out, and the when branches in fromJson rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deposit", "transfer_out")

  /**
   * Both nested adapters are fetched once at construction, so the Moshi instance must be able to
   * supply them at that point.
   */
  private val moneyMovementTransactionLimitsDepositAdapter:
      JsonAdapter<MoneyMovementTransactionLimitsDeposit> =
      moshi.adapter(MoneyMovementTransactionLimitsDeposit::class.java,
      emptySet(), "deposit")

  private val moneyMovementTransactionLimitsTransferOutAdapter:
      JsonAdapter<MoneyMovementTransactionLimitsTransferOut> =
      moshi.adapter(MoneyMovementTransactionLimitsTransferOut::class.java,
      emptySet(), "transferOut")

  override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(MoneyMovementTransactionLimits)") }

  override fun fromJson(reader: JsonReader): MoneyMovementTransactionLimits {
    var deposit: MoneyMovementTransactionLimitsDeposit? = null
    var transferOut: MoneyMovementTransactionLimitsTransferOut? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deposit =
              moneyMovementTransactionLimitsDepositAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deposit",
              "deposit", reader)
        }
        1 -> {
          transferOut =
              moneyMovementTransactionLimitsTransferOutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferOut",
              "transfer_out", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, missingProperty is thrown, and deposit is checked first; an
    // object with only transfer_out fails on deposit.
    return MoneyMovementTransactionLimits(
        deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
        transferOut = transferOut ?: throw Util.missingProperty("transferOut", "transfer_out", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoneyMovementTransactionLimits?) {
    // Null input throws instead of being written as JSON null, so nullable use needs the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deposit")
    moneyMovementTransactionLimitsDepositAdapter.toJson(writer, value_.deposit)
    writer.name("transfer_out")
    moneyMovementTransactionLimitsTransferOutAdapter.toJson(writer, value_.transferOut)
    writer.endObject()
  }
}
