/*
 * Converts a Transaction to and from a JSON object whose keys are snake_case names. It uses one
 * child adapter per property type, each fetched once from the Moshi instance passed in. Reading
 * walks the object's keys and matches each against a fixed options table. The matching child
 * adapter decodes the value into a local, and after the object closes six required properties are
 * checked and the Transaction is built. Writing emits all twenty-six keys in the same order as the
 * options table.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * The only state kept between calls is the option table and the child adapters, all set at
 * construction. Each fromJson call holds its partial values in locals, so one instance can serve
 * repeated reads and writes.
 */
class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {

    /**
     * selectName returns the position of a key in this table, or -1 for a name not listed. The
     * index beside each name must therefore match the branch number in fromJson, and inserting or
     * reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activity_type", // 0
        "amount", // 1
        "created_at", // 2
        "currency_code", // 3
        "conversion_eligibility_expiration", // 4
        "billing_descriptor", // 5
        "uuid", // 6
        "loan_id", // 7
        "loan_details", // 8
        "ala", // 9
        "ala_details", // 10
        "card_type", // 11
        "bnpl_state", // 12
        "bnpl_ineligibility_details", // 13
        "transaction_state", // 14
        "transaction_state_title", // 15
        "transaction_state_info", // 16
        "funded_via_linked_account_date", // 17
        "associated_activities", // 18
        "header_banner", // 19
        "transaction_banners", // 20
        "copy", // 21
        "captured_datetime", // 22
        "card_tab_transaction_feed_copy", // 23
        "decline_reason_code", // 24
        "decline_reason", // 25
    )

    /**
     * Each child adapter is resolved once, at construction. The last argument passes a property
     * name along with the lookup, and adapters shared by several keys carry only the first such
     * name.
     */
    private val activityTypeAdapter: JsonAdapter<Transaction.ActivityType> =
        moshi.adapter(Transaction.ActivityType::class.java, emptySet(), "activityType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "createdAt")
    /**
     * Shared by three required keys: currency_code, billing_descriptor and uuid. fromJson turns a
     * null result from it into an error for whichever of them is being read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")
    /**
     * Same Date type as dateAdapter, but typed nullable so results can be stored directly. It is
     * shared by three optional keys: conversion_eligibility_expiration,
     * funded_via_linked_account_date and captured_datetime.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "conversionEligibilityExpiration")
    /**
     * Shared by four optional keys: loan_id, transaction_state_title, decline_reason_code and
     * decline_reason.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loanId")
    private val nullableLoanDetailsAdapter: JsonAdapter<LoanDetails?> =
        moshi.adapter(LoanDetails::class.java, emptySet(), "loanDetails")
    private val nullableALAAdapter: JsonAdapter<ALA?> = moshi.adapter(ALA::class.java, emptySet(), "ala")
    private val nullableALADetailsAdapter: JsonAdapter<ALADetails?> =
        moshi.adapter(ALADetails::class.java, emptySet(), "alaDetails")
    private val nullableCardTypeAdapter: JsonAdapter<Transaction.CardType?> =
        moshi.adapter(Transaction.CardType::class.java, emptySet(), "cardType")
    private val nullableBnplStateAdapter: JsonAdapter<Transaction.BnplState?> =
        moshi.adapter(Transaction.BnplState::class.java, emptySet(), "bnplState")
    private val nullableBNPLIneligibilityDetailsAdapter: JsonAdapter<BNPLIneligibilityDetails?> =
        moshi.adapter(BNPLIneligibilityDetails::class.java, emptySet(), "bnplIneligibilityDetails")
    private val nullableTransactionStateAdapter: JsonAdapter<Transaction.TransactionState?> =
        moshi.adapter(Transaction.TransactionState::class.java, emptySet(), "transactionState")
    private val nullableHalfSheetInfoAdapter: JsonAdapter<HalfSheetInfo?> =
        moshi.adapter(HalfSheetInfo::class.java, emptySet(), "transactionStateInfo")
    private val nullableBackingAssociatedActivitiesAdapter: JsonAdapter<BackingAssociatedActivities?> =
        moshi.adapter(BackingAssociatedActivities::class.java, emptySet(), "associatedActivities")
    private val nullableInfoBannerAdapter: JsonAdapter<InfoBanner?> =
        moshi.adapter(InfoBanner::class.java, emptySet(), "headerBanner")
    /**
     * Builds the List<InfoBanner> type at runtime so Moshi can supply a list adapter that decodes
     * each element with the InfoBanner adapter.
     */
    private val nullableListOfNullableInfoBannerAdapter: JsonAdapter<List<InfoBanner>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InfoBanner::class.java),
            emptySet(),
            "transactionBanners",
        )
    private val nullableTransactionCopyAdapter: JsonAdapter<TransactionCopy?> =
        moshi.adapter(TransactionCopy::class.java, emptySet(), "copy")
    private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
        moshi.adapter(CardTabActivityFeedCopy::class.java, emptySet(), "cardTabTransactionFeedCopy")

    /**
     * Expects the reader at the start of an object and returns with the whole object consumed. A
     * key that appears twice keeps the last value read, and for optional keys an explicit null
     * replaces an earlier value.
     */
    override fun fromJson(reader: JsonReader): Transaction {
        reader.beginObject()

        // Every local starts null, so after the loop null means the key never appeared. Required
        // values stay nullable here and are narrowed only after endObject.
        var activityType: Transaction.ActivityType? = null
        var amount: Int? = null
        var createdAt: Date? = null
        var currencyCode: String? = null
        var conversionEligibilityExpiration: Date? = null
        var billingDescriptor: String? = null
        var uuid: String? = null
        var loanId: String? = null
        var loanDetails: LoanDetails? = null
        var ala: ALA? = null
        var alaDetails: ALADetails? = null
        var cardType: Transaction.CardType? = null
        var bnplState: Transaction.BnplState? = null
        var bnplIneligibilityDetails: BNPLIneligibilityDetails? = null
        var transactionState: Transaction.TransactionState? = null
        var transactionStateTitle: String? = null
        var transactionStateInfo: HalfSheetInfo? = null
        var fundedViaLinkedAccountDate: Date? = null
        var associatedActivities: BackingAssociatedActivities? = null
        var headerBanner: InfoBanner? = null
        var transactionBanners: List<InfoBanner>? = null
        var copy: TransactionCopy? = null
        var capturedDatetime: Date? = null
        var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null
        var declineReasonCode: String? = null
        var declineReason: String? = null

        // Keys may arrive in any order. Each branch consumes exactly one value, which keeps the
        // reader aligned on the next name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key, a value that comes back null is reported at once with
                // Util.unexpectedNull, naming both the Kotlin property and the JSON key, instead
                // of waiting for the missing-property checks below.
                0 -> {
                    activityType = activityTypeAdapter.fromJson(reader)
                    if (activityType == null) {
                        throw Util.unexpectedNull("activityType", "activity_type", reader)
                    }
                }
                1 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                2 -> {
                    createdAt = dateAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }
                3 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currency_code", reader)
                    }
                }
                // Optional keys take whatever the adapter returns, null included, with no check.
                4 -> conversionEligibilityExpiration = nullableDateAdapter.fromJson(reader)
                5 -> {
                    billingDescriptor = stringAdapter.fromJson(reader)
                    if (billingDescriptor == null) {
                        throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
                    }
                }
                6 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                7 -> loanId = nullableStringAdapter.fromJson(reader)
                8 -> loanDetails = nullableLoanDetailsAdapter.fromJson(reader)
                9 -> ala = nullableALAAdapter.fromJson(reader)
                10 -> alaDetails = nullableALADetailsAdapter.fromJson(reader)
                11 -> cardType = nullableCardTypeAdapter.fromJson(reader)
                12 -> bnplState = nullableBnplStateAdapter.fromJson(reader)
                13 -> bnplIneligibilityDetails = nullableBNPLIneligibilityDetailsAdapter.fromJson(reader)
                14 -> transactionState = nullableTransactionStateAdapter.fromJson(reader)
                15 -> transactionStateTitle = nullableStringAdapter.fromJson(reader)
                16 -> transactionStateInfo = nullableHalfSheetInfoAdapter.fromJson(reader)
                17 -> fundedViaLinkedAccountDate = nullableDateAdapter.fromJson(reader)
                18 -> associatedActivities = nullableBackingAssociatedActivitiesAdapter.fromJson(reader)
                19 -> headerBanner = nullableInfoBannerAdapter.fromJson(reader)
                20 -> transactionBanners = nullableListOfNullableInfoBannerAdapter.fromJson(reader)
                21 -> copy = nullableTransactionCopyAdapter.fromJson(reader)
                22 -> capturedDatetime = nullableDateAdapter.fromJson(reader)
                23 -> cardTabTransactionFeedCopy = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
                24 -> declineReasonCode = nullableStringAdapter.fromJson(reader)
                25 -> declineReason = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value must both be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace before the required checks run, so all required keys are
        // judged only once every key has been read.
        reader.endObject()

        // Checked in a fixed order, so when several required keys are absent only the first is
        // reported. For example, an object lacking both amount and uuid fails naming amount. The
        // other twenty keys are optional and pass through as null.
        val presentActivityType = activityType ?: throw Util.missingProperty("activityType", "activity_type", reader)
        val presentAmount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        val presentCreatedAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        val presentCurrencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader)
        val presentBillingDescriptor =
            billingDescriptor ?: throw Util.missingProperty("billingDescriptor", "billing_descriptor", reader)
        val presentUuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)

        // Optional values go in as read, so an absent key and an explicit JSON null both produce a
        // null property.
        return Transaction(
            activityType = presentActivityType,
            amount = presentAmount,
            createdAt = presentCreatedAt,
            currencyCode = presentCurrencyCode,
            conversionEligibilityExpiration = conversionEligibilityExpiration,
            billingDescriptor = presentBillingDescriptor,
            uuid = presentUuid,
            loanId = loanId,
            loanDetails = loanDetails,
            ala = ala,
            alaDetails = alaDetails,
            cardType = cardType,
            bnplState = bnplState,
            bnplIneligibilityDetails = bnplIneligibilityDetails,
            transactionState = transactionState,
            transactionStateTitle = transactionStateTitle,
            transactionStateInfo = transactionStateInfo,
            fundedViaLinkedAccountDate = fundedViaLinkedAccountDate,
            associatedActivities = associatedActivities,
            headerBanner = headerBanner,
            transactionBanners = transactionBanners,
            copy = copy,
            capturedDatetime = capturedDatetime,
            cardTabTransactionFeedCopy = cardTabTransactionFeedCopy,
            declineReasonCode = declineReasonCode,
            declineReason = declineReason,
        )
    }

    /**
     * Rejects a null Transaction outright. A caller that needs to write null wraps the adapter
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: Transaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key on every call, including optional ones holding null; whether those null
        // entries appear in the output depends on the writer's serializeNulls setting. Output
        // order matches the options table, so reading the result back hits branches 0 to 25 in
        // order.
        writer.beginObject()
        writer.name("activity_type")
        activityTypeAdapter.toJson(writer, value_.activityType)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("conversion_eligibility_expiration")
        nullableDateAdapter.toJson(writer, value_.conversionEligibilityExpiration)
        writer.name("billing_descriptor")
        stringAdapter.toJson(writer, value_.billingDescriptor)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("loan_id")
        nullableStringAdapter.toJson(writer, value_.loanId)
        writer.name("loan_details")
        nullableLoanDetailsAdapter.toJson(writer, value_.loanDetails)
        writer.name("ala")
        nullableALAAdapter.toJson(writer, value_.ala)
        writer.name("ala_details")
        nullableALADetailsAdapter.toJson(writer, value_.alaDetails)
        writer.name("card_type")
        nullableCardTypeAdapter.toJson(writer, value_.cardType)
        writer.name("bnpl_state")
        nullableBnplStateAdapter.toJson(writer, value_.bnplState)
        writer.name("bnpl_ineligibility_details")
        nullableBNPLIneligibilityDetailsAdapter.toJson(writer, value_.bnplIneligibilityDetails)
        writer.name("transaction_state")
        nullableTransactionStateAdapter.toJson(writer, value_.transactionState)
        writer.name("transaction_state_title")
        nullableStringAdapter.toJson(writer, value_.transactionStateTitle)
        writer.name("transaction_state_info")
        nullableHalfSheetInfoAdapter.toJson(writer, value_.transactionStateInfo)
        writer.name("funded_via_linked_account_date")
        nullableDateAdapter.toJson(writer, value_.fundedViaLinkedAccountDate)
        writer.name("associated_activities")
        nullableBackingAssociatedActivitiesAdapter.toJson(writer, value_.associatedActivities)
        writer.name("header_banner")
        nullableInfoBannerAdapter.toJson(writer, value_.headerBanner)
        writer.name("transaction_banners")
        nullableListOfNullableInfoBannerAdapter.toJson(writer, value_.transactionBanners)
        writer.name("copy")
        nullableTransactionCopyAdapter.toJson(writer, value_.copy)
        writer.name("captured_datetime")
        nullableDateAdapter.toJson(writer, value_.capturedDatetime)
        writer.name("card_tab_transaction_feed_copy")
        nullableCardTabActivityFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)
        writer.name("decline_reason_code")
        nullableStringAdapter.toJson(writer, value_.declineReasonCode)
        writer.name("decline_reason")
        nullableStringAdapter.toJson(writer, value_.declineReason)
        writer.endObject()
    }

    /**
     * Capacity 33 is exactly the length of the appended text: 20 characters for
     * GeneratedJsonAdapter plus 13 for the parenthesized Transaction, so the builder never grows.
     */
    override fun toString(): String = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(Transaction)")
    }
}
