package com.eldarix.loans.network.purchaseManagement

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

/**
 * Reads and writes VCNTransaction. All five fields are required, so a missing key or a null value
 * fails the read instead of giving a partial object.
 */
class VCNTransactionJsonAdapter(moshi: E_2) : r_2<VCNTransaction>() {
  /**
   * Names are matched by position: branches 0 to 4 in fromJson follow this order, so reordering
   * here means reordering those branches.
   */
  private val options: u_2.b_2 =
      u_2.b_2.a("date", "heading", "amount", "processed", "type")
  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapter(moshi, String::class.java, "date", "adapter(...)")
  /**
   * heading and amount share this one adapter.
   */
  private val affirmCopyAdapter: r_2<AffirmCopy> = MoshiAdapterLookup.adapter(moshi, AffirmCopy::class.java, "heading", "adapter(...)")
  private val booleanAdapter: r_2<Boolean> = MoshiAdapterLookup.adapter(moshi, Boolean::class.java, "processed", "adapter(...)")
  private val vCNTransactionTypeAdapter: r_2<VCNTransactionType> = MoshiAdapterLookup.adapter(moshi, VCNTransactionType::class.java, "type", "adapter(...)")

  override fun toString(): String {
    // 36 is the literal's length: 21 for the prefix and opening bracket, 14 for the type name, 1
    // for the closing bracket.
    return SentryMessageHelper.buildString(36, "GeneratedJsonAdapter(VCNTransaction)", "toString(...)")
  }

  override fun fromJson(reader: u_2): VCNTransaction {
    reader.q0()
    var date: String? = null
	var heading: AffirmCopy? = null
    var amount: AffirmCopy? = null
	var processed: Boolean? = null
	var type: VCNTransactionType? = null
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          // Names outside options land here and assign nothing.
          reader.j0()
          reader.z()
        }
        0 -> {
          // A repeated key overwrites the earlier value, so only its last occurrence counts.
          date = stringAdapter.fromJson(reader)
          if (date == null) {
            throw Util.m("date", "date", reader)
          }
        }
        1 -> {
          heading = affirmCopyAdapter.fromJson(reader)
          if (heading == null) {
            throw Util.m("heading", "heading", reader)
          }
        }
        2 -> {
          amount = affirmCopyAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.m("amount", "amount", reader)
          }
        }
        3 -> {
          processed = booleanAdapter.fromJson(reader)
          if (processed == null) {
            throw Util.m("processed", "processed", reader)
          }
        }
		4 -> {
		  type = vCNTransactionTypeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.m("type", "type", reader)
          }
		}
      }
    }
    reader.o1()
    // These catch keys that never appeared; a key present with null has already failed inside the
    // loop.
    if (date == null) {
      throw Util.g("date", "date", reader)
    }
    if (heading == null) {
      throw Util.g("heading", "heading", reader)
    }
    if (amount == null) {
      throw Util.g("amount", "amount", reader)
    }
    if (processed == null) {
      throw Util.g("processed", "processed", reader)
    }
	if (type == null) {
      throw Util.g("type", "type", reader)
    }
    return VCNTransaction(
        date,
        heading,
        amount,
        processed,
        type
    )
  }

  override fun toJson(writer: A_2, value_: VCNTransaction?) {
    // A null value is refused here; to write one, wrap the adapter with nullSafe() as the message
    // says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, whatever order they were read in.
    writer.d()
    writer.l("date")
    stringAdapter.toJson(writer, value_.date)
    writer.l("heading")
    affirmCopyAdapter.toJson(writer, value_.heading)
    writer.l("amount")
    affirmCopyAdapter.toJson(writer, value_.amount)
    writer.l("processed")
    booleanAdapter.toJson(writer, value_.processed)
	writer.l("type")
    vCNTransactionTypeAdapter.toJson(writer, value_.type)
    writer.i()
  }
}
