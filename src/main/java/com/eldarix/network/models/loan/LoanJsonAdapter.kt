/*
 * Converts between JSON objects and Loan values with Moshi, mapping keys such as "summary",
 * "timeline" or "last_24hour_payment_note" onto Loan constructor parameters. The constructor
 * resolves one delegate adapter per property type from the given Moshi instance, and fromJson and
 * toJson both pass each value through those delegates. fromJson reads keys in any order into
 * locals and records in a bit mask which properties with defaults were present. It then either
 * calls the Loan constructor directly or, when any defaulted key was absent, calls Kotlin's
 * synthetic defaults constructor reflectively and caches it in constructorRef. toJson writes all
 * twenty-one keys in one fixed order.
 */
package com.eldarix.network.models.loan

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.network.models.loan.Loan.AmountInfo
import com.eldarix.network.models.loan.Loan.LoanEvent
import com.eldarix.network.models.loan.Loan.LoanInfo
import com.eldarix.network.models.loan.Loan.LoanPresentationalData
import com.eldarix.network.models.loan.Loan.MciDetails
import com.eldarix.network.models.loan.Loan.PaymentInfo
import com.eldarix.network.models.loan.Loan.VCNDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * All delegate adapters are resolved eagerly in the property initializers below, so a property
 * type Moshi cannot adapt makes construction of this adapter throw rather than the first parse.
 */
