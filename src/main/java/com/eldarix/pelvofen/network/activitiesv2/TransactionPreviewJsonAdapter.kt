/*
 * Converts TransactionPreview objects to and from JSON objects with snake_case keys through Moshi.
 * The constructor builds one delegate adapter per property type from the given Moshi instance.
 * fromJson matches each key against a fixed options table by index, hands the value to the
 * matching delegate, and builds the object only after the whole JSON object has been read. Five
 * properties (amount, created_at, currency_code, billing_descriptor, uuid) must be present and
 * non-null; the rest default to null. toJson writes the same keys in the same order as the options
 * table.
 */
package com.eldarix.pelvofen.network.activitiesv2

import com.eldarix.pelvofen.network.activities.ALA
import com.eldarix.pelvofen.network.activities.ALADetails
import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.eldarix.pelvofen.network.activities.LoanDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Each delegate adapter is looked up from the given Moshi once, here, and every fromJson or toJson
 * call reuses it with its own reader or writer.
 */
public class TransactionPreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionPreview>() {
  @Volatile
  private var constructorRef: Constructor<TransactionPreview>? = null

  /**
   * The position of each name here is the index selectName returns, so the branches 0 to 15 in
   * fromJson must follow this order; inserting a key in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "created_at",
      "currency_code", "conversion_eligibility_expiration", "billing_descriptor", "uuid",
      "loan_id", "loan_details", "ala", "ala_details", "card_type", "bnpl_state",
      "transaction_state", "funded_via_linked_account_date", "matched_preflow_loan",
      "card_tab_transaction_feed_copy")

  /**
   * The last argument only labels this lookup for Moshi's diagnostics; it does not rename the JSON
   * key, which comes from the options table and toJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  private val dateAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java, emptySet(), "createdAt")

  /**
   * One delegate serves the three required string keys currency_code, billing_descriptor and uuid,
   * so any change to it affects all three.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * One delegate serves both conversion_eligibility_expiration and funded_via_linked_account_date.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "conversionEligibilityExpiration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loanId")

  private val nullableLoanDetailsAdapter: JsonAdapter<LoanDetails?> =
      moshi.adapter(LoanDetails::class.java, emptySet(), "loanDetails")

  private val nullableALAAdapter: JsonAdapter<ALA?> = moshi.adapter(ALA::class.java, emptySet(),
      "ala")

  private val nullableALADetailsAdapter: JsonAdapter<ALADetails?> =
      moshi.adapter(ALADetails::class.java, emptySet(), "alaDetails")

  private val nullableCardTypeAdapter: JsonAdapter<TransactionPreview.CardType?> =
      moshi.adapter(TransactionPreview.CardType::class.java, emptySet(), "cardType")

  private val nullableBnplStateAdapter: JsonAdapter<TransactionPreview.BnplState?> =
      moshi.adapter(TransactionPreview.BnplState::class.java, emptySet(), "bnplState")

  private val nullableTransactionStateAdapter: JsonAdapter<TransactionPreview.TransactionState?> =
      moshi.adapter(TransactionPreview.TransactionState::class.java, emptySet(),
          "transactionState")

  /**
   * javaObjectType requests the boxed java.lang.Boolean, so the delegate matches the nullable
   * Boolean? property rather than the primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "matchedPreflowLoan")

  private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
      moshi.adapter(CardTabActivityFeedCopy::class.java, emptySet(), "cardTabTransactionFeedCopy")

  /**
   * The 40 is only an initial buffer size for building the label.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TransactionPreview").append(')')
    }

  /**
   * Each local starts as null, meaning the key has not been seen yet. If a key repeats, the later
   * value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): TransactionPreview {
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
    var cardType: TransactionPreview.CardType? = null
    var bnplState: TransactionPreview.BnplState? = null
    var transactionState: TransactionPreview.TransactionState? = null
    var fundedViaLinkedAccountDate: Date? = null
    var matchedPreflowLoan: Boolean? = null
    var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A required key that is present with a JSON null fails here with unexpectedNull, which
        // names both the Kotlin property and the JSON key; for example, {"amount": null} reports
        // amount and amount.
        0 -> amount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        1 -> createdAt = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        2 -> currencyCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currency_code", reader)
        // Nullable keys accept an explicit null, and a missing key leaves the same null, so the
        // two cases look the same afterward.
        3 -> conversionEligibilityExpiration = this.nullableDateAdapter.fromJson(reader)
        4 -> billingDescriptor = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingDescriptor",
            "billing_descriptor", reader)
        5 -> uuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        6 -> loanId = this.nullableStringAdapter.fromJson(reader)
        7 -> loanDetails = this.nullableLoanDetailsAdapter.fromJson(reader)
        8 -> ala = this.nullableALAAdapter.fromJson(reader)
        9 -> alaDetails = this.nullableALADetailsAdapter.fromJson(reader)
        10 -> cardType = this.nullableCardTypeAdapter.fromJson(reader)
        11 -> bnplState = this.nullableBnplStateAdapter.fromJson(reader)
        12 -> transactionState = this.nullableTransactionStateAdapter.fromJson(reader)
        13 -> fundedViaLinkedAccountDate = this.nullableDateAdapter.fromJson(reader)
        14 -> matchedPreflowLoan = this.nullableBooleanAdapter.fromJson(reader)
        15 ->
            cardTabTransactionFeedCopy = this.nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // hasNext call sees the following key and extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required checks, so a missing required key is reported only after
    // the whole object has been read.
    reader.endObject()
    // Required locals that are still null here were absent from the input and raise
    // missingProperty. For example, an object with every key except uuid fails on uuid even though
    // the other four required values were read.
    return TransactionPreview(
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
        fundedViaLinkedAccountDate = fundedViaLinkedAccountDate,
        matchedPreflowLoan = matchedPreflowLoan,
        cardTabTransactionFeedCopy = cardTabTransactionFeedCopy
    )
  }

  /**
   * Writes every property in options-table order. The nullable ones go through their delegates, so
   * whether their keys appear with a null value depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionPreview?) {
    // A null TransactionPreview is rejected outright; callers that need null support use the
    // nullSafe() wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    this.intAdapter.toJson(writer, value_.amount)
    writer.name("created_at")
    this.dateAdapter.toJson(writer, value_.createdAt)
    writer.name("currency_code")
    this.stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("conversion_eligibility_expiration")
    this.nullableDateAdapter.toJson(writer, value_.conversionEligibilityExpiration)
    writer.name("billing_descriptor")
    this.stringAdapter.toJson(writer, value_.billingDescriptor)
    writer.name("uuid")
    this.stringAdapter.toJson(writer, value_.uuid)
    writer.name("loan_id")
    this.nullableStringAdapter.toJson(writer, value_.loanId)
    writer.name("loan_details")
    this.nullableLoanDetailsAdapter.toJson(writer, value_.loanDetails)
    writer.name("ala")
    this.nullableALAAdapter.toJson(writer, value_.ala)
    writer.name("ala_details")
    this.nullableALADetailsAdapter.toJson(writer, value_.alaDetails)
    writer.name("card_type")
    this.nullableCardTypeAdapter.toJson(writer, value_.cardType)
    writer.name("bnpl_state")
    this.nullableBnplStateAdapter.toJson(writer, value_.bnplState)
    writer.name("transaction_state")
    this.nullableTransactionStateAdapter.toJson(writer, value_.transactionState)
    writer.name("funded_via_linked_account_date")
    this.nullableDateAdapter.toJson(writer, value_.fundedViaLinkedAccountDate)
    writer.name("matched_preflow_loan")
    this.nullableBooleanAdapter.toJson(writer, value_.matchedPreflowLoan)
    writer.name("card_tab_transaction_feed_copy")
    this.nullableCardTabActivityFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)
    writer.endObject()
  }
}
