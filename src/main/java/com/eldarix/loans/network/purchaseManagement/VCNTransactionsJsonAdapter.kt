/*
 * Reads and writes VCNTransactions as a JSON object with the keys heading, total, unused, used and
 * events. It uses adapters fetched from the Moshi instance once, at construction. fromJson
 * collects values by key in any order and skips unknown keys. It then requires heading, total and
 * events, but leaves unused and used null whether they are absent or explicitly null. The events
 * list goes through a List<VCNTransaction> adapter, so each element is handled by whatever adapter
 * Moshi supplies for VCNTransaction. toJson writes all five keys.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class VCNTransactionsJsonAdapter(moshi: Moshi) : JsonAdapter<VCNTransactions>() {
  /**
   * The order here sets the index that selectName returns for each key, and the when branches in
   * fromJson are numbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "heading", "total", "unused", "used", "events")
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "heading", "adapter(...)")
  private val vCNAmountAdapter: JsonAdapter<VCNAmount> = MoshiAdapterLookup.adapterFor(moshi, VCNAmount::class.java, "total", "adapter(...)")
  /**
   * unused and used share this adapter. Unlike the total adapter, its results are not
   * null-checked.
   */
  private val nullableVCNAmountAdapter: JsonAdapter<VCNAmount?> = MoshiAdapterLookup.adapterFor(moshi, VCNAmount::class.java, "unused", "adapter(...)")
  /**
   * Types.newParameterizedType builds the List<VCNTransaction> type so the lookup keeps the
   * element type, which a plain List class token would lose.
   */
  private val listOfVCNTransactionAdapter: JsonAdapter<List<VCNTransaction>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, VCNTransaction::class.java), "events", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(VCNTransactions)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): VCNTransactions {
    reader.beginObject()
    var heading: AffirmCopy? = null
    var total: VCNAmount? = null
    var unused: VCNAmount? = null
	var used: VCNAmount? = null
	var events: List<VCNTransaction>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          heading = affirmCopyAdapter.fromJson(reader)
          if (heading == null) {
            throw Util.unexpectedNull("heading", "heading", reader)
          }
        }
        1 -> {
          total = vCNAmountAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
        }
        2 -> {
          // There is no null check here: a JSON null and an absent key both leave unused as null.
          unused = nullableVCNAmountAdapter.fromJson(reader)
        }
		3 -> {
          used = nullableVCNAmountAdapter.fromJson(reader)
        }
		4 -> {
          events = listOfVCNTransactionAdapter.fromJson(reader)
          if (events == null) {
            throw Util.unexpectedNull("events", "events", reader)
          }
        }
      }
    }
    reader.endObject()
    // Only three keys are required. For example, an object with heading, total and an empty events
    // array succeeds, with unused and used both null.
    if (heading == null) {
      throw Util.missingProperty("heading", "heading", reader)
    }
    if (total == null) {
      throw Util.missingProperty("total", "total", reader)
    }
    if (events == null) {
      throw Util.missingProperty("events", "events", reader)
    }
    return VCNTransactions(
		heading,
		total,
        unused,
		used,
		events
    )
  }

  override fun toJson(writer: JsonWriter, value_: VCNTransactions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    affirmCopyAdapter.toJson(writer, value_.heading)
    writer.name("total")
    vCNAmountAdapter.toJson(writer, value_.total)
    writer.name("unused")
    // The unused and used keys are always named in the output, even when their values are null.
    nullableVCNAmountAdapter.toJson(writer, value_.unused)
	writer.name("used")
    nullableVCNAmountAdapter.toJson(writer, value_.used)
	writer.name("events")
    listOfVCNTransactionAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
