/*
 * Converts AccountSummaryResponse objects to and from JSON objects with 24 snake_case keys,
 * handing each field's value to a per-type Moshi adapter looked up once in the constructor.
 * fromJson reads the object key by key, matches each name against options by index, and keeps the
 * latest value in a local variable. It builds the response only after endObject, so an absent
 * required key is reported only once the whole object has been read. toJson writes the same 24
 * keys in the same order as options. Fields of the same type share one adapter.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * The Moshi instance is used only to look up the child adapters below; it is a plain constructor
 * parameter, so the adapter does not keep it.
 */
class AccountSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSummaryResponse>() {

    /**
     * The position of each name is the index selectName returns, and branches 0 to 23 in fromJson
     * rely on it. Inserting a name anywhere but the end shifts every later index: adding a key
     * before "apy" would move apy to index 6 and send its value into the id branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created",
        "status",
        "account_number",
        "routing_number",
        "crb_customer_id",
        "apy",
        "id",
        "ytd_interest",
        "saved_this_month",
        "balance",
        "current_balance",
        "available_balance",
        "pending_transactions",
        "transactions",
        "recurring_deposits",
        "withdrawals_remaining_current_month",
        "idempotency_key",
        "next_page_path",
        "updated",
        "max_deposit_per_transaction",
        "max_withdrawal_per_transaction",
        "status_change_reason",
        "copy",
        "requires_address_remediation")

    /**
     * One Date adapter serves both created and updated; the string "created" is only the first
     * property name it is looked up with.
     */
    private val dateAdapter: JsonAdapter<Date> =
        MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "created", "adapter(...)")

    private val statusAdapter: JsonAdapter<AccountSummaryResponse.Status> =
        MoshiAdapterLookup.adapterFor(moshi, AccountSummaryResponse.Status::class.java, "status", "adapter(...)")

    /**
     * Shared by six required string fields: account_number, routing_number, apy, id,
     * idempotency_key and next_page_path. Its declared type is non-null, so each read in fromJson
     * is paired with an unexpectedNull check.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "accountNumber", "adapter(...)")

    /**
     * Used for crb_customer_id and status_change_reason, whose values are stored as read, null
     * included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "crbCustomerId", "adapter(...)")

    /**
     * Int::class.javaObjectType asks for the boxed java.lang.Integer adapter, matching the
     * nullable ytd_interest and saved_this_month. intAdapter below uses Int::class.java, the
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "ytdInterest", "adapter(...)")

    /**
     * Shared by the six required integer fields: balance, current_balance, available_balance,
     * withdrawals_remaining_current_month and the two per-transaction limits.
     */
    private val intAdapter: JsonAdapter<Int> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "balance", "adapter(...)")

    /**
     * Types.newParameterizedType builds List<PendingTransaction> so the lookup sees the element
     * type rather than a raw List.
     */
    private val nullableListOfPendingTransactionAdapter:
        JsonAdapter<List<PendingTransaction>?> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(
            List::class.java,
            PendingTransaction::class.java),
            "pendingTransactions", "adapter(...)")

    /**
     * Same List<Transaction> type as in ActivityPageJsonAdapter, declared non-null here because
     * transactions is required.
     */
    private val listOfTransactionAdapter: JsonAdapter<List<Transaction>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, Transaction::class.java),
            "transactions", "adapter(...)")

    private val nullableListOfRecurringDepositAdapter:
        JsonAdapter<List<RecurringDeposit>?> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(
            List::class.java,
            RecurringDeposit::class.java),
            "recurringDeposits", "adapter(...)")

    /**
     * A JSON null and an absent copy key both leave copy null, since fromJson neither checks it
     * nor requires it.
     */
    private val nullableCopyAdapter: JsonAdapter<AccountSummaryResponse.Copy?> =
        MoshiAdapterLookup.adapterFor(moshi, AccountSummaryResponse.Copy::class.java, "copy", "adapter(...)")

    /**
     * Boolean::class.java is the primitive boolean, used for the one required boolean field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "requiresAddressRemediation", "adapter(...)")

    /**
     * 44 is the character count of the label passed with it.
     */
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(AccountSummaryResponse)", "toString(...)")

    /**
     * Returns a fully built response or throws; it never returns a partial object. Each local
     * starts null, so after the loop null means the key never appeared (or held null for an
     * optional key). The constructor call turns that into missingProperty for the 17 required
     * fields and plain null for the seven optional ones.
     */
    override fun fromJson(reader: JsonReader): AccountSummaryResponse {
        var created: Date? = null
        var status: AccountSummaryResponse.Status? = null
        var accountNumber: String? = null
        var routingNumber: String? = null
        var crbCustomerId: String? = null
        var apy: String? = null
        var id: String? = null
        var ytdInterest: Int? = null
        var savedThisMonth: Int? = null
        var balance: Int? = null
        var currentBalance: Int? = null
        var availableBalance: Int? = null
        var pendingTransactions: List<PendingTransaction>? = null
        var transactions: List<Transaction>? = null
        var recurringDeposits: List<RecurringDeposit>? = null
        var withdrawalsRemainingCurrentMonth: Int? = null
        var idempotencyKey: String? = null
        var nextPagePath: String? = null
        var updated: Date? = null
        var maxDepositPerTransaction: Int? = null
        var maxWithdrawalPerTransaction: Int? = null
        var statusChangeReason: String? = null
        var copy: AccountSummaryResponse.Copy? = null
        var requiresAddressRemediation: Boolean? = null

        // beginObject throws a JsonDataException if the next token is not an object, for example
        // when the body is an array.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch assigns rather than accumulates, so a key repeated in one object keeps
            // its last value: {"apy":"1","apy":"2"} yields apy "2".
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 the name has not been consumed. Both the name and
                    // its value must be skipped to keep the reader on the next key. Skipping only
                    // the name would make the value be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A literal null for a required key throws unexpectedNull at once, before the
                    // rest of the object is read. The exception names both the Kotlin property and
                    // the JSON key. A key that never appears is handled instead by missingProperty
                    // after the loop.
                    created = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "created",
                        "created",
                        reader)
                }
                1 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader)
                }
                2 -> {
                    accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountNumber",
                        "account_number",
                        reader)
                }
                3 -> {
                    routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "routingNumber",
                        "routing_number",
                        reader)
                }
                4 -> {
                    // Optional keys take the adapter's result as is, so an explicit null and a
                    // missing key end up the same.
                    crbCustomerId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    apy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "apy",
                        "apy",
                        reader)
                }
                6 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader)
                }
                7 -> {
                    ytdInterest = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    savedThisMonth = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    balance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "balance",
                        "balance",
                        reader)
                }
                10 -> {
                    currentBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentBalance",
                        "current_balance",
                        reader)
                }
                11 -> {
                    availableBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableBalance",
                        "available_balance",
                        reader)
                }
                12 -> {
                    // pending_transactions and recurring_deposits may be null or absent, while
                    // transactions between them is required.
                    pendingTransactions = nullableListOfPendingTransactionAdapter.fromJson(reader)
                }
                13 -> {
                    transactions = listOfTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactions",
                        "transactions",
                        reader)
                }
                14 -> {
                    recurringDeposits = nullableListOfRecurringDepositAdapter.fromJson(reader)
                }
                15 -> {
                    // A null count throws here like any other required integer; only a number
                    // passes.
                    withdrawalsRemainingCurrentMonth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "withdrawalsRemainingCurrentMonth",
                        "withdrawals_remaining_current_month",
                        reader)
                }
                16 -> {
                    idempotencyKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idempotencyKey",
                        "idempotency_key",
                        reader)
                }
                17 -> {
                    // Here next_page_path must be a non-null string, while ActivityPageJsonAdapter
                    // accepts null or absence for the same key.
                    nextPagePath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "nextPagePath",
                        "next_page_path",
                        reader)
                }
                18 -> {
                    updated = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updated",
                        "updated",
                        reader)
                }
                19 -> {
                    maxDepositPerTransaction = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "maxDepositPerTransaction",
                        "max_deposit_per_transaction",
                        reader)
                }
                20 -> {
                    maxWithdrawalPerTransaction = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "maxWithdrawalPerTransaction",
                        "max_withdrawal_per_transaction",
                        reader)
                }
                21 -> {
                    statusChangeReason = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    copy = nullableCopyAdapter.fromJson(reader)
                }
                23 -> {
                    // requires_address_remediation must be a JSON boolean; null throws here, and
                    // absence throws after the loop.
                    requiresAddressRemediation = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                        "requiresAddressRemediation",
                        "requires_address_remediation",
                        reader)
                }
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader after this object, for
        // example at the next element of an enclosing array.
        reader.endObject()

        // Required values are checked in argument order, so when several are absent only the first
        // is reported: with both status and id absent, the exception names status. The optional
        // fields pass through unchecked.
        return AccountSummaryResponse(created = created ?: throw Util.missingProperty(
            "created",
            "created",
            reader),
            status = status ?: throw Util.missingProperty(
                "status",
                "status",
                reader),
            accountNumber = accountNumber ?: throw Util.missingProperty(
                "accountNumber",
                "account_number",
                reader),
            routingNumber = routingNumber ?: throw Util.missingProperty(
                "routingNumber",
                "routing_number",
                reader),
            crbCustomerId = crbCustomerId,
            apy = apy ?: throw Util.missingProperty(
                "apy",
                "apy",
                reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            ytdInterest = ytdInterest,
            savedThisMonth = savedThisMonth,
            balance = balance ?: throw Util.missingProperty(
                "balance",
                "balance",
                reader),
            currentBalance = currentBalance ?: throw Util.missingProperty(
                "currentBalance",
                "current_balance",
                reader),
            availableBalance = availableBalance ?: throw Util.missingProperty(
                "availableBalance",
                "available_balance",
                reader),
            pendingTransactions = pendingTransactions,
            transactions = transactions ?: throw Util.missingProperty(
                "transactions",
                "transactions",
                reader),
            recurringDeposits = recurringDeposits,
            withdrawalsRemainingCurrentMonth = withdrawalsRemainingCurrentMonth
                ?: throw Util.missingProperty(
                    "withdrawalsRemainingCurrentMonth",
                    "withdrawals_remaining_current_month",
                    reader),
            idempotencyKey = idempotencyKey ?: throw Util.missingProperty(
                "idempotencyKey",
                "idempotency_key",
                reader),
            nextPagePath = nextPagePath
                ?: throw Util.missingProperty(
                "nextPagePath",
                "next_page_path",
                reader),
            updated = updated ?: throw Util.missingProperty(
                "updated",
                "updated",
                reader),
            maxDepositPerTransaction = maxDepositPerTransaction
                ?: throw Util.missingProperty(
                "maxDepositPerTransaction",
                "max_deposit_per_transaction",
                reader),
            maxWithdrawalPerTransaction = maxWithdrawalPerTransaction
                ?: throw Util.missingProperty(
                    "maxWithdrawalPerTransaction",
                    "max_withdrawal_per_transaction",
                    reader),
            statusChangeReason = statusChangeReason,
            copy = copy,
            requiresAddressRemediation = requiresAddressRemediation ?: throw Util.missingProperty(
                "requiresAddressRemediation",
                "requires_address_remediation",
                reader))
    }

    /**
     * Writes only a non-null response; callers with a nullable value need the nullSafe() wrapper
     * the exception message names.
     */
    override fun toJson(writer: JsonWriter, value_: AccountSummaryResponse?) {
        // should be nonnull
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys follow the same order as options, and each value goes through the adapter used to
        // read it. Whether a null optional value appears as a null literal or is dropped depends
        // on that adapter and the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("created")
        dateAdapter.toJson(writer, value_.created)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("account_number")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("routing_number")
        stringAdapter.toJson(writer, value_.routingNumber)
        writer.name("crb_customer_id")
        nullableStringAdapter.toJson(writer, value_.crbCustomerId)
        writer.name("apy")
        stringAdapter.toJson(writer, value_.apy)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("ytd_interest")
        nullableIntAdapter.toJson(writer, value_.ytdInterest)
        writer.name("saved_this_month")
        nullableIntAdapter.toJson(writer, value_.savedThisMonth)
        writer.name("balance")
        intAdapter.toJson(writer, value_.balance)
        writer.name("current_balance")
        intAdapter.toJson(writer, value_.currentBalance)
        writer.name("available_balance")
        intAdapter.toJson(writer, value_.availableBalance)
        writer.name("pending_transactions")
        nullableListOfPendingTransactionAdapter.toJson(writer, value_.pendingTransactions)
        writer.name("transactions")
        listOfTransactionAdapter.toJson(writer, value_.transactions)
        writer.name("recurring_deposits")
        nullableListOfRecurringDepositAdapter.toJson(writer, value_.recurringDeposits)
        writer.name("withdrawals_remaining_current_month")
        intAdapter.toJson(writer, value_.withdrawalsRemainingCurrentMonth)
        writer.name("idempotency_key")
        stringAdapter.toJson(writer, value_.idempotencyKey)
        writer.name("next_page_path")
        stringAdapter.toJson(writer, value_.nextPagePath)
        writer.name("updated")
        dateAdapter.toJson(writer, value_.updated)
        writer.name("max_deposit_per_transaction")
        intAdapter.toJson(writer, value_.maxDepositPerTransaction)
        writer.name("max_withdrawal_per_transaction")
        intAdapter.toJson(writer, value_.maxWithdrawalPerTransaction)
        writer.name("status_change_reason")
        nullableStringAdapter.toJson(writer, value_.statusChangeReason)
        writer.name("copy")
        nullableCopyAdapter.toJson(writer, value_.copy)
        writer.name("requires_address_remediation")
        booleanAdapter.toJson(writer, value_.requiresAddressRemediation)
        writer.endObject()
    }
}
