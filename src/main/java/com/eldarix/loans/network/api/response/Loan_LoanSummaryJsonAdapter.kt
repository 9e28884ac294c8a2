/*
 * Converts a loan summary between its JSON object form and Loan.LoanSummary, matching each key to
 * one constructor parameter. Building the adapter fetches one delegate per value type and
 * nullability from the given Moshi, and fromJson and toJson share these with the key table.
 * Reading puts each field into a local, fails on null or absent required values, and records in a
 * bitmask which defaulted parameters appeared. That mask picks either the plain constructor or a
 * defaults constructor that is found by reflection once and then cached. Writing emits all thirty
 * keys in table order.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.virtualcard.network.api.models.VCNDetails
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * [JsonAdapter] for [Loan.LoanSummary].
 */
internal class Loan_LoanSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Loan.LoanSummary>() {
  /**
   * Key table for selectName: a key's position here is its branch number in fromJson, so
   * inserting, removing or reordering entries changes every later branch and must be mirrored
   * there. Keys are matched exactly as written, and they mix styles, e.g. "can_pay" beside
   * "vcnDetails".
   */
  private val options = JsonReader.Options.of(
    "status",
    "can_pay",
    "payment_progress",
    "can_show_autopay",
    "date_info",
    "autopay_date",
    "is_recharge",
    "amount",
    "plan_length",
    "date_prefix",
    "assigned_to",
    "date",
    "autopay_enabled",
    "next_due_amount",
    "id",
    "merchant_name",
    "merchant_ari",
    "merchant_logo_url",
    "mci_details",
    "loan_type",
    "user_label",
    "presentational_data",
    "platform",
    "bpp_eligible",
    "vcnDetails",
    "amountInfo",
    "isLoadVcnSuccess",
    "description",
    "servicer",
    "active_offers"
  )

