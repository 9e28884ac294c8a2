/*
 * Converts MoneyMovementMetadata to and from JSON with Moshi's streaming reader and writer. Each
 * of the three nested values has its own adapter, built once from the supplied Moshi instance and
 * reused by fromJson and toJson. Reading accepts the keys in any order and collects each into a
 * nullable local. The data class is built only after the object is closed, so a key that is absent
 * or explicitly null fails the whole parse rather than yielding a partial object. Writing emits
 * the three keys in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MoneyMovementMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoneyMovementMetadata>() {
  /**
   * Key order here fixes the indexes selectName returns: 0 is quick_amount_options, 1 is
   * transaction_limits and 2 is balance_subtitle. Reordering these names means updating the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "quick_amount_options",
      "transaction_limits",
      "balance_subtitle")

  private val moneyMovementQuickAmountOptionsAdapter:
      JsonAdapter<MoneyMovementQuickAmountOptions> = MoshiAdapterLookup.adapterFor(
      moshi,
      MoneyMovementQuickAmountOptions::class.java, /* quickAmountOptions */
      "quickAmountOptions",
      "adapter(...)"
  )

  private val moneyMovementTransactionLimitsAdapter:
      JsonAdapter<MoneyMovementTransactionLimits> = MoshiAdapterLookup.adapterFor(
      moshi,
      MoneyMovementTransactionLimits::class.java, /* transactionLimits */
      "transactionLimits",
      "adapter(...)"
  )

  private val copyItemAdapter: JsonAdapter<CopyItem> = MoshiAdapterLookup.adapterFor(
      moshi,
      CopyItem::class.java, /* balanceSubtitle */
      "balanceSubtitle",
      "adapter(...)"
  )

  /**
   * The first argument, 43, equals the character count of the label string that follows it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      43,
      "GeneratedJsonAdapter(MoneyMovementMetadata)",
      "toString(...)"
  )

  override fun fromJson(reader: JsonReader): MoneyMovementMetadata {
    reader.beginObject()
    var _quickAmountOptions: MoneyMovementQuickAmountOptions? = null
    var _transactionLimits: MoneyMovementTransactionLimits? = null
    var _balanceSubtitle: CopyItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a known key throws at once through unexpectedNull. A repeated key
          // simply overwrites the earlier value.
          _quickAmountOptions = moneyMovementQuickAmountOptionsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("quickAmountOptions", "quick_amount_options", reader)
        }
        1 -> {
          _transactionLimits = moneyMovementTransactionLimitsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("transactionLimits", "transaction_limits", reader)
        }
        2 -> {
          _balanceSubtitle = copyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("balanceSubtitle", "balance_subtitle", reader)
        }
        -1 -> {
          // Unknown keys and their values, including nested objects, are discarded, so extra
          // fields in the payload do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws with both the
    // Kotlin and JSON names.
    var result: MoneyMovementMetadata =  MoneyMovementMetadata(
        quickAmountOptions = _quickAmountOptions
            ?: throw Util.missingProperty("quickAmountOptions", "quick_amount_options", reader),
        transactionLimits = _transactionLimits
            ?: throw Util.missingProperty("transactionLimits", "transaction_limits", reader),
        balanceSubtitle = _balanceSubtitle
            ?: throw Util.missingProperty("balanceSubtitle", "balance_subtitle", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MoneyMovementMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quick_amount_options")
    moneyMovementQuickAmountOptionsAdapter.toJson(writer, value_.quickAmountOptions)
    writer.name("transaction_limits")
    moneyMovementTransactionLimitsAdapter.toJson(writer, value_.transactionLimits)
    writer.name("balance_subtitle")
    copyItemAdapter.toJson(writer, value_.balanceSubtitle)
    writer.endObject()
  }
}
