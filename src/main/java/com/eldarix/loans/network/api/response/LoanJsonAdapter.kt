/*
 * Converts a Loan to and from its JSON object with Moshi, handing each field to a per-type adapter
 * built once from the supplied Moshi instance. Reading walks the object's keys through a fixed
 * name table and collects the values in local variables. It also records in a bit mask which
 * parameters with default values were present, then builds the Loan by a direct constructor call
 * or, when some defaulted keys are absent, through a reflective defaults constructor cached on the
 * adapter. Writing emits every constructor field under its JSON key, in the same order as the name
 * table.
 */
package com.eldarix.loans.network.api.response

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.virtualcard.network.api.models.VCNDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Required fields (id, amounts, created, timeline, summary, payment, status,
 * credit_card_repayment_enabled) fail the read both when the key is absent and when its value is
 * JSON null; all other fields may be absent or null.
 */
class LoanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Loan>() {
  /**
   * The position of each name is the index selectName returns, and here it also equals the Loan
   * constructor parameter index and the bit used in mask0. The when branches and the mask
   * constants in fromJson both rely on this order, so adding or moving a key means renumbering
   * both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amounts",
      "autopay_instrument", "autopay_note", "autopay_date", "created", "disclosures", "timeline",
      "summary", "last_24hour_payment_note", "payment", "status", "vcn_details",
      "max_future_pay_date", "mci_details", "loan_type", "credit_card_repayment_enabled",
      "partner_url", "presentational_data", "rewards", "bpp_eligible", "active_offers")

  /**
   * Shared by id and status; fromJson also turns a null result into an unexpectedNull error for
   * either key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val amountInfoAdapter: JsonAdapter<Loan.AmountInfo> = moshi.adapter(
      Loan.AmountInfo::class.java, emptySet(), "amountInfo")

  private val nullableInstrumentAdapter: JsonAdapter<Instrument?> = moshi.adapter(
      Instrument::class.java, emptySet(), "autopayInstrument")

  /**
   * Shared by autopay_note, last_24hour_payment_note, loan_type and partner_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "autopayNote")

  /**
   * Shared by autopay_date and max_future_pay_date.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "autopayDate")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdDate")

  /**
   * Built from a parameterized Map<String, String> type so Moshi resolves the adapters for the
   * generic map; the two list adapters below are built the same way.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "disclosures")

  private val listOfLoanEventAdapter: JsonAdapter<List<Loan.LoanEvent>> = moshi.adapter(Types.newParameterizedType(List::class.java, Loan.LoanEvent::class.java), emptySet(),
      "loanEvents")

  private val loanInfoAdapter: JsonAdapter<Loan.LoanInfo> = moshi.adapter(
      Loan.LoanInfo::class.java, emptySet(), "loanInfo")

  private val paymentInfoAdapter: JsonAdapter<Loan.PaymentInfo> = moshi.adapter(
      Loan.PaymentInfo::class.java, emptySet(), "paymentInfo")

  private val nullableVCNDetailsAdapter: JsonAdapter<VCNDetails?> = moshi.adapter(
      VCNDetails::class.java, emptySet(), "vcnDetails")

  private val nullableMciDetailsAdapter: JsonAdapter<Loan.MciDetails?> = moshi.adapter(
      Loan.MciDetails::class.java, emptySet(), "mciDetails")

  /**
   * Boolean::class.java is the primitive boolean type, matching the non-null
   * creditCardRepaymentEnabled parameter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "creditCardRepaymentEnabled")

  private val nullableLoanPresentationalDataAdapter: JsonAdapter<Loan.LoanPresentationalData?> =
      moshi.adapter(Loan.LoanPresentationalData::class.java, emptySet(), "presentationalData")

  private val nullableLoanRewardsEstimateAdapter: JsonAdapter<LoanRewardsEstimate?> =
      moshi.adapter(LoanRewardsEstimate::class.java, emptySet(), "reward")

  /**
   * javaObjectType selects the boxed java.lang.Boolean, which can carry null for the nullable
   * bppEligible parameter; the constructor lookup below uses the same type for that parameter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bppEligible")

  private val nullableListOfActiveLoanOfferDetailsAdapter:
      JsonAdapter<List<ActiveLoanOfferDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ActiveLoanOfferDetails::class.java), emptySet(),
      "activeOffers")

  @Volatile
  private var constructorRef: Constructor<Loan>? = null

  /**
   * Capacity 26 is the exact length of "GeneratedJsonAdapter(Loan)": 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Loan").append(')')
  }

  /**
   * Each local starts null, so a required local that is still null after the loop means its key
   * never appeared; a key repeated in the object overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Loan {
    reader.beginObject()
    var id: String? = null
    var amountInfo: Loan.AmountInfo? = null
    var autopayInstrument: Instrument? = null
    var autopayNote: String? = null
    var autopayDate: Date? = null
    var createdDate: Date? = null
    var disclosures: Map<String, String>? = null
    var loanEvents: List<Loan.LoanEvent>? = null
    var loanInfo: Loan.LoanInfo? = null
    var recentPaymentNote: String? = null
    var paymentInfo: Loan.PaymentInfo? = null
    var status: String? = null
    var vcnDetails: VCNDetails? = null
    var maxFuturepayDate: Date? = null
    var mciDetails: Loan.MciDetails? = null
    var loanType: String? = null
    var creditCardRepaymentEnabled: Boolean? = null
    var partnerUrl: String? = null
    var presentationalData: Loan.LoanPresentationalData? = null
    var reward: LoanRewardsEstimate? = null
    var bppEligible: Boolean? = null
    var activeOffers: List<ActiveLoanOfferDetails>? = null
    // Starts with all 32 bits set. Each defaulted parameter's bit is cleared when its key is read,
    // even if the value is JSON null, so a key that is present with a null value passes null
    // rather than the default. The nine defaulted parameters sit at indices 2, 3, 4, 9, 12, 17,
    // 19, 20 and 21; for example, 0xfffffffb clears bit 2 for autopay_instrument.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here with unexpectedNull, which names both the
        // Kotlin property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amountInfo = amountInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountInfo", "amounts", reader)
        2 -> {
          autopayInstrument = nullableInstrumentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          autopayNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          autopayDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> createdDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "created", reader)
        // disclosures has no default value, so it needs no mask bit, and an absent key just leaves
        // it null; the same holds for max_future_pay_date, mci_details, loan_type and
        // presentational_data.
        6 -> disclosures = nullableMapOfStringStringAdapter.fromJson(reader)
        7 -> loanEvents = listOfLoanEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanEvents", "timeline", reader)
        8 -> loanInfo = loanInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanInfo", "summary", reader)
        9 -> {
          recentPaymentNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> paymentInfo = paymentInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentInfo", "payment", reader)
        // Any string is accepted here; Loan maps it with LoanStatus.fromName, so an unknown value
        // shows up only as a null Loan.status.
        11 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_status", "status", reader)
        12 -> {
          vcnDetails = nullableVCNDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> maxFuturepayDate = nullableDateAdapter.fromJson(reader)
        14 -> mciDetails = nullableMciDetailsAdapter.fromJson(reader)
        15 -> loanType = nullableStringAdapter.fromJson(reader)
        16 -> creditCardRepaymentEnabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("creditCardRepaymentEnabled",
                "credit_card_repayment_enabled", reader)
        17 -> {
          partnerUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> presentationalData = nullableLoanPresentationalDataAdapter.fromJson(reader)
        19 -> {
          reward = nullableLoanRewardsEstimateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          bppEligible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          activeOffers = nullableListOfActiveLoanOfferDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards both the key and its whole value, including
          // nested objects or arrays, so keys that are not in options do not break the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc5ede3 is -1 with bits 2, 3, 4, 9, 12, 17, 19, 20 and 21 cleared, so it matches only
    // when every defaulted key appeared. If, for example, partner_url is absent, bit 17 stays set
    // and the reflective path runs instead.
    if (mask0 == 0xffc5ede3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Loan(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          amountInfo = amountInfo ?: throw Util.missingProperty("amountInfo", "amounts", reader),
          autopayInstrument = autopayInstrument,
          autopayNote = autopayNote,
          autopayDate = autopayDate,
          createdDate = createdDate ?: throw Util.missingProperty("createdDate", "created",
              reader),
          disclosures = disclosures,
          loanEvents = loanEvents ?: throw Util.missingProperty("loanEvents", "timeline", reader),
          loanInfo = loanInfo ?: throw Util.missingProperty("loanInfo", "summary", reader),
          recentPaymentNote = recentPaymentNote,
          paymentInfo = paymentInfo ?: throw Util.missingProperty("paymentInfo", "payment", reader),
          _status = status ?: throw Util.missingProperty("_status", "status", reader),
          vcnDetails = vcnDetails,
          maxFuturepayDate = maxFuturepayDate,
          mciDetails = mciDetails,
          _loanType = loanType,
          creditCardRepaymentEnabled = creditCardRepaymentEnabled
              ?: throw Util.missingProperty("creditCardRepaymentEnabled",
                  "credit_card_repayment_enabled", reader),
          partnerUrl = partnerUrl,
          presentationalData = presentationalData,
          reward = reward,
          bppEligible = bppEligible,
          activeOffers = activeOffers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Loan> = this.constructorRef
          ?: Loan::class.java.getDeclaredConstructor(String::class.java, Loan.AmountInfo::class.java,
          Instrument::class.java, String::class.java, Date::class.java, Date::class.java, Map::class.java,
          List::class.java, Loan.LoanInfo::class.java, String::class.java, Loan.PaymentInfo::class.java,
          String::class.java, VCNDetails::class.java, Date::class.java, Loan.MciDetails::class.java,
          String::class.java, Boolean::class.java, String::class.java,
          Loan.LoanPresentationalData::class.java, LoanRewardsEstimate::class.java, Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the constructor so later reads skip the lookup. Its parameter types mirror
          // Loan's declared parameters, followed by the int mask and the marker type that Kotlin
          // appends to its defaults constructor.
          this.constructorRef = it
        }
      // mask0 is passed as it stands: the defaults constructor uses the declared default for each
      // defaulted parameter whose bit is still set and the supplied value where the bit is
      // cleared. Required values are checked while the arguments are evaluated, so a missing one
      // raises missingProperty before the constructor is called.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          amountInfo ?: throw Util.missingProperty("amountInfo", "amounts", reader),
          autopayInstrument,
          autopayNote,
          autopayDate,
          createdDate ?: throw Util.missingProperty("createdDate", "created", reader),
          disclosures,
          loanEvents ?: throw Util.missingProperty("loanEvents", "timeline", reader),
          loanInfo ?: throw Util.missingProperty("loanInfo", "summary", reader),
          recentPaymentNote,
          paymentInfo ?: throw Util.missingProperty("paymentInfo", "payment", reader),
          status ?: throw Util.missingProperty("_status", "status", reader),
          vcnDetails,
          maxFuturepayDate,
          mciDetails,
          loanType,
          creditCardRepaymentEnabled ?: throw Util.missingProperty("creditCardRepaymentEnabled",
              "credit_card_repayment_enabled", reader),
          partnerUrl,
          presentationalData,
          reward,
          bppEligible,
          activeOffers,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null Loan is rejected rather than written as JSON null; wrapping this adapter with
   * nullSafe() allows null.
   */
  override fun toJson(writer: JsonWriter, value_: Loan?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every constructor field is written, nullable ones included; whether null-valued keys appear
    // in the output depends on the writer's serializeNulls setting. Derived Loan properties such
    // as status, loanType and the state flags are not written, so reading the output back rebuilds
    // them from _status and _loanType.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amounts")
    amountInfoAdapter.toJson(writer, value_.amountInfo)
    writer.name("autopay_instrument")
    nullableInstrumentAdapter.toJson(writer, value_.autopayInstrument)
    writer.name("autopay_note")
    nullableStringAdapter.toJson(writer, value_.autopayNote)
    writer.name("autopay_date")
    nullableDateAdapter.toJson(writer, value_.autopayDate)
    writer.name("created")
    dateAdapter.toJson(writer, value_.createdDate)
    writer.name("disclosures")
    nullableMapOfStringStringAdapter.toJson(writer, value_.disclosures)
    writer.name("timeline")
    listOfLoanEventAdapter.toJson(writer, value_.loanEvents)
    writer.name("summary")
    loanInfoAdapter.toJson(writer, value_.loanInfo)
    writer.name("last_24hour_payment_note")
    nullableStringAdapter.toJson(writer, value_.recentPaymentNote)
    writer.name("payment")
    paymentInfoAdapter.toJson(writer, value_.paymentInfo)
    writer.name("status")
    // Writes the raw _status string that was read, not the mapped LoanStatus.
    stringAdapter.toJson(writer, value_._status)
    writer.name("vcn_details")
    nullableVCNDetailsAdapter.toJson(writer, value_.vcnDetails)
    writer.name("max_future_pay_date")
    nullableDateAdapter.toJson(writer, value_.maxFuturepayDate)
    writer.name("mci_details")
    nullableMciDetailsAdapter.toJson(writer, value_.mciDetails)
    writer.name("loan_type")
    nullableStringAdapter.toJson(writer, value_._loanType)
    writer.name("credit_card_repayment_enabled")
    booleanAdapter.toJson(writer, value_.creditCardRepaymentEnabled)
    writer.name("partner_url")
    nullableStringAdapter.toJson(writer, value_.partnerUrl)
    writer.name("presentational_data")
    nullableLoanPresentationalDataAdapter.toJson(writer, value_.presentationalData)
    writer.name("rewards")
    nullableLoanRewardsEstimateAdapter.toJson(writer, value_.reward)
    writer.name("bpp_eligible")
    nullableBooleanAdapter.toJson(writer, value_.bppEligible)
    writer.name("active_offers")
    nullableListOfActiveLoanOfferDetailsAdapter.toJson(writer, value_.activeOffers)
    writer.endObject()
  }
}
