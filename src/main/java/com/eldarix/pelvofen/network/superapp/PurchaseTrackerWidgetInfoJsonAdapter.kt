/*
 * Reads and writes PurchaseTrackerWidgetInfo JSON with Moshi, mapping six snake_case keys onto the
 * data class properties. fromJson matches each key by its position in the options table and hands
 * the value to one of three adapters built once in the constructor. toJson writes the keys back in
 * that same order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseTrackerWidgetInfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<PurchaseTrackerWidgetInfo>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "progress_cta", "no_progress_cta", "num_transactions",
      "progress_string", "eligible_txn_count")

  private val nonNullableAffirmarkCopyItemAdapter:
      JsonAdapter<NonNullableAffirmarkCopyItem?> = moshi.adapter(NonNullableAffirmarkCopyItem::class.java, emptySet(), "title")

  /**
   * This single adapter serves progress_cta, no_progress_cta and progress_string.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "progressCta")

  /**
   * javaObjectType requests the boxed Integer adapter, which matches the Int? properties for
   * num_transactions and eligible_txn_count.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numTransactions")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PurchaseTrackerWidgetInfo").append(')')
  }

  /**
   * For example, {"num_transactions": 3, "eligible_txn_count": 5} selects indices 3 and 5. The
   * result has counts 3 and 5, and title and every copy field are null because their keys are
   * absent.
   */
  public override fun fromJson(reader: JsonReader): PurchaseTrackerWidgetInfo {
    var title: NonNullableAffirmarkCopyItem? = null
    var progressCta: AffirmarkCopyItem? = null
    var noProgressCta: AffirmarkCopyItem? = null
    var numTransactions: Int? = null
    var progressString: AffirmarkCopyItem? = null
    var eligibleTxnCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = nonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> progressCta = affirmarkCopyItemAdapter.fromJson(reader)
        2 -> noProgressCta = affirmarkCopyItemAdapter.fromJson(reader)
        3 -> numTransactions = intAdapter.fromJson(reader)
        4 -> progressString = affirmarkCopyItemAdapter.fromJson(reader)
        5 -> eligibleTxnCount = intAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PurchaseTrackerWidgetInfo(
        title = title,
        progressCta = progressCta,
        noProgressCta = noProgressCta,
        numTransactions = numTransactions,
        progressString = progressString,
        eligibleTxnCount = eligibleTxnCount,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PurchaseTrackerWidgetInfo?) {
    // Null input throws instead of producing JSON null. Wrapping with nullSafe() handles that
    // case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("progress_cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.progressCta)
    writer.name("no_progress_cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.noProgressCta)
    writer.name("num_transactions")
    intAdapter.toJson(writer, value_.numTransactions)
    writer.name("progress_string")
    affirmarkCopyItemAdapter.toJson(writer, value_.progressString)
    writer.name("eligible_txn_count")
    intAdapter.toJson(writer, value_.eligibleTxnCount)
    writer.endObject()
  }
}
