/*
 * Moshi converts TransactionViewTAALoan to and from a JSON object with snake_case keys through
 * this adapter. fromJson walks the object once and matches each key through options to a local
 * slot. It reads each value with one of the per-type adapters built in the constructor. Required
 * fields fail at once on an explicit null and are checked again for absence after the object
 * closes. toJson writes the same twelve keys back in a fixed order through the same adapters, and
 * the class keeps no mutable state between calls.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class TransactionViewTAALoanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionViewTAALoan>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson use those
   * positions, so adding or reordering a key means changing both together; for example
   * "amount_in_cents" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "transaction_date",
      "transaction_status", "posted_date", "merchant_name", "amount_in_cents", "currency",
      "to_account", "from_account", "loan_ari", "description", "cta_button")

  /**
   * This single String adapter serves title, transaction_status, currency and description; the
   * trailing name belongs only to the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must already have one registered
   * for this lookup to succeed.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "transactionDate")

  /**
   * This is the same Date lookup as above, but the nullable declared type lets posted_date be null
   * or absent without an error.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "postedDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantName")

  /**
   * Amounts are whole cents, e.g. 1250 for 12.50 in the given currency; values that are not exact
   * whole numbers within the Int range fail in the reader.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amountInCents")

  /**
   * One adapter is shared by to_account and from_account, and both keys are required.
   */
  private val bankAccountSummaryInfoAdapter: JsonAdapter<BankAccountSummaryInfo> =
      moshi.adapter(BankAccountSummaryInfo::class.java, emptySet(), "toAccount")

  private val loanCtaButtonAdapter: JsonAdapter<LoanCtaButton> = moshi.adapter(LoanCtaButton::class.java,
      emptySet(), "ctaButton")

  /**
   * 44 is the exact length of the result: 21 characters of prefix, 22 for the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("TransactionViewTAALoan").append(')')
  }

  /**
   * Every local starts as null so that an absent key can be told apart from one already read. An
   * explicit JSON null on a required key throws unexpectedNull right there, while a required key
   * never seen throws missingProperty after the object ends. posted_date, merchant_name and
   * loan_ari take either case as null. If a key appears twice, the later value wins.
   */
  public override fun fromJson(reader: JsonReader): TransactionViewTAALoan {
    var title: String? = null
    var transactionDate: Date? = null
    var transactionStatus: String? = null
    var postedDate: Date? = null
    var merchantName: String? = null
    var amountInCents: Int? = null
    var currency: String? = null
    var toAccount: BankAccountSummaryInfo? = null
    var fromAccount: BankAccountSummaryInfo? = null
    var loanAri: String? = null
    var description: String? = null
    var ctaButton: LoanCtaButton? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          transactionDate = dateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transactionDate", "transaction_date", reader)
        }
        2 -> {
          transactionStatus = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transactionStatus", "transaction_status", reader)
        }
        3 -> {
          postedDate = nullableDateAdapter.fromJson(reader)
        }
        4 -> {
          merchantName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          amountInCents = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("amountInCents", "amount_in_cents", reader)
        }
        6 -> {
          currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
        }
        7 -> {
          toAccount = bankAccountSummaryInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("toAccount", "to_account", reader)
        }
        8 -> {
          fromAccount = bankAccountSummaryInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fromAccount", "from_account", reader)
        }
        9 -> {
          loanAri = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          description = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("description", "description", reader)
        }
        11 -> {
          ctaButton = loanCtaButtonAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ctaButton", "cta_button", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipName above is needed because selectName leaves an unmatched name unread; this
          // call then drops the value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Closing the object before the checks below leaves the reader past this object, and the
    // missingProperty errors take the reader's path from that position.
    reader.endObject()
    // Because the arguments are named, the optional fields can come last whatever order the
    // constructor declares.
    return TransactionViewTAALoan(
      title = title ?: throw Util.missingProperty("title", "title", reader), transactionDate =
        transactionDate ?: throw Util.missingProperty("transactionDate", "transaction_date",
        reader), transactionStatus = transactionStatus ?: throw
          Util.missingProperty("transactionStatus", "transaction_status", reader), amountInCents =
        amountInCents ?: throw Util.missingProperty("amountInCents", "amount_in_cents", reader),
          currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
          toAccount = toAccount ?: throw Util.missingProperty("toAccount", "to_account", reader),
          fromAccount = fromAccount ?: throw Util.missingProperty("fromAccount", "from_account",
              reader), description = description ?: throw Util.missingProperty("description",
              "description", reader), ctaButton = ctaButton ?: throw
          Util.missingProperty("ctaButton", "cta_button", reader), postedDate = postedDate,
              merchantName = merchantName, loanAri = loanAri
    )
  }

  /**
   * A null value is refused here; wrapping the adapter with nullSafe() writes JSON null instead.
   * Every key is written in a fixed order, and for null optional fields the writer's
   * serializeNulls setting decides whether the key appears at all.
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionViewTAALoan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("transaction_date")
    dateAdapter.toJson(writer, value_.transactionDate)
    writer.name("transaction_status")
    stringAdapter.toJson(writer, value_.transactionStatus)
    writer.name("posted_date")
    nullableDateAdapter.toJson(writer, value_.postedDate)
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value_.merchantName)
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("to_account")
    bankAccountSummaryInfoAdapter.toJson(writer, value_.toAccount)
    writer.name("from_account")
    bankAccountSummaryInfoAdapter.toJson(writer, value_.fromAccount)
    writer.name("loan_ari")
    nullableStringAdapter.toJson(writer, value_.loanAri)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta_button")
    loanCtaButtonAdapter.toJson(writer, value_.ctaButton)
    writer.endObject()
  }
}
