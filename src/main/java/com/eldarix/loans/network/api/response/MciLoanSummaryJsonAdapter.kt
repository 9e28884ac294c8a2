/*
 * Converts MciLoanSummary to and from a JSON object whose keys are mostly snake_case, using
 * per-type Moshi adapters that are looked up once when the adapter is built. Reading matches each
 * key against a fixed options table and gathers values in locals. A bit mask records which
 * defaulted constructor parameters actually appeared. If all of them appeared, the primary
 * constructor is called directly; otherwise the Kotlin synthetic defaults constructor is found by
 * reflection, cached in a volatile field and invoked with the mask. Writing emits all twenty-one
 * keys in one fixed order, the same key set that reading accepts.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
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
   * selectName returns the position in this list (0 to 20), which the when branches in fromJson
   * rely on, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "can_pay",
      "payment_progress", "can_show_autopay", "date_info", "is_recharge", "amount", "plan_length",
      "date_prefix", "assigned_to", "date", "autopay_enabled", "next_due_amount", "id",
      "merchant_name", "merchant_ari", "merchant_logo_url", "mciInfo", "loan_type",
      "presentational_data", "servicer")

  /**
   * Shared by every non-null String field (status, id, merchant_name), not only _status; the name
   * argument travels with an empty annotation set, so no qualifier picks a different adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_status")

  /**
   * Reused for all three non-null Boolean fields; the primitive class is requested here, while
   * nullableBooleanAdapter asks for the boxed type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java,
      emptySet(), "isPayable")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(kotlin.Float::class.java,
      emptySet(), "paymentProgress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateInfo")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "isRecharge")

  /**
   * Serves both amount and plan_length.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(kotlin.Int::class.java, emptySet(), "_nextPaymentAmount")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "date")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(), "_nextDueAmount")

  private val nullableMciInfoAdapter: JsonAdapter<MciInfo?> =
      moshi.adapter(MciInfo::class.java, emptySet(), "mciInfo")

  private val nullableLoanPresentationalDataAdapter: JsonAdapter<Loan.LoanPresentationalData?> =
      moshi.adapter(Loan.LoanPresentationalData::class.java, emptySet(), "presentationalData")

  /**
   * Set lazily on the first read that misses a defaulted key; if two threads race, each stores an
   * equivalent Constructor, and later reads reuse it instead of repeating the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MciLoanSummary>? = null

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(MciLoanSummary)": 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("MciLoanSummary").append(')')
  }

  /**
   * Required fields that are absent throw missingProperty after the object ends, while a JSON null
   * for them throws unexpectedNull at once; a duplicated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): MciLoanSummary {
    var _status: String? = null
    var isPayable: Boolean? = null
    var paymentProgress: Float? = null
    var isAutopayable: Boolean? = null
    var dateInfo: String? = null
    var isRecharge: Boolean? = null
    var _nextPaymentAmount: Int? = null
    // A primitive placeholder; if plan_length never arrives, bit 7 stays set and the defaults
    // constructor ignores this 0 in favour of the declared default.
    var planLength: Int = 0
    var datePrefix: String? = null
    var assignee: String? = null
    var date: Date? = null
    var isAutopayEnabled: Boolean? = null
    var _nextDueAmount: Int? = null
    var id: String? = null
    var merchantName: String? = null
    var merchantAri: String? = null
    var merchantLogoUrl: String? = null
    var mciInfo: MciInfo? = null
    var loanType: String? = null
    var presentationalData: Loan.LoanPresentationalData? = null
    var servicer: String? = null
    // Starts with every bit set; each defaulted parameter clears the bit at its constructor
    // position when its key is read, so a remaining set bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The unknown branch skips both the name and its whole value, nested objects included, so
      // extra server keys are tolerated.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The elvis throw rejects an explicit null for a non-null property, naming both the Kotlin
        // property and the JSON key.
        0 -> {
          _status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_status", "status",
              reader)
        }
        1 -> {
          isPayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayable",
              "can_pay", reader)
        }
        2 -> {
          paymentProgress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "paymentProgress", "payment_progress", reader)
        }
        3 -> {
          isAutopayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isAutopayable", "can_show_autopay", reader)
        }
        // The mask 0xffffffef clears bit 4, matching dateInfo's position as the fifth constructor
        // argument; reading even a JSON null here counts as present, so null replaces any default.
        4 -> {
          dateInfo = nullableStringAdapter.fromJson(reader)
          // This field is nullable. Remove default initialization.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // No mask bit is touched for is_recharge, loan_type, presentational_data or servicer, so
        // when those keys are missing the null locals are passed as they are.
        5 -> {
          isRecharge = nullableBooleanAdapter.fromJson(reader)
        }
        6 -> {
          _nextPaymentAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "_nextPaymentAmount", "amount", reader)
        }
        // Clears bit 7, planLength's constructor position; only a real value reaches this line
        // because null throws first.
        7 -> {
          planLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planLength",
              "plan_length", reader)
          // Remove default initialization.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          datePrefix = nullableStringAdapter.fromJson(reader)
          // This field is nullable. Remove default initialization.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          assignee = nullableStringAdapter.fromJson(reader)
          // This field is nullable. Remove default initialization.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          date = nullableDateAdapter.fromJson(reader)
          // This field is nullable. Remove default initialization.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          isAutopayEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isAutopayEnabled", "autopay_enabled", reader)
        }
        // Clears bit 12, the position of _nextDueAmount in the constructor argument list.
        12 -> {
          _nextDueAmount = nullableIntAdapter.fromJson(reader)
          // This field is nullable. Remove default initialization.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        14 -> {
          merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
              "merchant_name", reader)
        }
        15 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          // This field is nullable. Remove default initialization.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          merchantLogoUrl = nullableStringAdapter.fromJson(reader)
          // This field is nullable. Remove default initialization.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          mciInfo = nullableMciInfoAdapter.fromJson(reader)
          // This field is nullable. Remove default initialization.
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        // The value is read into loanType but handed to the constructor parameter _loanType.
        18 -> {
          loanType = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          presentationalData = nullableLoanPresentationalDataAdapter.fromJson(reader)
        }
        20 -> {
          servicer = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xfffc686f is -1 with bits 4, 7, 8, 9, 10, 12, 15, 16 and 17 cleared, the nine defaulted
    // positions; for example, missing only "date" leaves bit 10 set, giving 0xfffc6c6f, which
    // fails this test and takes the reflective branch.
    if (mask0 == 0xfffc686f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MciLoanSummary(
          _status = _status ?: throw Util.missingProperty("_status", "status", reader),
          isPayable = isPayable ?: throw Util.missingProperty("isPayable", "can_pay", reader),
          paymentProgress = paymentProgress ?: throw
              Util.missingProperty("paymentProgress", "payment_progress", reader),
          isAutopayable = isAutopayable ?: throw
              Util.missingProperty("isAutopayable", "can_show_autopay", reader),
          dateInfo = dateInfo,
          isRecharge = isRecharge,
          _nextPaymentAmount = _nextPaymentAmount ?: throw
              Util.missingProperty("_nextPaymentAmount", "amount", reader),
          planLength = planLength,
          datePrefix = datePrefix,
          assignee = assignee,
          date = date,
          isAutopayEnabled = isAutopayEnabled ?: throw
              Util.missingProperty("isAutopayEnabled", "autopay_enabled", reader),
          _nextDueAmount = _nextDueAmount,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          merchantName = merchantName ?: throw
              Util.missingProperty("merchantName", "merchant_name", reader),
          merchantAri = merchantAri,
          merchantLogoUrl = merchantLogoUrl,
          mciInfo = mciInfo,
          _loanType = loanType,
          presentationalData = presentationalData,
          servicer = servicer
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?: MciLoanSummary::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Float::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          Date::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          MciInfo::class.java,
          String::class.java,
          Loan.LoanPresentationalData::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caching here means getDeclaredConstructor runs at most once per adapter instance unless
        // threads race on the first use.
        this.constructorRef = it
      }
      // Argument order must match the parameter types above exactly; the trailing mask0 selects
      // defaults, and null fills the DEFAULT_CONSTRUCTOR_MARKER slot that only marks this
      // overload.
      return localConstructor.newInstance(
          _status ?: throw Util.missingProperty("_status", "status", reader),
          isPayable ?: throw Util.missingProperty("isPayable", "can_pay", reader),
          paymentProgress ?: throw Util.missingProperty("paymentProgress", "payment_progress",
              reader),
          isAutopayable ?: throw Util.missingProperty("isAutopayable", "can_show_autopay", reader),
          dateInfo,
          isRecharge,
          _nextPaymentAmount ?: throw Util.missingProperty("_nextPaymentAmount", "amount", reader),
          planLength,
          datePrefix,
          assignee,
          date,
          isAutopayEnabled ?: throw Util.missingProperty("isAutopayEnabled", "autopay_enabled",
              reader),
          _nextDueAmount,
          id ?: throw Util.missingProperty("id", "id", reader),
          merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
          merchantAri,
          merchantLogoUrl,
          mciInfo,
          loanType,
          presentationalData,
          servicer,
          mask0,
          null
      )
    }
  }

  /**
   * Field names follow the same keys as options, so output read back through fromJson takes the
   * direct-constructor path when every defaulted value was written.
   */
  override fun toJson(writer: JsonWriter, `value`: MciLoanSummary?) {
    // Top-level null is rejected rather than written; nullSafe() wraps the adapter to emit JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value._status)
    writer.name("can_pay")
    booleanAdapter.toJson(writer, value.isPayable)
    writer.name("payment_progress")
    floatAdapter.toJson(writer, value.paymentProgress)
    writer.name("can_show_autopay")
    booleanAdapter.toJson(writer, value.isAutopayable)
    writer.name("date_info")
    // Null properties go through nullable adapters, and Moshi's JsonWriter then drops the name
    // unless serializeNulls is on, so a later read may take the defaults path.
    nullableStringAdapter.toJson(writer, value.dateInfo)
    writer.name("is_recharge")
    nullableBooleanAdapter.toJson(writer, value.isRecharge)
    writer.name("amount")
    intAdapter.toJson(writer, value._nextPaymentAmount)
    writer.name("plan_length")
    intAdapter.toJson(writer, value.planLength)
    writer.name("date_prefix")
    nullableStringAdapter.toJson(writer, value.datePrefix)
    writer.name("assigned_to")
    nullableStringAdapter.toJson(writer, value.assignee)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value.date)
    writer.name("autopay_enabled")
    booleanAdapter.toJson(writer, value.isAutopayEnabled)
    writer.name("next_due_amount")
    nullableIntAdapter.toJson(writer, value._nextDueAmount)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value.merchantName)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value.merchantAri)
    writer.name("merchant_logo_url")
    nullableStringAdapter.toJson(writer, value.merchantLogoUrl)
    writer.name("mciInfo")
    nullableMciInfoAdapter.toJson(writer, value.mciInfo)
    writer.name("loan_type")
    // Written from _loanType under the loan_type key, matching the read side.
    nullableStringAdapter.toJson(writer, value._loanType)
    writer.name("presentational_data")
    nullableLoanPresentationalDataAdapter.toJson(writer, value.presentationalData)
    writer.name("servicer")
    nullableStringAdapter.toJson(writer, value.servicer)
    // Closes the object opened at beginObject; the writer must be at a value position when toJson
    // is called.
    writer.endObject()
  }
}
