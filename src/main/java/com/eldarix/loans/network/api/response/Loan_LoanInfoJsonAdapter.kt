/*
 * Converts between the JSON object of a loan and Loan.LoanInfo using Moshi. fromJson reads keys in
 * any order into nullable locals and fails on a missing or null required value. It records in an
 * int mask which of five constructor parameters (assigned_to, date, date_info, date_prefix,
 * plan_length) were actually read. When all five were read it calls the constructor directly;
 * otherwise it calls the synthetic defaults constructor through reflection and caches it. toJson
 * writes every property back under the same key names.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class Loan_LoanInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Loan.LoanInfo>() {
  /**
   * selectName returns the position of the matched key in this list, or -1 for any other key, so
   * the order here must match the when branches 0 to 15 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assigned_to", "date",
  "date_info", "date_prefix", "description", "can_show_autopay", "autopay_enabled", "can_pay",
  "is_recharge", "amount", "merchant_name", "payment_progress", "status", "plan_length",
  "user_label", "servicer")

  /**
   * One adapter serves all four nullable string keys: assigned_to, date_info, date_prefix and
   * servicer.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "assignee")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "date")

  /**
   * Used for the required string keys; it returns null for a JSON null, which fromJson turns into
   * an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAutopayable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_amount")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "paymentProgress")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "planLength")


  /**
   * Holds the reflective defaults constructor after its first lookup so later partial objects skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<Loan.LoanInfo>? = null

  override fun fromJson(reader: JsonReader): Loan.LoanInfo {
    // Every local starts null so that a key absent from the JSON can be told apart after the loop;
    // if a key appears twice, the last value wins.
    var assignee: String? = null
    var date: Date? = null
    var dateInfo: String? = null
    var datePrefix: String? = null
    var description: String? = null
    var isAutopayable: Boolean? = null
    var isAutopayEnabled: Boolean? = null
    var isPayable: Boolean? = null
    var isRecharge: Boolean? = null
    var _amount: Int? = null
    var merchantName: String? = null
    var paymentProgress: Float? = null
    var _status: String? = null
    // planLength is a primitive, so it cannot be null; 0 is only a placeholder, and absence is
    // tracked by bit 13 of mask instead.
    var planLength: Int = 0
    var userLabel: String? = null
    var servicer: String? = null
    // All bits start set; a bit is cleared when the key for the constructor parameter at that
    // position is read. Only positions 0 to 3 and 13 are tracked.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          assignee = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          date = nullableDateAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          dateInfo = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          datePrefix = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        // An explicit JSON null for a required key fails here at once; a key that is simply absent
        // is caught after the loop by missingProperty.
        4 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        5 -> {
          isAutopayable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isAutopayable", "can_show_autopay", reader)
        }
        6 -> {
          isAutopayEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isAutopayEnabled", "autopay_enabled", reader)
        }
        7 -> {
          isPayable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isPayable", "can_pay", reader)
        }
        8 -> {
          isRecharge = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isRecharge", "is_recharge", reader)
        }
        // amount is not tracked in mask, so an absent key and a JSON null both leave _amount null.
        9 -> _amount = nullableIntAdapter.fromJson(reader)
        10 -> {
          merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "merchantName", "merchant_name", reader)
        }
        11 -> {
          paymentProgress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "paymentProgress", "payment_progress", reader)
        }
        12 -> {
          _status = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("_status", "status", reader)
        }
        13 -> {
          planLength = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("planLength", "plan_length", reader)
          // 0x2000 is bit 13, matching planLength's position as the fourteenth constructor
          // parameter.
          mask = mask and (0x2000.inv())
        }
        14 -> {
          userLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLabel",
              "user_label", reader)
        }
        15 -> {
          servicer = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // An unknown key needs both its name and its value skipped, otherwise the reader would
          // stop on the unread value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2, 4, 8 and 0x2000 from -1 gives -1 - 8207 = -8208, so this branch runs
    // only when all five tracked keys were present.
    if (mask == -8208) {
      // All parameters present.
      return Loan.LoanInfo(
        assignee = assignee,
        date = date,
        dateInfo = dateInfo,
        datePrefix = datePrefix,
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        isAutopayable = isAutopayable ?: throw Util.missingProperty("isAutopayable",
            "can_show_autopay", reader),
        isAutopayEnabled = isAutopayEnabled ?: throw Util.missingProperty("isAutopayEnabled",
            "autopay_enabled", reader),
        isPayable = isPayable ?: throw Util.missingProperty("isPayable", "can_pay", reader),
        isRecharge = isRecharge ?: throw Util.missingProperty("isRecharge", "is_recharge", reader),
        _amount = _amount,
        merchantName = merchantName
            ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        paymentProgress = paymentProgress
            ?: throw Util.missingProperty("paymentProgress", "payment_progress", reader),
        _status = _status ?: throw Util.missingProperty("_status", "status", reader),
        planLength = planLength,
        userLabel = userLabel ?: throw Util.missingProperty("userLabel", "user_label", reader),
        servicer = servicer
      )
    } else {
      // The signature is the 16 constructor parameters followed by the int mask and the marker
      // type. The defaults constructor uses a parameter's default wherever its mask bit is still
      // set. For example, without plan_length, bit 13 stays set and the placeholder 0 is ignored.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Loan.LoanInfo> = this.constructorRef ?:
          Loan.LoanInfo::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
              String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaObjectType, String::class.java, Float::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Reflectively invoke the synthetic defaults constructor.
      this.constructorRef = localConstructor
      // Arguments must follow the declared parameter order exactly; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          assignee,
          date,
          dateInfo,
          datePrefix,
          description ?: throw Util.missingProperty("description", "description", reader),
          isAutopayable ?: throw Util.missingProperty("isAutopayable", "can_show_autopay", reader),
          isAutopayEnabled ?: throw Util.missingProperty("isAutopayEnabled", "autopay_enabled",
              reader),
          isPayable ?: throw Util.missingProperty("isPayable", "can_pay", reader),
          isRecharge ?: throw Util.missingProperty("isRecharge", "is_recharge", reader),
          _amount,
          merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
          paymentProgress ?: throw Util.missingProperty("paymentProgress", "payment_progress",
              reader),
          _status ?: throw Util.missingProperty("_status", "status", reader),
          planLength,
          userLabel ?: throw Util.missingProperty("userLabel", "user_label", reader),
          servicer,
          mask,
          null)
    }
  }

  /**
   * Every property is written, in the same key order as options, using the same adapters fromJson
   * reads with, so written output carries all required keys.
   */
  override fun toJson(writer: JsonWriter, value_: Loan.LoanInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assigned_to")
    nullableStringAdapter.toJson(writer, value_.assignee)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.name("date_info")
    nullableStringAdapter.toJson(writer, value_.dateInfo)
    writer.name("date_prefix")
    nullableStringAdapter.toJson(writer, value_.datePrefix)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("can_show_autopay")
    booleanAdapter.toJson(writer, value_.isAutopayable)
    writer.name("autopay_enabled")
    booleanAdapter.toJson(writer, value_.isAutopayEnabled)
    writer.name("can_pay")
    booleanAdapter.toJson(writer, value_.isPayable)
    writer.name("is_recharge")
    booleanAdapter.toJson(writer, value_.isRecharge)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_._amount)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("payment_progress")
    floatAdapter.toJson(writer, value_.paymentProgress)
    writer.name("status")
    stringAdapter.toJson(writer, value_._status)
    writer.name("plan_length")
    intAdapter.toJson(writer, value_.planLength)
    writer.name("user_label")
    stringAdapter.toJson(writer, value_.userLabel)
    writer.name("servicer")
    nullableStringAdapter.toJson(writer, value_.servicer)
    writer.endObject()
  }

  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(Loan.LoanInfo)".
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("Loan.LoanInfo").append(')')
  }
}
