/*
 * Converts between JSON objects and Loan.AmountInfo with Moshi, mapping short keys such as
 * "charged_off" onto the model's properties. fromJson walks the object once, matches each key
 * against a prepared options table, keeps each value in a local and rejects explicit nulls. After
 * the loop every key except next_due must have been seen. A bitmask records whether next_due
 * arrived: if so, the constructor is called directly; if not, a reflective constructor is looked
 * up once, cached in a shared volatile field and handed the mask so the model's own default
 * applies. toJson writes every property back under the same keys in a fixed order.
 */
package com.eldarix.network.models.loan

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATED_IDENTITY_EQUALS", "NAME_SHADOWING", "ReplaceCallWithBinaryOperator",
  "RemoveRedundantQualifierName", "unused")
/**
 * Both value adapters are resolved from the given Moshi once, at construction. The only state that
 * changes between calls is the cached constructor, so one instance can serve many reads.
 */
class Loan_AmountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Loan.AmountInfo>() {
  /**
   * The position in this list is the number selectName returns, so the order must match the when
   * branches in fromJson. For example, "next_due" is index 6, the same bit that is cleared in the
   * mask. Keys not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apr", "charged_off",
      "downpayment", "financed", "interest", "interest_rebate", "next_due", "original", "overdue",
      "paid", "payoff", "pending", "receivable", "refunded", "total")

  /**
   * Adapter for the single String property, shared by fromJson and toJson.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "aprDisplay", "moshi.adapter(String::cl\u2026et(),\n      \"aprDisplay\")")

  /**
   * Resolved for the primitive int type and shared by all fourteen amount fields in both
   * directions.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType,
      "_chargedOffAmount", "moshi.adapter(Int::class\u2026     \"_chargedOffAmount\")")

  /**
   * Filled on the first read that lacks next_due. Volatile so a stored reference is visible to
   * other threads. If two threads race, each looks the constructor up and the later store simply
   * replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<Loan.AmountInfo>? = null

  /**
   * Yields "GeneratedJsonAdapter(Loan.AmountInfo)", 37 characters, so the initial capacity of 44
   * means the builder never has to grow.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Loan.AmountInfo").append(')')
  }

  /**
   * Expects the reader at the start of an object and returns a new AmountInfo. It throws on a key
   * whose value is JSON null, and on any required key that never appears.
   */
  override fun fromJson(reader: JsonReader): Loan.AmountInfo {
    var aprDisplay: String? = null
    var _chargedOffAmount: Int? = null
    var _downpaymentAmount: Int? = null
    var _financedAmount: Int? = null
    var _interestAmount: Int? = null
    var _interestRebateAmount: Int? = null
    // Starts at 0 rather than null. When next_due is absent, this placeholder is passed to the
    // reflective constructor, which ignores it because the mask bit asks for the default.
    var _nextDueAmount: Int? = 0
    var _originalAmount: Int? = null
    var _overdueAmount: Int? = null
    var _paidAmount: Int? = null
    var _payoffAmount: Int? = null
    var _pendingAmount: Int? = null
    var _receivableAmount: Int? = null
    var _refundedAmount: Int? = null
    var _totalAmount: Int? = null
    // -1 sets every bit, meaning each defaulted parameter is still missing. Only bit 6, next_due
    // as the seventh constructor parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed and dropped. Skipping both the name and the value keeps the
          // reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key repeated in the object is simply read again, and the later value replaces the
          // earlier one; this holds for every branch.
          aprDisplay = stringAdapter.fromJson(reader)
          if (aprDisplay == null) {
            // A present key holding JSON null fails at once here, while an absent key is only
            // reported after the loop.
            throw Util.unexpectedNull("aprDisplay", "apr", reader)
          }
        }
        1 -> {
          _chargedOffAmount = intAdapter.fromJson(reader)
          if (_chargedOffAmount == null) {
            throw Util.unexpectedNull("_chargedOffAmount", "charged_off", reader)
          }
        }
        2 -> {
          _downpaymentAmount = intAdapter.fromJson(reader)
          if (_downpaymentAmount == null) {
            throw Util.unexpectedNull("_downpaymentAmount", "downpayment", reader)
          }
        }
        3 -> {
          _financedAmount = intAdapter.fromJson(reader)
          if (_financedAmount == null) {
            throw Util.unexpectedNull("_financedAmount", "financed", reader)
          }
        }
        4 -> {
          _interestAmount = intAdapter.fromJson(reader)
          if (_interestAmount == null) {
            throw Util.unexpectedNull("_interestAmount", "interest", reader)
          }
        }
        5 -> {
          _interestRebateAmount = intAdapter.fromJson(reader)
          if (_interestRebateAmount == null) {
            throw Util.unexpectedNull("_interestRebateAmount", "interest_rebate", reader)
          }
        }
        6 -> {
          _nextDueAmount = intAdapter.fromJson(reader)
          if (_nextDueAmount == null) {
            throw Util.unexpectedNull("_nextDueAmount", "next_due", reader)
          }
          // 0xffffffbf is -1 with 0x40 cleared, so bit 6 goes off, marking next_due as supplied so
          // its default is not used.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          _originalAmount = intAdapter.fromJson(reader)
          if (_originalAmount == null) {
            throw Util.unexpectedNull("_originalAmount", "original", reader)
          }
        }
        8 -> {
          _overdueAmount = intAdapter.fromJson(reader)
          if (_overdueAmount == null) {
            throw Util.unexpectedNull("_overdueAmount", "overdue", reader)
          }
        }
        9 -> {
          _paidAmount = intAdapter.fromJson(reader)
          if (_paidAmount == null) {
            throw Util.unexpectedNull("_paidAmount", "paid", reader)
          }
        }
        10 -> {
          _payoffAmount = intAdapter.fromJson(reader)
          if (_payoffAmount == null) {
            throw Util.unexpectedNull("_payoffAmount", "payoff", reader)
          }
        }
        11 -> {
          _pendingAmount = intAdapter.fromJson(reader)
          if (_pendingAmount == null) {
            throw Util.unexpectedNull("_pendingAmount", "pending", reader)
          }
        }
        12 -> {
          _receivableAmount = intAdapter.fromJson(reader)
          if (_receivableAmount == null) {
            throw Util.unexpectedNull("_receivableAmount", "receivable", reader)
          }
        }
        13 -> {
          _refundedAmount = intAdapter.fromJson(reader)
          if (_refundedAmount == null) {
            throw Util.unexpectedNull("_refundedAmount", "refunded", reader)
          }
        }
        14 -> {
          _totalAmount = intAdapter.fromJson(reader)
          if (_totalAmount == null) {
            throw Util.unexpectedNull("_totalAmount", "total", reader)
          }
        }
      }
    }
    // Consumes the closing brace before the result is built, leaving the reader past this object
    // for the caller.
    reader.endObject()
    // Equal only when bit 6 was cleared, which means next_due was read. An object containing
    // "next_due":5 ends with mask 0xffffffbf and takes this branch; one without next_due keeps -1
    // and goes to the reflective branch.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (aprDisplay == null) throw Util.missingProperty("aprDisplay", "apr", reader)
      // Required keys are checked in constructor order, so when several are missing the first in
      // that order is the one reported.
      if (_chargedOffAmount == null) throw Util.missingProperty("_chargedOffAmount",
          "charged_off", reader)
      if (_downpaymentAmount == null) throw Util.missingProperty("_downpaymentAmount",
          "downpayment", reader)
      if (_financedAmount == null) throw Util.missingProperty("_financedAmount", "financed",
          reader)
      if (_interestAmount == null) throw Util.missingProperty("_interestAmount", "interest",
          reader)
      if (_interestRebateAmount == null) throw Util.missingProperty("_interestRebateAmount",
          "interest_rebate", reader)
      if (_originalAmount == null) throw Util.missingProperty("_originalAmount", "original",
          reader)
      if (_overdueAmount == null) throw Util.missingProperty("_overdueAmount", "overdue",
          reader)
      if (_paidAmount == null) throw Util.missingProperty("_paidAmount", "paid", reader)
      if (_payoffAmount == null) throw Util.missingProperty("_payoffAmount", "payoff", reader)
      if (_pendingAmount == null) throw Util.missingProperty("_pendingAmount", "pending",
          reader)
      if (_receivableAmount == null) throw Util.missingProperty("_receivableAmount",
          "receivable", reader)
      if (_refundedAmount == null) throw Util.missingProperty("_refundedAmount", "refunded",
          reader)
      if (_totalAmount == null) throw Util.missingProperty("_totalAmount", "total", reader)

      // _nextDueAmount cannot be null here, because it started at 0 and any value read passed the
      // null check.
      return Loan.AmountInfo(
          aprDisplay = aprDisplay,
          _chargedOffAmount = _chargedOffAmount,
          _downpaymentAmount = _downpaymentAmount,
          _financedAmount = _financedAmount,
          _interestAmount = _interestAmount,
          _interestRebateAmount = _interestRebateAmount,
          _nextDueAmount = _nextDueAmount!!,
          _originalAmount = _originalAmount,
          _overdueAmount = _overdueAmount,
          _paidAmount = _paidAmount,
          _payoffAmount = _payoffAmount,
          _pendingAmount = _pendingAmount,
          _receivableAmount = _receivableAmount,
          _refundedAmount = _refundedAmount,
          _totalAmount = _totalAmount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor. Less optimal, but we have to handle
      // all the absent parameters with defaults
      @Suppress("UNCHECKED_CAST")
      val constructor: Constructor<Loan.AmountInfo> = this.constructorRef ?:
          Loan.AmountInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caches the lookup so later reads skip getDeclaredConstructor. The parameter list is
            // the String, one Int per amount, one Int for the mask and the marker type, and it
            // must match the model's synthetic defaults constructor or the lookup throws.
            this.constructorRef = it
          }
      // Arguments follow constructor order. _nextDueAmount passes its placeholder unchecked, mask0
      // tells the constructor to substitute the default for it, and the trailing null fills the
      // marker slot. Required fields are still checked inline, so a missing one throws before the
      // instance is created.
      return constructor.newInstance(
          if (aprDisplay == null) throw Util.missingProperty("aprDisplay", "apr", reader)
          else aprDisplay,
          if (_chargedOffAmount == null) throw Util.missingProperty("_chargedOffAmount", "charged_off", reader)
          else _chargedOffAmount,
          if (_downpaymentAmount == null) throw Util.missingProperty("_downpaymentAmount", "downpayment", reader)
          else _downpaymentAmount,
          if (_financedAmount == null) throw Util.missingProperty("_financedAmount", "financed", reader)
          else _financedAmount,
          if (_interestAmount == null) throw Util.missingProperty("_interestAmount", "interest", reader)
          else _interestAmount,
          if (_interestRebateAmount == null) throw Util.missingProperty("_interestRebateAmount", "interest_rebate", reader)
          else _interestRebateAmount,
          _nextDueAmount,
          if (_originalAmount == null) throw Util.missingProperty("_originalAmount", "original", reader)
          else _originalAmount,
          if (_overdueAmount == null) throw Util.missingProperty("_overdueAmount", "overdue", reader)
          else _overdueAmount,
          if (_paidAmount == null) throw Util.missingProperty("_paidAmount", "paid", reader) else
            _paidAmount,
          if (_payoffAmount == null) throw Util.missingProperty("_payoffAmount", "payoff", reader)
          else _payoffAmount,
          if (_pendingAmount == null) throw Util.missingProperty("_pendingAmount", "pending", reader)
          else _pendingAmount,
          if (_receivableAmount == null) throw Util.missingProperty("_receivableAmount", "receivable", reader)
          else _receivableAmount,
          if (_refundedAmount == null) throw Util.missingProperty("_refundedAmount", "refunded", reader)
          else _refundedAmount,
          if (_totalAmount == null) throw Util.missingProperty("_totalAmount", "total", reader)
          else _totalAmount,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, next_due included, so the output always carries all fifteen keys even
   * when a value equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: Loan.AmountInfo?) {
    if (value_ == null) {
      // A null value is refused rather than written as JSON null; nullable output needs the
      // nullSafe wrapper named in the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names mirror the options table, so an object written here reads back through fromJson
    // with the same values and takes the direct-constructor path.
    writer.name("apr")
    stringAdapter.toJson(writer, value_.aprDisplay)
    writer.name("charged_off")
    intAdapter.toJson(writer, value_._chargedOffAmount)
    writer.name("downpayment")
    intAdapter.toJson(writer, value_._downpaymentAmount)
    writer.name("financed")
    intAdapter.toJson(writer, value_._financedAmount)
    writer.name("interest")
    intAdapter.toJson(writer, value_._interestAmount)
    writer.name("interest_rebate")
    intAdapter.toJson(writer, value_._interestRebateAmount)
    writer.name("next_due")
    intAdapter.toJson(writer, value_._nextDueAmount)
    writer.name("original")
    intAdapter.toJson(writer, value_._originalAmount)
    writer.name("overdue")
    intAdapter.toJson(writer, value_._overdueAmount)
    writer.name("paid")
    intAdapter.toJson(writer, value_._paidAmount)
    writer.name("payoff")
    intAdapter.toJson(writer, value_._payoffAmount)
    writer.name("pending")
    intAdapter.toJson(writer, value_._pendingAmount)
    writer.name("receivable")
    intAdapter.toJson(writer, value_._receivableAmount)
    writer.name("refunded")
    intAdapter.toJson(writer, value_._refundedAmount)
    writer.name("total")
    intAdapter.toJson(writer, value_._totalAmount)
    writer.endObject()
  }
}
