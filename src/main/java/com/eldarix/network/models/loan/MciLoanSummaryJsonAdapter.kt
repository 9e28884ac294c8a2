/*
 * Converts MciLoanSummary objects to and from JSON objects for Moshi, mapping the JSON keys onto
 * constructor arguments. fromJson reads keys in any order into local variables through delegate
 * adapters that are built once per adapter instance. It records in a bit mask which properties
 * with default values were seen. If all of them were present it calls the primary constructor;
 * otherwise it finds the defaults constructor by reflection, caches it in constructorRef, and
 * passes the mask so that absent properties take their defaults. toJson writes the nineteen mapped
 * properties back under the same keys, in the same fixed order.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class MciLoanSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MciLoanSummary>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are keyed
   * by that position, so inserting or reordering a name here shifts every branch. The same
   * position is also the constructor parameter index and the mask bit cleared for that key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "can_pay",
      "payment_progress", "can_show_autopay", "date_info", "is_recharge", "amount", "plan_length",
      "date_prefix", "assigned_to", "date", "autopay_enabled", "next_due_amount", "id",
      "merchant_name", "merchant_ari", "mciInfo", "loan_type", "presentational_data")

  /**
   * Non-null and nullable delegates of the same type are obtained the same way; nullability is
   * enforced at each call site, where a null from a non-null delegate becomes Util.unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPayable")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "paymentProgress")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dateInfo")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRecharge")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "_nextPaymentAmount")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "date")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "_nextDueAmount")

  private val nullableMciInfoAdapter: JsonAdapter<MciInfo?> =
      moshi.adapter(MciInfo::class.java, emptySet(), "mciInfo")

  private val nullableLoanPresentationalDataAdapter:
      JsonAdapter<Loan.LoanPresentationalData?> = moshi.adapter(Loan.LoanPresentationalData::class.java,
      emptySet(), "presentationalData")

  @Volatile
  private var constructorRef: Constructor<MciLoanSummary>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MciLoanSummary)"
  public override fun fromJson(reader: JsonReader): MciLoanSummary = reader.run {
    var _status: String? = null
    var isPayable: Boolean? = null
    var paymentProgress: Float? = null
    var isAutopayable: Boolean? = null
    var dateInfo: String? = null
    var isRecharge: Boolean? = null
    var _nextPaymentAmount: Int? = null
    // planLength starts at 0 rather than null so it can be passed as a primitive int when the key
    // is absent; its mask bit then stays set, so the constructor discards this 0 and uses the
    // declared default.
    var planLength: Int? = 0
    var datePrefix: String? = null
    var assignedTo: String? = null
    var date: Date? = null
    var isAutopayEnabled: Boolean? = null
    var _nextDueAmount: Int? = null
    var id: String? = null
    var merchantName: String? = null
    var merchantAri: String? = null
    var mciInfo: MciInfo? = null
    var loanType: String? = null
    var presentationalData: Loan.LoanPresentationalData? = null
    // All bits start set, and reading a key with a default clears the bit whose index equals that
    // property's constructor position. For example, date_info is at position 4 and is ANDed with
    // 0xffffffef, which clears bit 4 (value 16).
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      // A repeated key is read again and the last value wins. Nullable keys with no mask step
      // (is_recharge, loan_type, presentational_data) are simply passed as null when absent.
      when (selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // skipValue discards the whole value, nested objects included, so an unknown key does
          // not stop parsing unless the reader has failOnUnknown set.
          skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property fails here with unexpectedNull, while a
          // key that is missing entirely is reported after the loop by missingProperty.
          _status = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("_status", "status", this)
        }
        1 -> {
          isPayable = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("isPayable", "can_pay",
              this)
        }
        2 -> paymentProgress = floatAdapter.fromJson(this) ?: throw Util.unexpectedNull("paymentProgress",
              "payment_progress", this)
        3 -> isAutopayable = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("isAutopayable",
              "can_show_autopay", this)
        4 -> {
          dateInfo = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> isRecharge = nullableBooleanAdapter.fromJson(this)
        6 -> _nextPaymentAmount = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("_nextPaymentAmount",
              "amount", this)
        7 -> {
          planLength = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("planLength", "plan_length",
              this)
          // plan_length uses the non-null int delegate yet still clears a mask bit: a present key
          // must hold a number, while an absent one falls back to the default.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          datePrefix = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          assignedTo = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          date = nullableDateAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> isAutopayEnabled = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("isAutopayEnabled",
              "autopay_enabled", this)
        12 -> {
          _nextDueAmount = nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "id", this)
        14 -> merchantName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("merchantName",
              "merchant_name", this)
        15 -> {
          merchantAri = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          mciInfo = nullableMciInfoAdapter.fromJson(this)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> loanType = nullableStringAdapter.fromJson(this)
        18 -> presentationalData = nullableLoanPresentationalDataAdapter.fromJson(this)
        else -> {
        }
      }
    }
    endObject()
    // 0xfffe686f is -1 with bits 4, 7, 8, 9, 10, 12, 15 and 16 cleared, which is exactly what
    // mask0 holds once all eight defaulted keys have been read. If one of them is absent, say
    // date, bit 10 stays set and control goes to the reflective branch.
    if (mask0 == 0xfffe686f.toInt()) {
      // Every property with a default value was present, so the primary constructor is used
      return@run MciLoanSummary(
          _status = _status ?: throw Util.missingProperty("_status", "status", this),
          isPayable = isPayable ?: throw Util.missingProperty("isPayable", "can_pay", this),
          paymentProgress = paymentProgress ?: throw Util.missingProperty("paymentProgress",
              "payment_progress", this),
          isAutopayable = isAutopayable ?: throw Util.missingProperty("isAutopayable", "can_show_autopay",
              this),
          dateInfo = dateInfo,
          isRecharge = isRecharge,
          _nextPaymentAmount = _nextPaymentAmount ?: throw Util.missingProperty("_nextPaymentAmount",
              "amount", this),
          planLength = planLength!!,
          datePrefix = datePrefix,
          assignee = assignedTo,
          date = date,
          isAutopayEnabled = isAutopayEnabled ?: throw Util.missingProperty("isAutopayEnabled",
              "autopay_enabled", this),
          _nextDueAmount = _nextDueAmount,
          id = id ?: throw Util.missingProperty("id", "id", this),
          merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
              this),
          merchantAri = merchantAri,
          mciInfo = mciInfo,
          _loanType = loanType,
          presentationalData = presentationalData
      )
    } else {
      // The constructor looked up here takes the 19 properties, then an int mask and a marker.
      // Nullable properties use object types and non-null Boolean, Float and Int use primitive
      // types. This list must match the class's declaration exactly, or getDeclaredConstructor
      // throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<MciLoanSummary> = this@MciLoanSummaryJsonAdapter.constructorRef ?: MciLoanSummary::class.java.getDeclaredConstructor(String::class.java,
         Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Date::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
         MciInfo::class.java, String::class.java, Loan.LoanPresentationalData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the lookup so that later objects with absent defaulted keys skip the
            // reflection step.
            this@MciLoanSummaryJsonAdapter.constructorRef = it
          }
      // Synthetic constructor: mask0 marks the absent defaulted properties, the marker argument is null
      return@run localConstructor.newInstance(
          _status ?: throw Util.missingProperty("_status", "status", this),
          isPayable ?: throw Util.missingProperty("isPayable", "can_pay", this),
          paymentProgress ?: throw Util.missingProperty("paymentProgress", "payment_progress", this),
          isAutopayable ?: throw Util.missingProperty("isAutopayable", "can_show_autopay", this),
          dateInfo,
          isRecharge,
          _nextPaymentAmount ?: throw Util.missingProperty("_nextPaymentAmount", "amount", this),
          planLength,
          datePrefix,
          assignedTo,
          date,
          isAutopayEnabled ?: throw Util.missingProperty("isAutopayEnabled", "autopay_enabled", this),
          _nextDueAmount,
          id ?: throw Util.missingProperty("id", "id", this),
          merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", this),
          merchantAri,
          mciInfo,
          loanType,
          presentationalData,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in options order. Null values of nullable properties pass through the
   * delegate's null handling, so whether their keys appear depends on the writer's serializeNulls
   * setting. A null root value is rejected outright.
   */
  override fun toJson(writer: JsonWriter, value_: MciLoanSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("status")
      stringAdapter.toJson(this, value_._status)
      name("can_pay")
      booleanAdapter.toJson(this, value_.isPayable)
      name("payment_progress")
      floatAdapter.toJson(this, value_.paymentProgress)
      name("can_show_autopay")
      booleanAdapter.toJson(this, value_.isAutopayable)
      name("date_info")
      nullableStringAdapter.toJson(this, value_.dateInfo)
      name("is_recharge")
      nullableBooleanAdapter.toJson(this, value_.isRecharge)
      name("amount")
      intAdapter.toJson(this, value_._nextPaymentAmount)
      name("plan_length")
      intAdapter.toJson(this, value_.planLength)
      name("date_prefix")
      nullableStringAdapter.toJson(this, value_.datePrefix)
      name("assigned_to")
      // The assignee property goes out under assigned_to, the key that fromJson reads into
      // assignedTo, so a written object reads back the same.
      nullableStringAdapter.toJson(this, value_.assignee)
      name("date")
      nullableDateAdapter.toJson(this, value_.date)
      name("autopay_enabled")
      booleanAdapter.toJson(this, value_.isAutopayEnabled)
      name("next_due_amount")
      nullableIntAdapter.toJson(this, value_._nextDueAmount)
      name("id")
      stringAdapter.toJson(this, value_.id)
      name("merchant_name")
      stringAdapter.toJson(this, value_.merchantName)
      name("merchant_ari")
      nullableStringAdapter.toJson(this, value_.merchantAri)
      name("mciInfo")
      nullableMciInfoAdapter.toJson(this, value_.mciInfo)
      name("loan_type")
      // _loanType is written under loan_type, the key that fromJson maps to branch 17.
      nullableStringAdapter.toJson(this, value_._loanType)
      name("presentational_data")
      nullableLoanPresentationalDataAdapter.toJson(this, value_.presentationalData)
      endObject()
    }
  }
}
