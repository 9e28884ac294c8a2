/*
 * Converts between a JSON savings-account object and a SavingsAccount, mapping snake_case keys
 * such as account_number onto the model's properties. The constructor resolves every nested
 * adapter from the given Moshi instance once, so construction fails if Moshi cannot supply one,
 * for example for Date. fromJson reads keys in any order into local nullable slots, then builds
 * the account after the object closes. toJson writes all eighteen keys back in a fixed order under
 * the same names, so its output can be read again by fromJson. Copy is the only property that may
 * be null or absent.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Moshi adapter for serializing/deserializing [SavingsAccount].
 */
class SavingsAccountJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsAccount>() {
  /**
   * Key order matters: selectName returns a name's position in this list, and each branch in
   * fromJson is keyed by that position ("balance" is index 7). Inserting or reordering a name here
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "created",
      "account_number",
      "routing_number",
      "apy",
      "ytd_interest",
      "saved_this_month",
      "balance",
      "available_balance",
      "current_balance",
      "transactions",
      "next_page_path",
      "pending_transactions",
      "recurring_deposits",
      "status",
      "idempotency_key",
      "requires_address_remediation",
      "copy")

  /**
   * One String adapter serves id, both account numbers, apy, next_page_path, status and
   * idempotency_key; the trailing name only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val dateAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java, emptySet(), "created")

  /**
   * Requested for the primitive int type, so the five amount fields are held as Int and read and
   * written as JSON numbers.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ytdInterest")

  /**
   * Shared by transactions and pending_transactions, which both hold lists of SavingsTransaction.
   */
  private val listOfSavingsTransactionAdapter:
      JsonAdapter<List<SavingsTransaction>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, SavingsTransaction::class.java),
          emptySet(), "transactions")

  private val listOfSavingsRecurringDepositAdapter:
      JsonAdapter<List<SavingsRecurringDeposit>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, SavingsRecurringDeposit::class.java),
          emptySet(), "recurringDeposits")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType,
          emptySet(), "requiresAddressRemediation")

  /**
   * Typed as nullable because copy is optional; fromJson stores its result without a null check.
   */
  private val nullableCopyAdapter: JsonAdapter<SavingsAccount.Copy?> =
      moshi.adapter(SavingsAccount.Copy::class.java, emptySet(), "copy")

  /**
   * The capacity of 36 is exactly the label's length: 21 characters for "GeneratedJsonAdapter(",
   * 14 for "SavingsAccount" and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SavingsAccount").append(')')
  }

  /**
   * A required property can fail in two ways. If its key is present with JSON null, unexpectedNull
   * is thrown during the loop. If its key is never seen, missingProperty is thrown after
   * endObject. Both errors name the Kotlin property and the JSON key.
   */
  override fun fromJson(reader: JsonReader): SavingsAccount {
    reader.beginObject()
    // Every slot starts null to mean "not seen yet"; the final constructor call turns each
    // required slot that is still null into an error.
    var id: String? = null
    var created: Date? = null
    var accountNumber: String? = null
    var routingNumber: String? = null
    var apy: String? = null
    var ytdInterest: Int? = null
    var savedThisMonth: Int? = null
    var balance: Int? = null
    var availableBalance: Int? = null
    var current_balance: Int? = null
    var transactions: List<SavingsTransaction>? = null
    var nextPagePath: String? = null
    var pendingTransactions: List<SavingsTransaction>? = null
    var recurringDeposits: List<SavingsRecurringDeposit>? = null
    var _status: String? = null
    var idempotencyKey: String? = null
    var requiresAddressRemediation: Boolean? = null
    var copy: SavingsAccount.Copy? = null
    // If a key is repeated in the input, the later value overwrites the earlier one, so the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis rejects a JSON null here at once, before any later keys are read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> created =
            dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "created", "created", reader)
        2 -> accountNumber =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "accountNumber", "account_number", reader)
        3 -> routingNumber =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "routingNumber", "routing_number", reader)
        4 -> apy =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "apy", "apy", reader)
        5 -> ytdInterest =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "ytdInterest", "ytd_interest", reader)
        6 -> savedThisMonth =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "savedThisMonth", "saved_this_month", reader)
        7 -> balance =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "balance", "balance", reader)
        8 -> availableBalance =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "availableBalance", "available_balance", reader)
        // current_balance keeps its snake_case name both as the JSON key and as the Kotlin
        // property.
        9 -> current_balance =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "current_balance", "current_balance", reader)
        10 -> transactions =
            listOfSavingsTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "transactions", "transactions", reader)
        11 -> nextPagePath =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "nextPagePath", "next_page_path", reader)
        12 -> pendingTransactions =
            listOfSavingsTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "pendingTransactions", "pending_transactions", reader)
        13 -> recurringDeposits =
            listOfSavingsRecurringDepositAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "recurringDeposits", "recurring_deposits", reader)
        14 -> _status =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "_status", "status", reader)
        15 -> idempotencyKey =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "idempotencyKey", "idempotency_key", reader)
        16 -> requiresAddressRemediation =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "requiresAddressRemediation", "requires_address_remediation", reader)
        // There is no elvis here: a JSON null and an absent key both leave copy null, which the
        // constructor accepts.
        17 -> copy = nullableCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys in the input do not stop parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object when the result
    // returns to an enclosing adapter such as the combo adapters.
    reader.endObject()
    // Arguments are checked in order, so if both id and apy are absent, the error names id.
    return SavingsAccount(id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader),
        routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routing_number", reader),
        apy = apy ?: throw Util.missingProperty("apy", "apy", reader),
        ytdInterest = ytdInterest ?: throw Util.missingProperty("ytdInterest", "ytd_interest", reader),
        savedThisMonth = savedThisMonth ?: throw Util.missingProperty("savedThisMonth", "saved_this_month", reader),
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance", "available_balance", reader),
        current_balance = current_balance ?: throw Util.missingProperty("current_balance", "current_balance", reader),
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
        nextPagePath = nextPagePath ?: throw Util.missingProperty("nextPagePath", "next_page_path", reader),
        pendingTransactions = pendingTransactions ?: throw Util.missingProperty("pendingTransactions", "pending_transactions", reader),
        recurringDeposits = recurringDeposits ?: throw Util.missingProperty("recurringDeposits", "recurring_deposits", reader),
        _status = _status ?: throw Util.missingProperty("_status", "status", reader),
        idempotencyKey = idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key", reader),
        requiresAddressRemediation =
            requiresAddressRemediation ?: throw Util.missingProperty("requiresAddressRemediation", "requires_address_remediation", reader),
        copy = copy,)
  }

  /**
   * Every key is written under the same name that options reads, so a written account parses back
   * through fromJson; the write order has no effect on reading.
   */
  override fun toJson(writer: JsonWriter, value: SavingsAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("created")
    dateAdapter.toJson(writer, value.created)
    writer.name("account_number")
    stringAdapter.toJson(writer, value.accountNumber)
    writer.name("routing_number")
    stringAdapter.toJson(writer, value.routingNumber)
    writer.name("apy")
    stringAdapter.toJson(writer, value.apy)
    writer.name("ytd_interest")
    intAdapter.toJson(writer, value.ytdInterest)
    writer.name("saved_this_month")
    intAdapter.toJson(writer, value.savedThisMonth)
    writer.name("balance")
    intAdapter.toJson(writer, value.balance)
    writer.name("available_balance")
    intAdapter.toJson(writer, value.availableBalance)
    writer.name("current_balance")
    intAdapter.toJson(writer, value.current_balance)
    writer.name("transactions")
    listOfSavingsTransactionAdapter.toJson(writer, value.transactions)
    writer.name("next_page_path")
    stringAdapter.toJson(writer, value.nextPagePath)
    writer.name("pending_transactions")
    listOfSavingsTransactionAdapter.toJson(writer, value.pendingTransactions)
    writer.name("recurring_deposits")
    listOfSavingsRecurringDepositAdapter.toJson(writer, value.recurringDeposits)
    // The property _status is written under the key status, matching index 14 in options.
    writer.name("status")
    stringAdapter.toJson(writer, value._status)
    writer.name("idempotency_key")
    stringAdapter.toJson(writer, value.idempotencyKey)
    writer.name("requires_address_remediation")
    booleanAdapter.toJson(writer, value.requiresAddressRemediation)
    writer.name("copy")
    // copy is passed through even when it is null; how that null is emitted is left to the adapter
    // and the writer.
    nullableCopyAdapter.toJson(writer, value.copy)
    writer.endObject()
  }
}