  /**
   * Delegates are resolved once per adapter instance and used for both reading and writing. Each
   * delegate serves every property of its type and nullability; this one serves status, id,
   * merchant_name, user_label and description. The name string passed with each lookup is the
   * first property that delegate serves.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "_status",
    "adapter(...)"
  )
  /**
   * Primitive boolean delegate for can_pay, can_show_autopay, autopay_enabled and
   * isLoadVcnSuccess; a JSON null for any of them makes fromJson throw.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(
    moshi,
    Boolean::class.javaPrimitiveType,
    "isPayable",
    "adapter(...)"
  )
  /**
   * Serves only payment_progress, which is a required, non-null float.
   */
  private val floatAdapter: JsonAdapter<Float> = MoshiAdapterLookup.adapterFor(
    moshi,
    Float::class.javaPrimitiveType,
    "paymentProgress",
    "adapter(...)"
  )
  /**
   * Serves the eight optional string keys, from date_info to servicer; a JSON null simply yields a
   * null local.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "dateInfo",
    "adapter(...)"
  )
  /**
   * Shared by autopay_date and date, both of which may be null.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
    MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "autopayDate", "adapter(...)")
  /**
   * Boxed Boolean so that is_recharge and bpp_eligible can hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "isRecharge", "adapter(...)")
  /**
   * Primitive int delegate for amount and plan_length; null is rejected for both.
   */
  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType, "_nextPaymentAmount", "adapter(...)")
  /**
   * Boxed Int for next_due_amount, which may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "_nextDueAmount", "adapter(...)")
  private val nullableMciDetailsAdapter: JsonAdapter<Loan.MciDetails?> =
    MoshiAdapterLookup.adapterFor(moshi, Loan.MciDetails::class.java, "mciDetails", "adapter(...)")
  private val nullableLoanPresentationalDataAdapter: JsonAdapter<Loan.LoanPresentationalData?> =
    MoshiAdapterLookup.adapterFor(
      moshi,
      Loan.LoanPresentationalData::class.java,
      "presentationalData",
      "adapter(...)"
    )
  private val nullableVCNDetailsAdapter: JsonAdapter<VCNDetails?> =
    MoshiAdapterLookup.adapterFor(moshi, VCNDetails::class.java, "vcnDetails", "adapter(...)")
  private val nullableAmountInfoAdapter: JsonAdapter<Loan.AmountInfo?> =
    MoshiAdapterLookup.adapterFor(moshi, Loan.AmountInfo::class.java, "amountInfo", "adapter(...)")
  /**
   * Built from the parameterized type List<ActiveLoanOfferSummary>, so the element type is kept
   * for reading active_offers. It is resolved through AdapterResolver instead of the lookup used
   * above.
   */
  private val nullableListOfActiveLoanOfferSummaryAdapter: JsonAdapter<List<ActiveLoanOfferSummary>?> =
    AdapterResolver.resolveAdapter(
      moshi,
      Types.newParameterizedType(List::class.java, ActiveLoanOfferSummary::class.java),
      "activeOffers",
      "adapter(...)"
    )

  @Volatile
  private var constructorRef: Constructor<Loan.LoanSummary>? = null

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(
      38,
      "GeneratedJsonAdapter(Loan.LoanSummary)",
      "toString(...)"
    )
  }

  /**
   * Walks one JSON object into locals, then builds the summary. An explicit null for a required
   * key throws JsonDataException at once, while an absent required key throws after the loop.
   * Unknown keys are skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Loan.LoanSummary {
    // Locals start null so that absence can be detected after the loop. planLength and
    // isLoadVcnSuccess start at 0 and false only to fill primitive slots, and those values are
    // ignored whenever their mask bit stays set.
    var _status: String? = null
    var isPayable: Boolean? = null
    var paymentProgress: Float? = null
    var isAutopayable: Boolean? = null
    var dateInfo: String? = null
    var autopayDate: Date? = null
    var isRecharge: Boolean? = null
    var _nextPaymentAmount: Int? = null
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
    var mciDetails: Loan.MciDetails? = null
    var _loanType: String? = null
    var userLabel: String? = null
    var presentationalData: Loan.LoanPresentationalData? = null
    var platform: String? = null
    var bppEligible: Boolean? = null
    var vcnDetails: VCNDetails? = null
    var amountInfo: Loan.AmountInfo? = null
    var isLoadVcnSuccess: Boolean = false
    var description: String? = null
    var servicer: String? = null
    var activeOffers: List<ActiveLoanOfferSummary>? = null
    // Bit i stands for constructor parameter i, and all bits start set. Reading a key that has a
    // default clears its bit; e.g. "plan_length" is parameter 8, so it clears bit 8 with
    // 0xfffffeff. A bit still set after the loop tells the defaults constructor to use the
    // declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required key: JSON null is rejected here, naming both the property and the JSON key.
        // There is no mask bit because the key has no default.
        0 -> _status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "_status",
          "status",
          reader
        )
        1 -> isPayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isPayable",
          "can_pay",
          reader
        )
        2 -> paymentProgress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "paymentProgress",
          "payment_progress",
          reader
        )
        3 -> isAutopayable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isAutopayable",
          "can_show_autopay",
          reader
        )
        4 -> {
          dateInfo = nullableStringAdapter.fromJson(reader)
          // Clears bit 4, the position of dateInfo. The bit is cleared even when the value is
          // null, so an explicit "date_info": null passes null rather than the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          autopayDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // is_recharge has no mask bit, so an absent key and a JSON null both pass null to the
        // constructor.
        6 -> isRecharge = nullableBooleanAdapter.fromJson(reader)
        7 -> _nextPaymentAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "_nextPaymentAmount",
          "amount",
          reader
        )
        8 -> {
          planLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "planLength",
            "plan_length",
            reader
          )
          // The bit is cleared only after the null check, so a rejected null never counts as
          // present.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          datePrefix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          assignee = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          date = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        // Required like can_pay, even though the flag sits among the defaulted fields.
        12 -> isAutopayEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "isAutopayEnabled",
          "autopay_enabled",
          reader
        )
        13 -> {
          // Bit 13 marks next_due_amount as present; a JSON null here also overrides the default.
          _nextDueAmount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id",
          "id",
          reader
        )
        15 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "merchantName",
          "merchant_name",
          reader
        )
        16 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        // Like loan_type, platform and servicer, this key has no mask bit, so null is passed when
        // the key is missing.
        17 -> merchantLogoUrl = nullableStringAdapter.fromJson(reader)
        18 -> {
          mciDetails = nullableMciDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> _loanType = nullableStringAdapter.fromJson(reader)
        20 -> userLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "userLabel",
          "user_label",
          reader
        )
        21 -> presentationalData = nullableLoanPresentationalDataAdapter.fromJson(reader)
        22 -> platform = nullableStringAdapter.fromJson(reader)
        23 -> {
          bppEligible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          vcnDetails = nullableVCNDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          amountInfo = nullableAmountInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          // This read may not be null, but the key may be absent; bit 26 then stays set and the
          // declared default replaces the false placeholder.
          isLoadVcnSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isLoadVcnSuccess",
            "isLoadVcnSuccess",
            reader
          )
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          // Same rule for description: absence is allowed through bit 27, but a JSON null throws.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description",
            "description",
            reader
          )
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> servicer = nullableStringAdapter.fromJson(reader)
        29 -> {
          activeOffers = nullableListOfActiveLoanOfferSummaryAdapter.fromJson(reader)
          // Bit 29 is the last defaulted slot; bit 28, servicer, is never cleared.
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -797257521 equals -1 with exactly the fifteen defaulted bits cleared (4, 5, 8–11, 13, 16,
    // 18, 23–27, 29), meaning every defaulted key appeared. Any other value sends the read to the
    // defaults constructor; e.g. omitting only "plan_length" leaves bit 8 set, giving -797257265.
    return if (mask0 != -797257521) {
      // Some defaulted properties were absent; use the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Loan.LoanSummary> = this.constructorRef
        ?: Loan.LoanSummary::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Float::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Date::class.java,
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
          Loan.MciDetails::class.java,
          String::class.java,
          String::class.java,
          Loan.LoanPresentationalData::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          VCNDetails::class.java,
          Loan.AmountInfo::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          List::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The reflective signature is the thirty parameters, then an int mask and the
      // DEFAULT_CONSTRUCTOR_MARKER type. The call passes every local, the mask and a null marker.
      // Required locals are still checked here, so a missing "id" throws before the object is
      // built.
      localConstructor.newInstance(
        _status ?: throw Util.missingProperty(
          "_status",
          "status",
          reader
        ),
        isPayable ?: throw Util.missingProperty(
          "isPayable",
          "can_pay",
          reader
        ),
        paymentProgress ?: throw Util.missingProperty(
          "paymentProgress",
          "payment_progress",
          reader
        ),
        isAutopayable ?: throw Util.missingProperty(
          "isAutopayable",
          "can_show_autopay",
          reader
        ),
        dateInfo,
        autopayDate,
        isRecharge,
        _nextPaymentAmount ?: throw Util.missingProperty(
          "_nextPaymentAmount",
          "amount",
          reader
        ),
        planLength,
        datePrefix,
        assignee,
        date,
        isAutopayEnabled ?: throw Util.missingProperty(
          "isAutopayEnabled",
          "autopay_enabled",
          reader
        ),
        _nextDueAmount,
        id ?: throw Util.missingProperty(
          "id",
          "id",
          reader
        ),
        merchantName ?: throw Util.missingProperty(
          "merchantName",
          "merchant_name",
          reader
        ),
        merchantAri,
        merchantLogoUrl,
        mciDetails,
        _loanType,
        userLabel ?: throw Util.missingProperty(
          "userLabel",
          "user_label",
          reader
        ),
        presentationalData,
        platform,
        bppEligible,
        vcnDetails,
        amountInfo,
        isLoadVcnSuccess,
        description,
        servicer,
        activeOffers,
        mask0,
        null
      )
    } else {
      // Only reached when every defaulted key appeared. Because bit 27 must then be cleared,
      // description was read through the non-null path, and the cast cannot meet null.
      Loan.LoanSummary(
        _status = _status ?: throw Util.missingProperty(
          "_status",
          "status",
          reader
        ),
        isPayable = isPayable ?: throw Util.missingProperty(
          "isPayable",
          "can_pay",
          reader
        ),
        paymentProgress = paymentProgress ?: throw Util.missingProperty(
          "paymentProgress",
          "payment_progress",
          reader
        ),
        isAutopayable = isAutopayable ?: throw Util.missingProperty(
          "isAutopayable",
          "can_show_autopay",
          reader
        ),
        dateInfo = dateInfo,
        autopayDate = autopayDate,
        isRecharge = isRecharge,
        _nextPaymentAmount = _nextPaymentAmount ?: throw Util.missingProperty(
          "_nextPaymentAmount",
          "amount",
          reader
        ),
        planLength = planLength,
        datePrefix = datePrefix,
        assignee = assignee,
        date = date,
        isAutopayEnabled = isAutopayEnabled ?: throw Util.missingProperty(
          "isAutopayEnabled",
          "autopay_enabled",
          reader
        ),
        _nextDueAmount = _nextDueAmount,
        id = id ?: throw Util.missingProperty(
          "id",
          "id",
          reader
        ),
        merchantName = merchantName ?: throw Util.missingProperty(
          "merchantName",
          "merchant_name",
          reader
        ),
        merchantAri = merchantAri,
        merchantLogoUrl = merchantLogoUrl,
        mciDetails = mciDetails,
        _loanType = _loanType,
        userLabel = userLabel ?: throw Util.missingProperty(
          "userLabel",
          "user_label",
          reader
        ),
        presentationalData = presentationalData,
        platform = platform,
        bppEligible = bppEligible,
        vcnDetails = vcnDetails,
        amountInfo = amountInfo,
        isLoadVcnSuccess = isLoadVcnSuccess,
        description = description as String,
        servicer = servicer,
        activeOffers = activeOffers
      )
    }
  }

  /**
   * Writing requires a non-null value; a null value throws NullPointerException unless the adapter
   * is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Loan.LoanSummary?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    // Every property is written in key-table order under the same names fromJson reads, so output
    // can be read back by this adapter.
    writer.name("status")
    stringAdapter.toJson(writer, value_._status)
    writer.name("can_pay")
    booleanAdapter.toJson(writer, value_.isPayable)
    writer.name("payment_progress")
    floatAdapter.toJson(writer, value_.paymentProgress)
    writer.name("can_show_autopay")
    booleanAdapter.toJson(writer, value_.isAutopayable)
    writer.name("date_info")
    nullableStringAdapter.toJson(writer, value_.dateInfo)
    writer.name("autopay_date")
    nullableDateAdapter.toJson(writer, value_.autopayDate)
    writer.name("is_recharge")
    nullableBooleanAdapter.toJson(writer, value_.isRecharge)
    writer.name("amount")
    intAdapter.toJson(writer, value_._nextPaymentAmount)
    writer.name("plan_length")
    intAdapter.toJson(writer, value_.planLength)
    writer.name("date_prefix")
    nullableStringAdapter.toJson(writer, value_.datePrefix)
    writer.name("assigned_to")
    nullableStringAdapter.toJson(writer, value_.assignee)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.name("autopay_enabled")
    booleanAdapter.toJson(writer, value_.isAutopayEnabled)
    writer.name("next_due_amount")
    nullableIntAdapter.toJson(writer, value_._nextDueAmount)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("merchant_logo_url")
    nullableStringAdapter.toJson(writer, value_.merchantLogoUrl)
    writer.name("mci_details")
    nullableMciDetailsAdapter.toJson(writer, value_.mciDetails)
    writer.name("loan_type")
    nullableStringAdapter.toJson(writer, value_._loanType)
    writer.name("user_label")
    stringAdapter.toJson(writer, value_.userLabel)
    writer.name("presentational_data")
    nullableLoanPresentationalDataAdapter.toJson(writer, value_.presentationalData)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("bpp_eligible")
    nullableBooleanAdapter.toJson(writer, value_.bppEligible)
    writer.name("vcnDetails")
    nullableVCNDetailsAdapter.toJson(writer, value_.vcnDetails)
    writer.name("amountInfo")
    nullableAmountInfoAdapter.toJson(writer, value_.amountInfo)
    writer.name("isLoadVcnSuccess")
    booleanAdapter.toJson(writer, value_.isLoadVcnSuccess)
    writer.name("description")
    // description goes through the non-null string delegate, matching how fromJson reads it.
    stringAdapter.toJson(writer, value_.description)
    writer.name("servicer")
    nullableStringAdapter.toJson(writer, value_.servicer)
    writer.name("active_offers")
    nullableListOfActiveLoanOfferSummaryAdapter.toJson(writer, value_.activeOffers)
    writer.endObject()
  }
}
