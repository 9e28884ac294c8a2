/*
 * Converts Loan.LoanSummary objects to and from JSON objects whose snake_case keys are listed in
 * options. fromJson reads the object once and sends each known key, by its options index, to one
 * of the shared per-type adapters. It keeps each value in a local and records in a bit mask which
 * defaulted fields it saw. If every defaulted field was present, it calls the primary constructor
 * directly; otherwise it calls the Kotlin defaults constructor, cached in constructorRef, with the
 * mask. toJson writes all 23 keys in the same order, reading each value from the object's
 * properties.
 */
package com.eldarix.network.models.loan

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Adapter for [Loan.LoanSummary] to read/write JSON
 */
class Loan_LoanSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Loan.LoanSummary>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it, so inserting or reordering a name shifts every later branch onto
     * the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
        "mci_details",
        "loan_type",
        "user_label",
        "presentational_data",
        "platform",
        "bpp_eligible"
    )

    /**
     * Each adapter is created once, in the constructor, and reused for every field of that type:
     * stringAdapter alone serves status, id, merchant_name and user_label.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "_status",
            "moshi.adapter(String::cl\u2026tySet(),\n      \"_status\")")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "isPayable",
            "moshi.adapter(Boolean::c\u2026Set(),\n      \"isPayable\")")

    private val floatAdapter: JsonAdapter<Float> =
        MoshiAdapterLookup.adapterFor(moshi, Float::class.java, "paymentProgress",
            "moshi.adapter(Float::cla\u2026\n      \"paymentProgress\")")

    /**
     * The nullable variants accept JSON null and pass it through, while the non-null adapters
     * above are paired in fromJson with explicit null checks that throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "dateInfo",
            "moshi.adapter(String::cl\u2026  emptySet(), \"dateInfo\")")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "autopayDate",
            "moshi.adapter(Date::clas\u2026t(),\n      \"autopayDate\")")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held; the primitive
     * booleanAdapter above is used only for required flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "isRecharge",
            "moshi.adapter(Boolean::c\u2026emptySet(), \"isRecharge\")")

    private val intAdapter: JsonAdapter<Int> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "_nextPaymentAmount",
            "moshi.adapter(Int::class\u2026    \"_nextPaymentAmount\")")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "_nextDueAmount",
            "moshi.adapter(Int::class\u2026ySet(), \"_nextDueAmount\")")

    private val nullableMciDetailsAdapter: JsonAdapter<Loan.MciDetails?> =
        MoshiAdapterLookup.adapterFor(moshi, Loan.MciDetails::class.java, "mciDetails",
            "moshi.adapter(Loan.MciDe\u2026emptySet(), \"mciDetails\")")

    private val nullableLoanPresentationalDataAdapter: JsonAdapter<Loan.LoanPresentationalData?> =
        MoshiAdapterLookup.adapterFor(moshi, Loan.LoanPresentationalData::class.java, "presentationalData",
            "moshi.adapter(Loan.LoanP\u2026(), \"presentationalData\")")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race, both may look it up, and the last write simply replaces the first.
     */
    @Volatile
    private var constructorRef: Constructor<Loan.LoanSummary>? = null

    /**
     * Builds a LoanSummary from one JSON object; keys may arrive in any order, and a key repeated
     * in the input overwrites the earlier value because each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Loan.LoanSummary {
        // Starts with all 32 bits set, meaning "use the default" for every parameter; each branch
        // for a field with a default clears the bit at that parameter's position, e.g. date_info
        // (index 4) clears 0x10.
        var localMask = -1
        // Read once into a local so that the null check and the later use see the same reference
        // even if another thread writes constructorRef meanwhile.
        var localConstructor = constructorRef

        var _status: kotlin.String? = null
        var isPayable: Boolean? = null
        var paymentProgress: kotlin.Float? = null
        var isAutopayable: Boolean? = null
        var dateInfo: kotlin.String? = null
        var autopayDate: java.util.Date? = null
        var isRecharge: kotlin.Boolean? = null
        var _nextPaymentAmount: kotlin.Int? = null
        // Starts at 0 rather than null so the direct constructor path can pass it even though the
        // value read from JSON is checked separately; when plan_length is absent its mask bit
        // stays set and the defaults constructor ignores this 0.
        var planLength: kotlin.Int? = 0
        var datePrefix: kotlin.String? = null
        var assignee: kotlin.String? = null
        var date: java.util.Date? = null
        var isAutopayEnabled: Boolean? = null
        var _nextDueAmount: kotlin.Int? = null
        var id: kotlin.String? = null
        var merchantName: kotlin.String? = null
        var merchantAri: kotlin.String? = null
        var mciDetails: Loan.MciDetails? = null
        var _loanType: kotlin.String? = null
        var userLabel: kotlin.String? = null
        var presentationalData: Loan.LoanPresentationalData? = null
        var platform: kotlin.String? = null
        var bppEligible: kotlin.Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the key is not in options; both the name and its
                    // whole value, including nested objects or arrays, are consumed so reading can
                    // continue at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // For required fields, a JSON null fails here with unexpectedNull, naming both the
                // property and the JSON key; an absent key is caught only after the object ends.
                0 -> {
                    _status = stringAdapter.fromJson(reader)
                    if (_status == null) {
                        throw Util.unexpectedNull("_status", "status", reader)
                    }
                }
                1 -> {
                    isPayable = booleanAdapter.fromJson(reader)
                    if (isPayable == null) {
                        throw Util.unexpectedNull("isPayable", "can_pay", reader)
                    }
                }
                2 -> {
                    paymentProgress = floatAdapter.fromJson(reader)
                    if (paymentProgress == null) {
                        throw Util.unexpectedNull(
                            "paymentProgress", "payment_progress", reader
                        )
                    }
                }
                3 -> {
                    isAutopayable = booleanAdapter.fromJson(reader)
                    if (isAutopayable == null) {
                        throw Util.unexpectedNull(
                            "isAutopayable", "can_show_autopay", reader
                        )
                    }
                }
                // The mask bit is cleared even when the value is JSON null, so an explicit null is
                // passed to the constructor as null instead of being replaced by the default.
                4 -> {
                    dateInfo = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x00000010.inv()
                }
                5 -> {
                    autopayDate = nullableDateAdapter.fromJson(reader)
                    localMask = localMask and 0x00000020.inv()
                }
                // is_recharge does not touch the mask, so presence or absence of this key does not
                // choose between the two construction paths; the same holds for loan_type,
                // presentational_data and platform.
                6 -> {
                    isRecharge = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    _nextPaymentAmount = intAdapter.fromJson(reader)
                    if (_nextPaymentAmount == null) {
                        throw Util.unexpectedNull(
                            "_nextPaymentAmount", "amount", reader
                        )
                    }
                }
                // plan_length is read with the non-null int adapter yet also has a default, so it
                // both rejects JSON null and clears its mask bit (0x100, parameter 8).
                8 -> {
                    planLength = intAdapter.fromJson(reader)
                    if (planLength == null) {
                        throw Util.unexpectedNull(
                            "planLength", "plan_length", reader
                        )
                    }
                    localMask = localMask and 0x00000100.inv()
                }
                9 -> {
                    datePrefix = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x00000200.inv()
                }
                10 -> {
                    assignee = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0x00000400.inv()
                }
                11 -> {
                    date = nullableDateAdapter.fromJson(reader)
                    localMask = localMask and 0x00000800.inv()
                }
                12 -> {
                    isAutopayEnabled = booleanAdapter.fromJson(reader)
                    if (isAutopayEnabled == null) {
                        throw Util.unexpectedNull(
                            "isAutopayEnabled",
                            "autopay_enabled",
                            reader
                        )
                    }
                }
                // next_due_amount is nullable and clears bit 13 (0x2000), matching its position
                // among the constructor parameters.
                13 -> {
                    _nextDueAmount = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0x00002000.inv()
                }
                14 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                15 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull(
                            "merchantName", "merchant_name", reader
                        )
                    }
                }
                // Written as negative constants rather than inv(): -0x00010001 equals
                // 0x00010000.inv(), clearing bit 16 for merchant_ari, and -0x00020001 clears bit
                // 17 for mci_details.
                16 -> {
                    merchantAri = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and -0x00010001
                }
                17 -> {
                    mciDetails = nullableMciDetailsAdapter.fromJson(reader)
                    localMask = localMask and -0x00020001
                }
                18 -> {
                    _loanType = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    userLabel = stringAdapter.fromJson(reader)
                    if (userLabel == null) {
                        throw Util.unexpectedNull(
                            "userLabel", "user_label", reader
                        )
                    }
                }
                20 -> {
                    presentationalData =
                        nullableLoanPresentationalDataAdapter.fromJson(reader)
                }
                21 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                }
                // bpp_eligible clears bit 22 (-0x00400001 equals 0x00400000.inv()), the highest
                // bit this adapter uses.
                22 -> {
                    bppEligible = nullableBooleanAdapter.fromJson(reader)
                    localMask = localMask and -0x00400001
                }
                else -> {
                }
            }
        }
        // The check below compares against -0x00432F31, which is -1 with exactly the ten bits
        // cleared above (0x10+0x20+0x100+0x200+0x400+0x800+0x2000+0x10000+0x20000+0x400000 =
        // 0x432F30), so it holds only when every defaulted key appeared.
        reader.endObject()
        // Every property that has a default value was present in the JSON
        if (localMask == -0x00432F31) {
            // Even with all defaulted keys present, a required key may be missing; the checks run
            // in parameter order and report the first missing one with missingProperty.
            if (_status == null) {
                throw Util.missingProperty("_status", "status", reader)
            } else if (isPayable == null) {
                throw Util.missingProperty("isPayable", "can_pay", reader)
            } else if (paymentProgress == null) {
                throw Util.missingProperty("paymentProgress", "payment_progress", reader)
            } else if (isAutopayable == null) {
                throw Util.missingProperty("isAutopayable", "can_show_autopay", reader)
            } else if (_nextPaymentAmount == null) {
                throw Util.missingProperty("_nextPaymentAmount", "amount", reader)
            } else if (isAutopayEnabled == null) {
                throw Util.missingProperty("isAutopayEnabled", "autopay_enabled", reader)
            } else if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (merchantName == null) {
                throw Util.missingProperty("merchantName", "merchant_name", reader)
            } else if (userLabel == null) {
                throw Util.missingProperty("userLabel", "user_label", reader)
            }
            // By this point each required local is non-null, either because of the checks just
            // above or because its branch threw on null, so Kotlin smart casts let them pass as
            // non-null; planLength needs !! because its local is a var that was never null-checked
            // in this path.
            return Loan.LoanSummary(
                _status,
                isPayable,
                paymentProgress,
                isAutopayable,
                dateInfo,
                autopayDate,
                isRecharge,
                _nextPaymentAmount,
                planLength!!,
                datePrefix,
                assignee,
                date,
                isAutopayEnabled,
                _nextDueAmount,
                id,
                merchantName,
                merchantAri,
                mciDetails,
                _loanType,
                userLabel,
                presentationalData,
                platform,
                bppEligible
            )
        } else {
            // The parameter list mirrors the LoanSummary constructor, with primitive or boxed
            // types matching each property's nullability, followed by one Int for the mask and the
            // defaults marker; any mismatch makes getDeclaredConstructor throw.
            if (localConstructor == null) {
                // The synthetic defaults constructor is looked up once and cached
                localConstructor = Loan.LoanSummary::class.java.getDeclaredConstructor(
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
                    Loan.MciDetails::class.java,
                    String::class.java,
                    String::class.java,
                    Loan.LoanPresentationalData::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }

            // Required fields still throw missingProperty here if absent. Optional locals are
            // passed as-is, and the constructor uses its declared default for any parameter whose
            // mask bit is still set. The final null fills the marker parameter.
            return localConstructor.newInstance(
                _status ?: throw Util.missingProperty("_status", "status", reader),
                isPayable ?: throw Util.missingProperty("isPayable", "can_pay", reader),
                paymentProgress ?: throw Util.missingProperty("paymentProgress", "payment_progress", reader),
                isAutopayable ?: throw Util.missingProperty("isAutopayable", "can_show_autopay", reader),
                dateInfo,
                autopayDate,
                isRecharge,
                _nextPaymentAmount ?: throw Util.missingProperty("_nextPaymentAmount", "amount", reader),
                planLength,
                datePrefix,
                assignee,
                date,
                isAutopayEnabled ?: throw Util.missingProperty("isAutopayEnabled", "autopay_enabled", reader),
                _nextDueAmount,
                id ?: throw Util.missingProperty("id", "id", reader),
                merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                merchantAri,
                mciDetails,
                _loanType,
                userLabel ?: throw Util.missingProperty("userLabel", "user_label", reader),
                presentationalData,
                platform,
                bppEligible,
                localMask,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON key in the same order as options, so the output of
     * toJson can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Loan.LoanSummary?) {
        // A null LoanSummary is rejected here; writing one needs this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable properties are written through their nullable adapters, so a null value goes to
        // the writer as a JSON null rather than being left out by this method.
        writer.beginObject()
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
        writer.endObject()
    }

    /**
     * Identifies this adapter by its target type, for example in Moshi error messages or debugging
     * output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Loan.LoanSummary)"
}
