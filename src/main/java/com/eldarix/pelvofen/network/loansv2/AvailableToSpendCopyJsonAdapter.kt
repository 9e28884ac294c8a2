/*
 * Converts AvailableToSpendCopy to and from a JSON object with Moshi. Nested values go through
 * adapters taken from the Moshi instance once, at construction. fromJson matches each key by its
 * position in options and fills locals, and toJson writes the same six keys in the same order.
 * Every property is nullable, so an absent key simply leaves that property null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Construction fails if the Moshi instance cannot supply an adapter for any nested type, because
 * all three lookups run eagerly in the field initializers.
 */
public class AvailableToSpendCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableToSpendCopy>() {
  /**
   * Order matters: selectName returns the position in this list, so 1 means debit_limit_line_item,
   * and the branches in fromJson depend on that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "debit_limit_line_item",
      "recent_transactions_line_item", "pending_transfers_line_item",
      "available_to_spend_line_item", "disclaimer")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * One instance serves all four line-item keys; the string is only the property name Moshi
   * reports in lookup error messages.
   */
  private val nullableCalculationListEntryAdapter: JsonAdapter<CalculationListEntry?> =
      moshi.adapter(CalculationListEntry::class.java, emptySet(), "debitLimitLineItem")

  private val nullableTextWithCtaAdapter: JsonAdapter<TextWithCta?> =
      moshi.adapter(TextWithCta::class.java, emptySet(), "disclaimer")

  /**
   * Capacity 42 is the exact result length: 21 for the prefix, 20 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = StringBuilder(42)
      .append("GeneratedJsonAdapter(").append("AvailableToSpendCopy").append(')').toString()

  public override fun fromJson(reader: JsonReader): AvailableToSpendCopy {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var debitLimitLineItem: CalculationListEntry? = null
    var recentTransactionsLineItem: CalculationListEntry? = null
    var pendingTransfersLineItem: CalculationListEntry? = null
    var availableToSpendLineItem: CalculationListEntry? = null
    var disclaimer: TextWithCta? = null
    // A repeated key overwrites the earlier value, since each branch just reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> debitLimitLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        2 -> recentTransactionsLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        3 -> pendingTransfersLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        4 -> availableToSpendLineItem = nullableCalculationListEntryAdapter.fromJson(reader)
        5 -> disclaimer = nullableTextWithCtaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue the whole value,
          // nested objects included, so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object {} yields an instance with all six properties null.
    return AvailableToSpendCopy(
        title = title,
        debitLimitLineItem = debitLimitLineItem,
        recentTransactionsLineItem = recentTransactionsLineItem,
        pendingTransfersLineItem = pendingTransfersLineItem,
        availableToSpendLineItem = availableToSpendLineItem,
        disclaimer = disclaimer
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AvailableToSpendCopy?) {
    // Only the top-level value is rejected; null nested properties are handed to their own
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time, in options order; whether a null value keeps its key is left
    // to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("debit_limit_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.debitLimitLineItem)
    writer.name("recent_transactions_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.recentTransactionsLineItem)
    writer.name("pending_transfers_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.pendingTransfersLineItem)
    writer.name("available_to_spend_line_item")
    nullableCalculationListEntryAdapter.toJson(writer, value_.availableToSpendLineItem)
    writer.name("disclaimer")
    nullableTextWithCtaAdapter.toJson(writer, value_.disclaimer)
    writer.endObject()
  }
}
