/*
 * Converts TransactionViewTAALoan objects to and from JSON objects with snake_case keys, using
 * Moshi's streaming reader and writer. The constructor creates one delegate adapter per value
 * type, and fields of the same type share it. fromJson collects each key into a local nullable
 * variable and checks required fields only after the whole object is read. toJson writes all
 * twelve keys in one fixed order.
 */
package com.eldarix.savings.network.upsells

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

class TransactionViewTAALoanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionViewTAALoan>() {
  /**
   * The index of each name here is the value selectName returns, so the when branches in fromJson
   * depend on this exact order; for example "currency" sits at index 6 and lands in branch 6.
   * Inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "transaction_date",
      "transaction_status", "posted_date", "merchant_name", "amount_in_cents", "currency",
      "to_account", "from_account", "loan_ari", "description", "cta_button")

  /**
   * Serves every required String field (title, status, currency, description); the optional
   * strings use nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "title", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java,
      "transactionDate", "adapter(...)")

  /**
   * Same Date class as dateAdapter, but typed nullable so its result is stored without a null
   * check.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(moshi,
      Date::class.java, "postedDate", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "merchantName", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java,
      "amountInCents", "adapter(...)")

  /**
   * Shared by to_account and from_account, which both hold BankAccountSummaryInfo.
   */
  private val bankAccountSummaryInfoAdapter: JsonAdapter<BankAccountSummaryInfo> =
      MoshiAdapterLookup.adapterFor(moshi, BankAccountSummaryInfo::class.java, "toAccount",
      "adapter(...)")

  private val loanCtaButtonAdapter: JsonAdapter<LoanCtaButton> = MoshiAdapterLookup.adapterFor(moshi,
      LoanCtaButton::class.java, "ctaButton", "adapter(...)")

  /**
   * The capacity 44 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 22 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("TransactionViewTAALoan").append(')')
  }

  /**
   * A repeated key overwrites the earlier value. Required fields fail in two ways: an explicit
   * JSON null throws unexpectedNull at that key, while an absent key throws missingProperty when
   * the object is built.
   */
  override fun fromJson(reader: JsonReader): TransactionViewTAALoan {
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
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        1 -> transactionDate = dateAdapter.fromJson(reader) ?: throw unexpectedNull("transactionDate",
            "transaction_date", reader)
        2 -> transactionStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("transactionStatus",
            "transaction_status", reader)
        // posted_date, merchant_name and loan_ari are optional, so a null or absent value simply
        // stays null.
        3 -> postedDate = nullableDateAdapter.fromJson(reader)
        4 -> merchantName = nullableStringAdapter.fromJson(reader)
        5 -> amountInCents = intAdapter.fromJson(reader) ?: throw unexpectedNull("amountInCents",
            "amount_in_cents", reader)
        6 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency", "currency",
            reader)
        7 -> toAccount = bankAccountSummaryInfoAdapter.fromJson(reader) ?: throw unexpectedNull("toAccount",
            "to_account", reader)
        8 -> fromAccount = bankAccountSummaryInfoAdapter.fromJson(reader) ?: throw unexpectedNull("fromAccount",
            "from_account", reader)
        9 -> loanAri = nullableStringAdapter.fromJson(reader)
        10 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        11 -> ctaButton = loanCtaButtonAdapter.fromJson(reader) ?: throw unexpectedNull("ctaButton",
            "cta_button", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    // Required values are checked here rather than while reading, so keys may arrive in any order;
    // JSON lacking "cta_button" parses every other field, then throws missingProperty for
    // ctaButton.
    return TransactionViewTAALoan(
        title = title ?: throw missingProperty("title", "title", reader),
        transactionDate = transactionDate ?: throw missingProperty("transactionDate",
            "transaction_date", reader),
        transactionStatus = transactionStatus ?: throw missingProperty("transactionStatus",
            "transaction_status", reader),
        postedDate = postedDate,
        merchantName = merchantName,
        amountInCents = amountInCents ?: throw missingProperty("amountInCents", "amount_in_cents",
            reader),
        currency = currency ?: throw missingProperty("currency", "currency", reader),
        toAccount = toAccount ?: throw missingProperty("toAccount", "to_account", reader),
        fromAccount = fromAccount ?: throw missingProperty("fromAccount", "from_account", reader),
        loanAri = loanAri,
        description = description ?: throw missingProperty("description", "description", reader),
        ctaButton = ctaButton ?: throw missingProperty("ctaButton", "cta_button", reader)
    )
  }

  /**
   * Only non-null values are accepted; nullable positions need a nullSafe-wrapped adapter. Each
   * name is followed by its value from the matching delegate, in options order.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionViewTAALoan?) {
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
