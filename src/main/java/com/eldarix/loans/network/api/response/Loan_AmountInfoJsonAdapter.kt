/*
 * Converts between a JSON object of loan amount figures and Loan.AmountInfo using Moshi. fromJson
 * matches each key to its index in a fixed name table, reads one string and fourteen integers, and
 * then builds the object. toJson writes the same fifteen keys back in table order. Every key is
 * required except next_due, whose absence is tracked in a bit mask. When next_due was read, the
 * public constructor is called directly; otherwise a constructor found by reflection receives the
 * mask so the declared default applies, and that constructor is cached across calls.
 */
package com.eldarix.loans.network.api.response

import com.eldarix.loans.network.api.response.Loan.AmountInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain the delegate String and Int adapters at construction;
 * apart from those, its only state is the cached constructor.
 */
public class Loan_AmountInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AmountInfo>() {
  /**
   * The position of each name is what selectName returns, so the when branches in fromJson depend
   * on this order: apr is 0, next_due is 6 and total is 14. Inserting or reordering a name means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apr", "charged_off",
      "downpayment", "financed", "interest", "interest_rebate", "next_due", "original", "overdue",
      "paid", "payoff", "pending", "receivable", "refunded", "total")

  /**
   * Used only for apr; the last argument is the property name Moshi puts in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "aprDisplay")

  /**
   * One adapter serves all fourteen amount keys; any null it returns is turned into an
   * unexpectedNull error by the branch that called it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "_chargedOffAmount")

  /**
   * Reflective handle to the constructor that takes defaults, filled on the first decode that
   * lacks next_due so later decodes skip the lookup; volatile so a handle written by one thread is
   * visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<AmountInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Loan.AmountInfo)"

  /**
   * Any key other than next_due that is missing or null raises the exception built by Util, naming
   * both the property and the JSON key. A repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): AmountInfo {
    var aprDisplay: String? = null
    var _chargedOffAmount: Int? = null
    var _downpaymentAmount: Int? = null
    var _financedAmount: Int? = null
    var _interestAmount: Int? = null
    var _interestRebateAmount: Int? = null
    // Starts at 0 rather than null because it is passed to the reflective constructor even when
    // the key is absent; there the set mask bit makes the constructor use the declared default, so
    // this 0 does not reach the object.
    var _nextDueAmount: Int? = 0
    var _originalAmount: Int? = null
    var _overdueAmount: Int? = null
    var _paidAmount: Int? = null
    var _payoffAmount: Int? = null
    var _pendingAmount: Int? = null
    var _receivableAmount: Int? = null
    var _refundedAmount: Int? = null
    var _totalAmount: Int? = null
    // -1 sets every bit, and bit n flags constructor parameter n as "use default"; only bit 6, the
    // position of _nextDueAmount, is ever cleared here.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          aprDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aprDisplay",
              "apr", reader)
        }
        1 -> {
          _chargedOffAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_chargedOffAmount", "charged_off", reader)
        }
        2 -> {
          _downpaymentAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_downpaymentAmount", "downpayment", reader)
        }
        3 -> {
          _financedAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_financedAmount", "financed", reader)
        }
        4 -> {
          _interestAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_interestAmount", "interest", reader)
        }
        5 -> {
          _interestRebateAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_interestRebateAmount", "interest_rebate", reader)
        }
        6 -> {
          // next_due has a default value; clear its bit so the read value is used.
          _nextDueAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_nextDueAmount",
              "next_due", reader)
          // 0xffffffbf is -1 with only bit 6 (0x40) cleared.
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          _originalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_originalAmount", "original", reader)
        }
        8 -> {
          _overdueAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_overdueAmount", "overdue", reader)
        }
        9 -> {
          _paidAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_paidAmount", "paid", reader)
        }
        10 -> {
          _payoffAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_payoffAmount", "payoff", reader)
        }
        11 -> {
          _pendingAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_pendingAmount", "pending", reader)
        }
        12 -> {
          _receivableAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_receivableAmount", "receivable", reader)
        }
        13 -> {
          _refundedAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_refundedAmount", "refunded", reader)
        }
        14 -> {
          _totalAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_totalAmount", "total", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when next_due was seen, since -1 and 0xffffffbf gives 0xffffffbf; no other key
    // touches the mask, so there are only two possible mask values.
    if (mask == 0xffffffbf.toInt()) {
      // The cast of _nextDueAmount cannot fail on this path, because the branch that cleared the
      // bit also stored a non-null value.
      return AmountInfo(
        aprDisplay = aprDisplay ?: throw Util.missingProperty("aprDisplay", "apr", reader),
        _chargedOffAmount = _chargedOffAmount ?: throw Util.missingProperty("_chargedOffAmount", "charged_off", reader),
        _downpaymentAmount = _downpaymentAmount ?: throw Util.missingProperty("_downpaymentAmount", "downpayment", reader),
        _financedAmount = _financedAmount ?: throw Util.missingProperty("_financedAmount", "financed", reader),
        _interestAmount = _interestAmount ?: throw Util.missingProperty("_interestAmount", "interest", reader),
        _interestRebateAmount =
            _interestRebateAmount ?: throw Util.missingProperty("_interestRebateAmount", "interest_rebate", reader),
        _nextDueAmount = _nextDueAmount as Int,
        _originalAmount = _originalAmount ?: throw Util.missingProperty("_originalAmount", "original", reader),
        _overdueAmount = _overdueAmount ?: throw Util.missingProperty("_overdueAmount", "overdue", reader),
        _paidAmount = _paidAmount ?: throw Util.missingProperty("_paidAmount", "paid", reader),
        _payoffAmount = _payoffAmount ?: throw Util.missingProperty("_payoffAmount", "payoff", reader),
        _pendingAmount = _pendingAmount ?: throw Util.missingProperty("_pendingAmount", "pending", reader),
        _receivableAmount = _receivableAmount ?: throw Util.missingProperty("_receivableAmount", "receivable", reader),
        _refundedAmount = _refundedAmount ?: throw Util.missingProperty("_refundedAmount", "refunded", reader),
        _totalAmount = _totalAmount ?: throw Util.missingProperty("_totalAmount", "total", reader)
      )
    }
    // Reached only when next_due was absent, so mask is still -1. Parameters: the String, fourteen
    // primitive ints for the amounts, one more int for the mask, then the marker type that tells
    // this synthetic constructor apart from the public one.
    val localConstructor: Constructor<AmountInfo> = this.constructorRef ?:
        AmountInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Argument order must match the parameter list above. The missingProperty checks still run
    // here, so an absent required key fails the same way as on the direct path. The trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
        aprDisplay ?: throw Util.missingProperty("aprDisplay", "apr", reader),
        _chargedOffAmount ?: throw Util.missingProperty("_chargedOffAmount", "charged_off", reader),
        _downpaymentAmount ?: throw Util.missingProperty("_downpaymentAmount", "downpayment", reader),
        _financedAmount ?: throw Util.missingProperty("_financedAmount", "financed", reader),
        _interestAmount ?: throw Util.missingProperty("_interestAmount", "interest", reader),
        _interestRebateAmount ?: throw Util.missingProperty("_interestRebateAmount", "interest_rebate", reader),
        _nextDueAmount,
        _originalAmount ?: throw Util.missingProperty("_originalAmount", "original", reader),
        _overdueAmount ?: throw Util.missingProperty("_overdueAmount", "overdue", reader),
        _paidAmount ?: throw Util.missingProperty("_paidAmount", "paid", reader),
        _payoffAmount ?: throw Util.missingProperty("_payoffAmount", "payoff", reader),
        _pendingAmount ?: throw Util.missingProperty("_pendingAmount", "pending", reader),
        _receivableAmount ?: throw Util.missingProperty("_receivableAmount", "receivable", reader),
        _refundedAmount ?: throw Util.missingProperty("_refundedAmount", "refunded", reader),
        _totalAmount ?: throw Util.missingProperty("_totalAmount", "total", reader),
        mask,
        null
    )
  }

  /**
   * Writes all fifteen keys, including next_due, so output read back by fromJson takes the direct
   * constructor path.
   */
  public override fun toJson(writer: JsonWriter, `value`: AmountInfo?) {
    // Callers that may hold null must wrap the adapter with nullSafe(), which handles null before
    // this method is called.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apr")
    stringAdapter.toJson(writer, `value`.aprDisplay)
    writer.name("charged_off")
    intAdapter.toJson(writer, `value`._chargedOffAmount)
    writer.name("downpayment")
    intAdapter.toJson(writer, `value`._downpaymentAmount)
    writer.name("financed")
    intAdapter.toJson(writer, `value`._financedAmount)
    writer.name("interest")
    intAdapter.toJson(writer, `value`._interestAmount)
    writer.name("interest_rebate")
    intAdapter.toJson(writer, `value`._interestRebateAmount)
    writer.name("next_due")
    intAdapter.toJson(writer, `value`._nextDueAmount)
    writer.name("original")
    intAdapter.toJson(writer, `value`._originalAmount)
    writer.name("overdue")
    intAdapter.toJson(writer, `value`._overdueAmount)
    writer.name("paid")
    intAdapter.toJson(writer, `value`._paidAmount)
    writer.name("payoff")
    intAdapter.toJson(writer, `value`._payoffAmount)
    writer.name("pending")
    intAdapter.toJson(writer, `value`._pendingAmount)
    writer.name("receivable")
    intAdapter.toJson(writer, `value`._receivableAmount)
    writer.name("refunded")
    intAdapter.toJson(writer, `value`._refundedAmount)
    writer.name("total")
    intAdapter.toJson(writer, `value`._totalAmount)
    writer.endObject()
  }
}
