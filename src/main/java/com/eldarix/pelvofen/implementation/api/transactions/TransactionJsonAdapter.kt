/*
 * Converts Transaction objects to and from JSON with Moshi for a fourteen-key object. Five
 * properties are required (amount, created_at, currency_code, billing_descriptor and uuid):
 * fromJson rejects an explicit null for them as soon as it is read, and an absent key only after
 * the whole object has been consumed, while every other key may be missing or null. Field adapters
 * are resolved from the Moshi instance once at construction and reused across calls, some of them
 * for several keys. toJson always writes all fourteen keys in a fixed order.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.eldarix.pelvofen.network.transactions.ALA
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Date

internal class TransactionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Transaction>() {
  /**
   * Each name's position is the number matched in fromJson's when, so inserting or reordering a
   * name means renumbering the cases to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount",
      "created_at",
      "currency_code",
      "conversion_eligibility_expiration",
      "billing_descriptor",
      "uuid",
      "loan_id",
      "loan_details",
      "ala",
      "ala_details",
      "card_type",
      "bnpl_state",
      "transaction_state",
      "funded_via_linked_account_date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "amount")

  /**
   * Moshi has no built-in java.util.Date adapter, so the Moshi instance passed in needs one
   * registered, otherwise moshi.adapter throws here during construction.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  private val currencyAdapter: JsonAdapter<Transaction.Currency?> =
      moshi.adapter(Transaction.Currency::class.java, emptySet(), "currencyCode")

  /**
   * Shared by conversion_eligibility_expiration and funded_via_linked_account_date; it resolves
   * the same Date adapter as dateAdapter, and only its declared type admits null.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "conversionEligibilityExpiration")

  /**
   * Serves both billing_descriptor and uuid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billingDescriptor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loanId")

  private val loanDetailsAdapter: JsonAdapter<LoanDetails?> =
      moshi.adapter(LoanDetails::class.java, emptySet(), "loanDetails")

  private val alAdapter: JsonAdapter<ALA?> = moshi.adapter(ALA::class.java, emptySet(), "ala")

  private val aladetailsAdapter: JsonAdapter<ALADetails?> =
      moshi.adapter(ALADetails::class.java, emptySet(), "alaDetails")

  private val cardtypeAdapter: JsonAdapter<Transaction.CardType?> =
      moshi.adapter(Transaction.CardType::class.java, emptySet(), "cardType")

  private val bnplstateAdapter: JsonAdapter<Transaction.BnplState?> =
      moshi.adapter(Transaction.BnplState::class.java, emptySet(), "bnplState")

  private val transactionStateAdapter: JsonAdapter<Transaction.TransactionState?> =
      moshi.adapter(Transaction.TransactionState::class.java, emptySet(), "transactionState")

  public override fun fromJson(reader: JsonReader): Transaction {
    // Every local starts null, so after the loop a null required field means its key never
    // appeared; an explicit JSON null for those fields is already rejected inside the loop.
    var amount: Int? = null
    var createdAt: Date? = null
    var currencyCode: Transaction.Currency? = null
    var conversionEligibilityExpiration: Date? = null
    var billingDescriptor: String? = null
    var uuid: String? = null
    var loanId: String? = null
    var loanDetails: LoanDetails? = null
    var ala: ALA? = null
    var alaDetails: ALADetails? = null
    var cardType: Transaction.CardType? = null
    var bnplState: Transaction.BnplState? = null
    var transactionState: Transaction.TransactionState? = null
    var fundedViaLinkedAccountDate: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example "amount": null throws a JsonDataException naming the property amount and the
        // JSON key amount.
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        2 -> currencyCode = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currency_code", reader)
        // Optional fields keep whatever the adapter returns, including null, and a later duplicate
        // key overwrites an earlier one.
        3 -> conversionEligibilityExpiration = nullableDateAdapter.fromJson(reader)
        4 -> billingDescriptor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
        5 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        6 -> loanId = nullableStringAdapter.fromJson(reader)
        7 -> loanDetails = loanDetailsAdapter.fromJson(reader)
        8 -> ala = alAdapter.fromJson(reader)
        9 -> alaDetails = aladetailsAdapter.fromJson(reader)
        10 -> cardType = cardtypeAdapter.fromJson(reader)
        11 -> bnplState = bnplstateAdapter.fromJson(reader)
        12 -> transactionState = transactionStateAdapter.fromJson(reader)
        13 -> fundedViaLinkedAccountDate = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the reader
          // lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run as the constructor arguments are evaluated top to bottom, so
    // with amount and uuid both absent the thrown error names amount, the first one listed.
    return Transaction(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
            reader),
        conversionEligibilityExpiration = conversionEligibilityExpiration,
        billingDescriptor = billingDescriptor ?: throw Util.missingProperty("billingDescriptor",
            "billing_descriptor", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        loanId = loanId,
        loanDetails = loanDetails,
        ala = ala,
        alaDetails = alaDetails,
        cardType = cardType,
        bnplState = bnplState,
        transactionState = transactionState,
        fundedViaLinkedAccountDate = fundedViaLinkedAccountDate
    )
  }

  public override fun toJson(writer: JsonWriter, value: Transaction?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional members are handed to their adapters, so whether those keys appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("created_at")
    dateAdapter.toJson(writer, value.createdAt)
    writer.name("currency_code")
    currencyAdapter.toJson(writer, value.currencyCode)
    writer.name("conversion_eligibility_expiration")
    nullableDateAdapter.toJson(writer, value.conversionEligibilityExpiration)
    writer.name("billing_descriptor")
    stringAdapter.toJson(writer, value.billingDescriptor)
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("loan_id")
    nullableStringAdapter.toJson(writer, value.loanId)
    writer.name("loan_details")
    loanDetailsAdapter.toJson(writer, value.loanDetails)
    writer.name("ala")
    alAdapter.toJson(writer, value.ala)
    writer.name("ala_details")
    aladetailsAdapter.toJson(writer, value.alaDetails)
    writer.name("card_type")
    cardtypeAdapter.toJson(writer, value.cardType)
    writer.name("bnpl_state")
    bnplstateAdapter.toJson(writer, value.bnplState)
    writer.name("transaction_state")
    transactionStateAdapter.toJson(writer, value.transactionState)
    writer.name("funded_via_linked_account_date")
    nullableDateAdapter.toJson(writer, value.fundedViaLinkedAccountDate)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapter's target type; the 33 passed to buildString is only
   * the initial capacity.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Transaction").append(')')
  }
}
