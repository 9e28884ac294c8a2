/*
 * Converts TransactionPreview to and from a JSON object with snake_case keys, handing each field
 * to a per-type adapter that is fetched from the Moshi instance once, at construction. Reading
 * stores each recognized key's value in a local variable and builds the object only after the
 * closing brace has been consumed. Writing emits every field under its key in one fixed order.
 * amount, created_at, currency_code, billing_descriptor and uuid are required, so a JSON null or a
 * missing key throws; every other field may be absent or null.
 */
package com.eldarix.pelvofen.network.activitiesv3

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

class TransactionPreviewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionPreview>() {
  @Volatile
  private var constructorRef: Constructor<TransactionPreview>? = null

  /**
   * The position of each key here is the index that selectName returns in fromJson ("amount" is 0,
   * "card_tab_transaction_feed_copy" is 15), so any insertion or reordering must be mirrored in
   * the when branches.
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
      "funded_via_linked_account_date",
      "matched_preflow_loan",
      "card_tab_transaction_feed_copy"
  )

  /**
   * The non-null adapters serve required fields, and fromJson still checks their result, because a
   * JSON null can come back through them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "createdAt")

  /**
   * currency_code, billing_descriptor and uuid all share this one adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  /**
   * Both optional date keys share this adapter, conversion_eligibility_expiration and
   * funded_via_linked_account_date; unlike dateAdapter, a null result is kept rather than
   * rejected.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "conversionEligibilityExpiration")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loanId")

  private val nullableLoanDetailsAdapter: JsonAdapter<LoanDetails?> = moshi.adapter(LoanDetails::class.java,
      emptySet(), "loanDetails")

  private val nullableALAAdapter: JsonAdapter<ALA?> = moshi.adapter(ALA::class.java,
      emptySet(), "ala")

  private val nullableALADetailsAdapter: JsonAdapter<ALADetails?> = moshi.adapter(ALADetails::class.java,
      emptySet(), "alaDetails")

  private val nullableCardTypeAdapter: JsonAdapter<TransactionPreview.CardType?> = moshi.adapter(TransactionPreview.CardType::class.java,
      emptySet(), "cardType")

  private val nullableBnplStateAdapter: JsonAdapter<TransactionPreview.BnplState?> = moshi.adapter(TransactionPreview.BnplState::class.java,
      emptySet(), "bnplState")

  private val nullableTransactionStateAdapter: JsonAdapter<TransactionPreview.TransactionState?> = moshi.adapter(TransactionPreview.TransactionState::class.java,
      emptySet(), "transactionState")

  /**
   * javaObjectType requests the boxed Boolean so that null can be represented; the primitive class
   * could not hold a null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "matchedPreflowLoan")

  private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> = moshi.adapter(CardTabActivityFeedCopy::class.java,
      emptySet(), "cardTabTransactionFeedCopy")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TransactionPreview").append(')')
    }

  /**
   * Scans the object once, in whatever key order the input uses, and checks for required fields
   * only at the end; if a key repeats, the last value wins because each branch simply overwrites
   * its local.
   */
  override fun fromJson(reader: JsonReader): TransactionPreview {
    // A null that survives the loop means the key was never seen (required values rejected a JSON
    // null on arrival), which is what lets the constructor call below tell a missing key from a
    // present one.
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
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails at once, and the error names both the Kotlin
          // property and the JSON key.
          amount = intAdapter.fromJson(reader)  
          if (amount == null) {
            throw `Util`.unexpectedNull("amount", "amount", reader)
          }
        }
        1 -> {
          createdAt = dateAdapter.fromJson(reader)  
          if (createdAt == null) {
            throw `Util`.unexpectedNull("createdAt", "created_at", reader)
          }
        }
        2 -> {
          currencyCode = stringAdapter.fromJson(reader)  
          if (currencyCode == null) {
            throw `Util`.unexpectedNull("currencyCode", "currency_code", reader)
          }
        }
        // For optional keys, an explicit null and an absent key both end as null, with no error.
        3 -> conversionEligibilityExpiration = nullableDateAdapter.fromJson(reader)
        4 -> {
          billingDescriptor = stringAdapter.fromJson(reader)  
          if (billingDescriptor == null) {
            throw `Util`.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
          }
        }
        5 -> {
          uuid = stringAdapter.fromJson(reader)  
          if (uuid == null) {
            throw `Util`.unexpectedNull("uuid", "uuid", reader)
          }
        }
        6 -> loanId = nullableStringAdapter.fromJson(reader)
        7 -> loanDetails = nullableLoanDetailsAdapter.fromJson(reader)
        8 -> ala = nullableALAAdapter.fromJson(reader)
        9 -> alaDetails = nullableALADetailsAdapter.fromJson(reader)
        10 -> cardType = nullableCardTypeAdapter.fromJson(reader)
        11 -> bnplState = nullableBnplStateAdapter.fromJson(reader)
        12 -> transactionState = nullableTransactionStateAdapter.fromJson(reader)
        13 -> fundedViaLinkedAccountDate = nullableDateAdapter.fromJson(reader)
        14 -> matchedPreflowLoan = nullableBooleanAdapter.fromJson(reader)
        15 -> cardTabTransactionFeedCopy = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so the name is skipped first and
          // then the whole value, nested objects or arrays included; extra keys sent by the server
          // are therefore ignored, unless the reader has failOnUnknown enabled, in which case
          // skipName throws.
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before returning, so that the reader is positioned after
    // this object for whatever reads next.
    reader.endObject()
    // Arguments are evaluated in order, so the first missing required key is the one reported: for
    // input {"amount":5}, the error is missingProperty for createdAt / created_at.
    return TransactionPreview(
        amount = amount ?: throw `Util`.missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw `Util`.missingProperty("createdAt", "created_at", reader),
        currencyCode = currencyCode ?: throw `Util`.missingProperty("currencyCode", "currency_code",
            reader),
        conversionEligibilityExpiration = conversionEligibilityExpiration,
        billingDescriptor = billingDescriptor ?: throw `Util`.missingProperty("billingDescriptor",
            "billing_descriptor", reader),
        uuid = uuid ?: throw `Util`.missingProperty("uuid", "uuid", reader),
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
   * Writes all sixteen keys in the same order as options, handing each value to the adapter that
   * fromJson uses for that key.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionPreview?) {
    if (value_ == null) {
      // A null root value is refused here; callers that need to write null must wrap this adapter
      // in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("conversion_eligibility_expiration")
    // For nullable fields, whether a null is written out as "key": null or dropped is decided by
    // the writer's serializeNulls setting.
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
    writer.name("transaction_state")
    nullableTransactionStateAdapter.toJson(writer, value_.transactionState)
    writer.name("funded_via_linked_account_date")
    nullableDateAdapter.toJson(writer, value_.fundedViaLinkedAccountDate)
    writer.name("matched_preflow_loan")
    nullableBooleanAdapter.toJson(writer, value_.matchedPreflowLoan)
    writer.name("card_tab_transaction_feed_copy")
    nullableCardTabActivityFeedCopyAdapter.toJson(writer, value_.cardTabTransactionFeedCopy)
    writer.endObject()
  }
}
