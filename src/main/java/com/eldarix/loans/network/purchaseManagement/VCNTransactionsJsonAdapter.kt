package com.eldarix.loans.network.purchaseManagement

import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

/**
 * heading, total and events are required. unused and used may be absent or null and then stay
 * null.
 */
class VCNTransactionsJsonAdapter(moshi: E_2) : r_2<VCNTransactions>() {
  private val options: u_2.b_2 = u_2.b_2.a(
      "heading", "total", "unused", "used", "events")
  private val affirmCopyAdapter: r_2<AffirmCopy> = MoshiAdapterLookup.adapter(moshi, AffirmCopy::class.java, "heading", "adapter(...)")
  private val vCNAmountAdapter: r_2<VCNAmount> = MoshiAdapterLookup.adapter(moshi, VCNAmount::class.java, "total", "adapter(...)")
  /**
   * Serves both unused and used; unlike vCNAmountAdapter, its null result is kept, not rejected.
   */
  private val nullableVCNAmountAdapter: r_2<VCNAmount?> = MoshiAdapterLookup.adapter(moshi, VCNAmount::class.java, "unused", "adapter(...)")
  private val listOfVCNTransactionAdapter: r_2<List<VCNTransaction>> = AdapterResolver.adapter(moshi, I_2.d(List::class.java, VCNTransaction::class.java), "events", "adapter(...)")

  override fun toString(): String {
    // 37 is the literal's length: 21 for the prefix and bracket, 15 for the name, 1 closing.
    return SentryMessageHelper.buildString(37, "GeneratedJsonAdapter(VCNTransactions)", "toString(...)")
  }

  override fun fromJson(reader: u_2): VCNTransactions {
    reader.q0()
    var heading: AffirmCopy? = null
    var total: VCNAmount? = null
    var unused: VCNAmount? = null
	var used: VCNAmount? = null
	var events: List<VCNTransaction>? = null
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          // Names outside options land here and assign nothing.
          reader.j0()
          reader.z()
        }
        0 -> {
          heading = affirmCopyAdapter.fromJson(reader)
          if (heading == null) {
            throw Util.m("heading", "heading", reader)
          }
        }
        1 -> {
          total = vCNAmountAdapter.fromJson(reader)
          if (total == null) {
            throw Util.m("total", "total", reader)
          }
        }
        2 -> {
          // No null check here: a null value is kept, and a later duplicate key overwrites it.
          unused = nullableVCNAmountAdapter.fromJson(reader)
        }
		3 -> {
          used = nullableVCNAmountAdapter.fromJson(reader)
        }
		4 -> {
          // An empty list passes; only a null or missing events is rejected.
          events = listOfVCNTransactionAdapter.fromJson(reader)
          if (events == null) {
            throw Util.m("events", "events", reader)
          }
        }
      }
    }
    reader.o1()
    // unused and used have no check after the loop, so an absent key leaves them null.
    if (heading == null) {
      throw Util.g("heading", "heading", reader)
    }
    if (total == null) {
      throw Util.g("total", "total", reader)
    }
    if (events == null) {
      throw Util.g("events", "events", reader)
    }
    return VCNTransactions(
		heading,
		total,
        unused,
		used,
		events
    )
  }

  override fun toJson(writer: A_2, value_: VCNTransactions?) {
    // A null value is refused; wrap with nullSafe() to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, with unused and used emitted even when null.
    writer.d()
    writer.l("heading")
    affirmCopyAdapter.toJson(writer, value_.heading)
    writer.l("total")
    vCNAmountAdapter.toJson(writer, value_.total)
    writer.l("unused")
    nullableVCNAmountAdapter.toJson(writer, value_.unused)
	writer.l("used")
    nullableVCNAmountAdapter.toJson(writer, value_.used)
	writer.l("events")
    listOfVCNTransactionAdapter.toJson(writer, value_.events)
    writer.i()
  }
}
