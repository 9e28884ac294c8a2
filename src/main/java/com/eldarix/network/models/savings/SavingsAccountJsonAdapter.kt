/*
 * Converts a SavingsAccount to and from a JSON object with seventeen fixed snake_case keys, all
 * required and none allowed to be null. Reading matches each incoming key against the options
 * table by index. It decodes the value with one of five delegate adapters fetched once from Moshi
 * in the constructor, and keeps it in a local until the object closes; only then is every slot
 * checked and the account built. Writing emits the same seventeen keys in the same order through
 * the same delegates, so each written object carries every key that fromJson requires.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Moshi adapter that reads and writes [SavingsAccount] as a JSON object.
 */
internal class SavingsAccountJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsAccount>() {
  /**
   * A name's position in this table is the number selectName returns, so the when branches 0 to 16
   * depend on this exact order; for example "balance" sits at index 7 and lands in the balance
   * branch. Inserting or reordering a name here without renumbering the branches sends values to
   * the wrong properties.
   */
  private val options = JsonReader.Options.of(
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
      "withdrawals_remaining_current_month",
      "idempotency_key")
  /**
   * Shared by all seven String properties, although it is requested with the "id" label.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
  private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "created")
  /**
   * Shared by all six Int properties, not only ytd_interest.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "ytdInterest")
  /**
   * Also reads and writes pending_transactions, which has the same element type as transactions.
   */
  private val listOfSavingsTransactionAdapter = moshi.adapter<List<SavingsTransaction>>(
      Types.newParameterizedType(List::class.java, SavingsTransaction::class.java), emptySet(), "transactions")
  private val listOfSavingsRecurringDepositAdapter = moshi.adapter<List<SavingsRecurringDeposit>>(
      Types.newParameterizedType(List::class.java, SavingsRecurringDeposit::class.java), emptySet(), "recurringDeposits")

  /**
   * The capacity of 36 is exactly the length of "GeneratedJsonAdapter(SavingsAccount)": 21
   * characters for the prefix with its opening parenthesis, 14 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = StringBuilder(36).run {
    append("GeneratedJsonAdapter(").append("SavingsAccount").append(')')
    toString()
  }

  /**
   * Throws rather than returning a partial account. An explicit JSON null for any known key throws
   * at once, and a key that never appears throws only after the object has been closed; a wrongly
   * typed value fails inside its delegate.
   */
  override fun fromJson(reader: JsonReader): SavingsAccount {
    reader.beginObject()

    // Every slot starts null, meaning "not seen yet". Because JSON nulls are rejected during the
    // loop, a slot that is still null afterwards can only mean its key was absent.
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
    var withdrawalsRemainingCurrentMonth: Int? = null
    var idempotencyKey: String? = null

    // If a key repeats, the later value overwrites the earlier one in its local.
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unmatched name, which is why that branch must
      // call skipName before skipValue.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The delegate returns null only for a JSON null, and the error it raises names both the
          // Kotlin property and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          created = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
        }
        2 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
        }
        3 -> {
          routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber", "routing_number", reader)
        }
        4 -> {
          apy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apy", "apy", reader)
        }
        5 -> {
          ytdInterest = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ytdInterest", "ytd_interest", reader)
        }
        6 -> {
          savedThisMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedThisMonth", "saved_this_month", reader)
        }
        7 -> {
          balance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
        }
        8 -> {
          availableBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBalance", "available_balance", reader)
        }
        9 -> {
          // The Kotlin property keeps the snake_case name current_balance, so both names in this
          // error read the same.
          current_balance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_balance", "current_balance", reader)
        }
        10 -> {
          transactions = listOfSavingsTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions", "transactions", reader)
        }
        11 -> {
          nextPagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPagePath", "next_page_path", reader)
        }
        12 -> {
          pendingTransactions = listOfSavingsTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingTransactions", "pending_transactions", reader)
        }
        13 -> {
          recurringDeposits = listOfSavingsRecurringDepositAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurringDeposits", "recurring_deposits", reader)
        }
        14 -> {
          // The JSON key "status" fills the property _status, so errors give both spellings.
          _status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_status", "status", reader)
        }
        15 -> {
          withdrawalsRemainingCurrentMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdrawalsRemainingCurrentMonth", "withdrawals_remaining_current_month", reader)
        }
        16 -> {
          idempotencyKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idempotencyKey", "idempotency_key", reader)
        }
      }
    }
    // Closing the object first means the whole object has been consumed before any
    // missing-property check runs.
    reader.endObject()
    // The account is built only when all seventeen locals are set. The missing key that gets
    // reported is the first one in this argument order, not in JSON order: for an object lacking
    // both balance and apy, the error names apy.
    return SavingsAccount(
        id = id ?: throw Util.missingProperty("id", "id", reader),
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
        withdrawalsRemainingCurrentMonth = withdrawalsRemainingCurrentMonth ?: throw Util.missingProperty("withdrawalsRemainingCurrentMonth", "withdrawals_remaining_current_month", reader),
        idempotencyKey = idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key", reader))
  }

  /**
   * Every property is non-null, so every key is always written and none is skipped.
   */
  override fun toJson(writer: JsonWriter, value_: SavingsAccount?) {
    // A null SavingsAccount cannot be written here; callers who need a JSON null must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created")
    dateAdapter.toJson(writer, value_.created)
    writer.name("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("routing_number")
    stringAdapter.toJson(writer, value_.routingNumber)
    writer.name("apy")
    stringAdapter.toJson(writer, value_.apy)
    writer.name("ytd_interest")
    intAdapter.toJson(writer, value_.ytdInterest)
    writer.name("saved_this_month")
    intAdapter.toJson(writer, value_.savedThisMonth)
    writer.name("balance")
    intAdapter.toJson(writer, value_.balance)
    writer.name("available_balance")
    intAdapter.toJson(writer, value_.availableBalance)
    writer.name("current_balance")
    intAdapter.toJson(writer, value_.current_balance)
    writer.name("transactions")
    listOfSavingsTransactionAdapter.toJson(writer, value_.transactions)
    writer.name("next_page_path")
    stringAdapter.toJson(writer, value_.nextPagePath)
    writer.name("pending_transactions")
    listOfSavingsTransactionAdapter.toJson(writer, value_.pendingTransactions)
    writer.name("recurring_deposits")
    listOfSavingsRecurringDepositAdapter.toJson(writer, value_.recurringDeposits)
    writer.name("status")
    // The property _status is written under the key "status", which matches index 14 on read, so
    // the underscore name never appears in the output.
    stringAdapter.toJson(writer, value_._status)
    writer.name("withdrawals_remaining_current_month")
    intAdapter.toJson(writer, value_.withdrawalsRemainingCurrentMonth)
    writer.name("idempotency_key")
    stringAdapter.toJson(writer, value_.idempotencyKey)
    writer.endObject()
  }
}
