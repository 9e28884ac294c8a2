/*
 * Converts the savings account JSON object to and from SavingsAccount, mapping snake_case keys
 * such as account_number onto the model's properties. Reading matches each key against a fixed
 * table of sixteen names, decodes its value with an adapter for its type (String, Date, Int, or a
 * list of transactions or recurring deposits), and holds it in a nullable local. The
 * SavingsAccount is built only after endObject, once every key has been checked for presence.
 * Writing emits all sixteen keys in the table's order. The value adapters are looked up once from
 * the Moshi instance at construction and reused on every call.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class SavingsAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccount>() {
  /**
   * Each name's position is the branch number used in fromJson, for example "balance" is 7 and
   * "idempotency_key" is 15; inserting or removing a name shifts every later index and must be
   * matched in the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created",
      "account_number", "routing_number", "apy", "ytd_interest", "saved_this_month",
      "balance", "available_balance", "current_balance", "transactions", "next_page_path",
      "pending_transactions", "recurring_deposits", "status", "idempotency_key")

  /**
   * This one String adapter serves id, account_number, routing_number, apy, next_page_path, status
   * and idempotency_key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Moshi supplies no adapter for java.util.Date, so the Moshi instance passed in must have one
   * registered for this lookup to succeed; that adapter alone decides the date format read and
   * written.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "created")

  /**
   * The amounts ytd_interest, saved_this_month, balance, available_balance and current_balance are
   * all decoded as whole Int numbers through this adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "ytdInterest")

  /**
   * The same list adapter is reused for both transactions and pending_transactions.
   */
  private val transactionsAdapter: JsonAdapter<List<SavingsTransaction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SavingsTransaction::class.java), emptySet(), "transactions")

  private val recurringDepositsAdapter: JsonAdapter<List<SavingsRecurringDeposit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SavingsRecurringDeposit::class.java), emptySet(), "recurringDeposits")

  override fun toString(): String = "GeneratedJsonAdapter(SavingsAccount)"

  override fun fromJson(reader: JsonReader): SavingsAccount {
    reader.beginObject()
    var id: String? = null
    var created: Date? = null
    var accountNumber: String? = null
    var routingNumber: String? = null
    var apy: String? = null
    var ytdInterest: Int? = null
    var savedThisMonth: Int? = null
    var balance: Int? = null
    var availableBalance: Int? = null
    var currentBalance: Int? = null
    var transactions: List<SavingsTransaction>? = null
    var nextPagePath: String? = null
    var pendingTransactions: List<SavingsTransaction>? = null
    var recurringDeposits: List<SavingsRecurringDeposit>? = null
    var status: String? = null
    var idempotencyKey: String? = null
    // Each pass consumes one key and its value; if a key appears twice, the later value overwrites
    // the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a known key throws unexpectedNull at once, before the
          // remaining keys are read; for example "apy": null fails even when every other field is
          // valid.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          created = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
              reader)
        }
        2 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
              "account_number", reader)
        }
        3 -> {
          routingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingNumber",
              "routing_number", reader)
        }
        4 -> {
          apy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apy", "apy", reader)
        }
        5 -> {
          ytdInterest = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ytdInterest",
              "ytd_interest", reader)
        }
        6 -> {
          savedThisMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedThisMonth",
              "saved_this_month", reader)
        }
        7 -> {
          balance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance",
              reader)
        }
        8 -> {
          availableBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBalance",
              "available_balance", reader)
        }
        9 -> {
          currentBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_balance",
              "current_balance", reader)
        }
        10 -> {
          transactions = transactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions",
              "transactions", reader)
        }
        11 -> {
          nextPagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPagePath",
              "next_page_path", reader)
        }
        12 -> {
          pendingTransactions = transactionsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pendingTransactions", "pending_transactions", reader)
        }
        13 -> {
          recurringDeposits = recurringDepositsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("recurringDeposits", "recurring_deposits", reader)
        }
        14 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_status", "status",
              reader)
        }
        15 -> {
          idempotencyKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idempotencyKey",
              "idempotency_key", reader)
        }
      }
    }
    // The object must be closed before construction so the reader is positioned past it whether
    // the build succeeds or throws.
    reader.endObject()
    // Any of the sixteen keys that never appeared throws missingProperty, naming both the property
    // and the JSON key; an object lacking only next_page_path still fails. An empty array is
    // accepted for the three list fields.
    return SavingsAccount(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account_number",
            reader),
        routingNumber = routingNumber ?: throw Util.missingProperty("routingNumber", "routing_number",
            reader),
        apy = apy ?: throw Util.missingProperty("apy", "apy", reader),
        ytdInterest = ytdInterest ?: throw Util.missingProperty("ytdInterest", "ytd_interest", reader),
        savedThisMonth = savedThisMonth ?: throw Util.missingProperty("savedThisMonth",
            "saved_this_month", reader),
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance",
            "available_balance", reader),
        current_balance = currentBalance ?: throw Util.missingProperty("current_balance", "current_balance",
            reader),
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
        nextPagePath = nextPagePath ?: throw Util.missingProperty("nextPagePath", "next_page_path", reader),
        pendingTransactions = pendingTransactions ?: throw Util.missingProperty("pendingTransactions",
            "pending_transactions", reader),
        recurringDeposits = recurringDeposits ?: throw Util.missingProperty("recurringDeposits",
            "recurring_deposits", reader),
        _status = status ?: throw Util.missingProperty("_status", "status", reader),
        idempotencyKey = idempotencyKey ?: throw Util.missingProperty("idempotencyKey",
            "idempotency_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsAccount?) {
    // Nullable SavingsAccount values must go through a nullSafe wrapper; this adapter itself
    // rejects null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and the date goes through the same
    // registered Date adapter, so output read back by fromJson yields equal values.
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
    transactionsAdapter.toJson(writer, value_.transactions)
    writer.name("next_page_path")
    stringAdapter.toJson(writer, value_.nextPagePath)
    writer.name("pending_transactions")
    transactionsAdapter.toJson(writer, value_.pendingTransactions)
    writer.name("recurring_deposits")
    recurringDepositsAdapter.toJson(writer, value_.recurringDeposits)
    writer.name("status")
    stringAdapter.toJson(writer, value_._status)
    writer.name("idempotency_key")
    stringAdapter.toJson(writer, value_.idempotencyKey)
    writer.endObject()
  }
}