public class LoanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Loan>() {
  /**
   * A key's position in this list is the index selectName returns in fromJson, so reordering names
   * means renumbering every when branch; keys not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amounts",
      "autopay_instrument", "autopay_note", "autopay_date", "created", "disclosures",
      "timeline", "summary", "last_24hour_payment_note", "payment", "status", "vcn_details",
      "max_future_pay_date", "mci_details", "loan_type", "credit_card_repayment_enabled",
      "partner_url", "presentational_data", "rewards", "bpp_eligible")

  /**
   * Required properties are read through this adapter too; a JSON null it returns is turned into
   * an error by the ?: throw at each use site, not here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val amountInfoAdapter: JsonAdapter<AmountInfo> =
      moshi.adapter(AmountInfo::class.java, emptySet(), "amountInfo")

  private val nullableInstrumentAdapter: JsonAdapter<Instrument> =
      moshi.adapter(Instrument::class.java, emptySet(), "autopayInstrument")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "autopayNote")

  private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "autopayDate")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdDate")

  /**
   * Reads a JSON object with string values into a Map; disclosures has no mask bit, so a missing
   * key passes null to the constructor.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "disclosures")

  private val listOfLoanEventAdapter: JsonAdapter<List<LoanEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoanEvent::class.java), emptySet(),
      "loanEvents")

  private val loanInfoAdapter: JsonAdapter<LoanInfo> = moshi.adapter(LoanInfo::class.java,
      emptySet(), "loanInfo")

  private val paymentInfoAdapter: JsonAdapter<PaymentInfo> =
      moshi.adapter(PaymentInfo::class.java, emptySet(), "paymentInfo")

  private val nullableVCNDetailsAdapter: JsonAdapter<VCNDetails> =
      moshi.adapter(VCNDetails::class.java, emptySet(), "vcnDetails")

  private val nullableMciDetailsAdapter: JsonAdapter<MciDetails> =
      moshi.adapter(MciDetails::class.java, emptySet(), "mciDetails")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "creditCardRepaymentEnabled")

  private val nullableLoanPresentationalDataAdapter: JsonAdapter<LoanPresentationalData?> =
      moshi.adapter(LoanPresentationalData::class.java, emptySet(), "presentationalData")

  private val nullableLoanRewardsEstimateAdapter: JsonAdapter<LoanRewardsEstimate?> =
      moshi.adapter(LoanRewardsEstimate::class.java, emptySet(), "reward")

  /**
   * Boolean::class.javaObjectType is the boxed java.lang.Boolean, so this property can hold null,
   * unlike booleanAdapter above, which uses the primitive type for a required value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bppEligible")

  @Volatile
  private var constructorRef: Constructor<Loan>? = null

  override public fun fromJson(reader: JsonReader): Loan {
    // Starts with all 32 bits set; reading a defaulted property clears its bit, and a bit still
    // set tells the synthetic constructor to use that parameter's default. Bit positions equal
    // constructor parameter indexes, e.g. autopayNote at index 3 is cleared by 0xfffffff7, which
    // lacks 0x8.
    var mask0 = -1
    var _id: String? = null
    var _amountInfo: AmountInfo? = null
    var _autopayInstrument: Instrument? = null
    var _autopayNote: String? = null
    var _autopayDate: Date? = null
    var _createdDate: Date? = null
    var _disclosures: Map<String, String>? = null
    var _loanEvents: List<LoanEvent>? = null
    var _loanInfo: LoanInfo? = null
    var _recentPaymentNote: String? = null
    var _paymentInfo: PaymentInfo? = null
    var __status: String? = null
    var _vcnDetails: VCNDetails? = null
    var _maxFuturepayDate: Date? = null
    var _mciDetails: MciDetails? = null
    var _loanType: String? = null
    var _creditCardRepaymentEnabled: Boolean? = null
    var _partnerUrl: String? = null
    var _presentationalData: LoanPresentationalData? = null
    var _reward: LoanRewardsEstimate? = null
    var _bppEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped, name and value, so extra fields in the payload do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // Required properties throw on an explicit JSON null here; if the key is absent instead,
        // the missingProperty checks after the loop throw. A repeated key overwrites the earlier
        // value.
        0 -> _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> _amountInfo = amountInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amountInfo", "amounts", reader)
        2 -> {
          _autopayInstrument = nullableInstrumentAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null replaces
          // the default with null instead of keeping it.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          _autopayNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          _autopayDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> _createdDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "created",
            reader)
        // Nullable keys without a mask bit (disclosures, max_future_pay_date, mci_details,
        // loan_type, presentational_data) never touch mask0 and are passed as null when absent.
        6 -> _disclosures = nullableMapOfStringStringAdapter.fromJson(reader)
        7 -> _loanEvents = listOfLoanEventAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loanEvents", "timeline", reader)
        8 -> _loanInfo = loanInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanInfo", "summary",
            reader)
        9 -> {
          _recentPaymentNote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> _paymentInfo = paymentInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentInfo", "payment", reader)
        11 -> __status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_status", "status",
            reader)
        12 -> {
          _vcnDetails = nullableVCNDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> _maxFuturepayDate = nullableDateAdapter.fromJson(reader)
        14 -> _mciDetails = nullableMciDetailsAdapter.fromJson(reader)
        15 -> _loanType = nullableStringAdapter.fromJson(reader)
        16 -> _creditCardRepaymentEnabled = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creditCardRepaymentEnabled", "credit_card_repayment_enabled", reader)
        17 -> {
          _partnerUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> _presentationalData = nullableLoanPresentationalDataAdapter.fromJson(reader)
        19 -> {
          _reward = nullableLoanRewardsEstimateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          _bppEligible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        else -> Unit
      }
    }

    reader.endObject()
    // 0xffe5ede3 is -1 with bits 2, 3, 4, 9, 12, 17, 19 and 20 cleared, the eight defaulted
    // properties; e.g. its low byte 0xe3 is 0xff without bits 2 to 4. Any absent defaulted key
    // leaves its bit set and takes the else branch.
    if (mask0 == 0xffe5ede3.toInt()) {
      // Every defaulted property was read, so the full constructor is called directly
      return Loan(
          id = _id ?: throw Util.missingProperty("id", "id", reader),
          amountInfo = _amountInfo ?: throw Util.missingProperty("amountInfo", "amounts", reader),
          autopayInstrument = _autopayInstrument,
          autopayNote = _autopayNote,
          autopayDate = _autopayDate,
          createdDate = _createdDate ?: throw Util.missingProperty("createdDate", "created", reader),
          disclosures = _disclosures,
          loanEvents = _loanEvents ?: throw Util.missingProperty("loanEvents", "timeline", reader),
          loanInfo = _loanInfo ?: throw Util.missingProperty("loanInfo", "summary", reader),
          recentPaymentNote = _recentPaymentNote,
          paymentInfo = _paymentInfo ?: throw Util.missingProperty("paymentInfo", "payment", reader),
          _status = __status ?: throw Util.missingProperty("_status", "status", reader),
          vcnDetails = _vcnDetails,
          maxFuturepayDate = _maxFuturepayDate,
          mciDetails = _mciDetails,
          _loanType = _loanType,
          creditCardRepaymentEnabled = _creditCardRepaymentEnabled ?: throw
              Util.missingProperty("creditCardRepaymentEnabled", "credit_card_repayment_enabled", reader),
          partnerUrl = _partnerUrl,
          presentationalData = _presentationalData,
          reward = _reward,
          bppEligible = _bppEligible
      )
    } else {
      // Some defaulted properties are missing, so the synthetic defaults constructor is invoked reflectively
      var localConstructor: Constructor<Loan>? = constructorRef
      // The lookup runs only until a constructor has been cached; later calls reuse
      // constructorRef.
      if (localConstructor == null) {
        // The parameter list must match Loan's primary constructor in order and type, followed by
        // the int mask and the marker type Kotlin appends to its defaults constructor; a mismatch
        // makes getDeclaredConstructor throw NoSuchMethodException.
        localConstructor = Loan::class.java.getDeclaredConstructor(
            String::class.java,
            AmountInfo::class.java, //amountInfo
            Instrument::class.java, //autopayInstrument
            String::class.java, //autopayNote
            Date::class.java, //autopayDate
            Date::class.java, //createdDate
            Map::class.java, //disclosures
            List::class.java, //loanEvents
            LoanInfo::class.java, //loanInfo
            String::class.java, //recentPaymentNote
            PaymentInfo::class.java, //paymentInfo
            String::class.java, //_status
            VCNDetails::class.java, //vcnDetails
            Date::class.java, //maxFuturepayDate
            MciDetails::class.java, //mciDetails
            String::class.java, //_loanType
            Boolean::class.java, //creditCardRepaymentEnabled
            String::class.java, //partnerUrl
            LoanPresentationalData::class.java, //presentationalData
            LoanRewardsEstimate::class.java, //reward
            Boolean::class.javaObjectType, //bppEligible
            Int::class.javaPrimitiveType!!, //mask0
            Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        constructorRef = localConstructor
      }
      // 23 slots: the 21 properties at their constructor indexes, then mask0 and the marker
      // argument.
      val arguments = arrayOfNulls<Any?>(23)
      // Required properties have no mask bit, so their absence throws here, before any reflective
      // call is made.
      arguments[0] = _id ?: throw Util.missingProperty("id", "id", reader)
      arguments[1] = _amountInfo ?: throw Util.missingProperty("amountInfo", "amounts", reader)
      arguments[2] = _autopayInstrument
      arguments[3] = _autopayNote
      arguments[4] = _autopayDate
      arguments[5] = _createdDate ?: throw Util.missingProperty("createdDate", "created", reader)
      arguments[6] = _disclosures
      arguments[7] = _loanEvents ?: throw Util.missingProperty("loanEvents", "timeline", reader)
      arguments[8] = _loanInfo ?: throw Util.missingProperty("loanInfo", "summary", reader)
      arguments[9] = _recentPaymentNote
      arguments[10] = _paymentInfo ?: throw Util.missingProperty("paymentInfo", "payment", reader)
      arguments[11] = __status ?: throw Util.missingProperty("_status", "status", reader)
      arguments[12] = _vcnDetails
      arguments[13] = _maxFuturepayDate
      arguments[14] = _mciDetails
      arguments[15] = _loanType
      arguments[16] = _creditCardRepaymentEnabled ?: throw
          Util.missingProperty("creditCardRepaymentEnabled", "credit_card_repayment_enabled", reader)
      arguments[17] = _partnerUrl
      arguments[18] = _presentationalData
      arguments[19] = _reward
      arguments[20] = _bppEligible
      // Passing the mask unchanged lets the synthetic constructor substitute defaults for exactly
      // the parameters whose bits are still set.
      arguments[21] = mask0
      // The marker argument is passed as null; only its type in the signature matters.
      arguments[22] = null
      // newInstance wraps an exception thrown inside the Loan constructor in
      // InvocationTargetException.
      return localConstructor.newInstance(*arguments)
    }
  }

  override public fun toJson(writer: JsonWriter, value_: Loan?) {
    // A top-level null is rejected here, so writing a nullable Loan needs the nullSafe() wrapper,
    // which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; when a nullable property is null, JsonWriter
    // drops the name just written unless serializeNulls is enabled.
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
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length of "GeneratedJsonAdapter(Loan)": 21 plus 4 plus 1 characters.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Loan").append(')') }
}
