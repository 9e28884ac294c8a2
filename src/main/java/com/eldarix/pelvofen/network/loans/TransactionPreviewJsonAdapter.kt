/*
 * Converts a TransactionPreview to and from a JSON object with snake_case keys, using Moshi.
 * Delegate adapters for each value type are taken from the Moshi instance at construction, and
 * both fromJson and toJson send every property through them. fromJson collects values into locals
 * as keys arrive in any order. It builds the object only after the closing brace is consumed,
 * checking then that the five required properties were seen. toJson writes all sixteen keys in one
 * fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class TransactionPreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionPreview>() {
  /**
   * The position of each key here is the index that selectName returns, and the when branches in
   * fromJson depend on it: "amount" is 0 and "card_tab_transaction_feed_copy" is 15, so inserting
   * or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "created_at",
      "currency_code", "conversion_eligibility_expiration", "billing_descriptor", "uuid", "loan_id",
      "loan_details", "ala", "ala_details", "card_type", "bnpl_state", "transaction_state",
      "funded_via_linked_account_date", "matched_preflow_loan", "card_tab_transaction_feed_copy")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amount")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  /**
   * Shared by currencyCode, billingDescriptor and uuid, which are all required strings; fromJson
   * turns a null result from it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  /**
   * Also reused for fundedViaLinkedAccountDate; both dates are optional, so a JSON null simply
   * stays null.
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
      moshi.adapter(TransactionPreview.TransactionState::class.java, emptySet(), "transactionState")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be held as null rather than
   * needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "matchedPreflowLoan")

  private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
      moshi.adapter(CardTabActivityFeedCopy::class.java, emptySet(), "cardTabTransactionFeedCopy")

  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("TransactionPreview").append(')')
  }

  /**
   * For example,
   * {"amount":500,"created_at":…,"currency_code":"USD","billing_descriptor":"X","uuid":"u1"}
   * yields an object with those five values and every other property null, whatever order the keys
   * come in.
   */
  public override fun fromJson(reader: JsonReader): TransactionPreview {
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
    // If a key appears twice, the later value overwrites the earlier one in its local.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required field rejects an explicit JSON null right here, naming both the property
          // and the JSON key; "amount": null fails before the rest of the object is read.
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
        }
        2 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currency_code", reader)
        }
        3 -> conversionEligibilityExpiration = nullableDateAdapter.fromJson(reader)
        4 -> {
          billingDescriptor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "billingDescriptor", "billing_descriptor", reader)
        }
        5 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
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
        15 -> cardTabTransactionFeedCopy =
            nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
        -1 -> {
          // Keys not in options, such as an unknown "promo" field, return -1; the name and its
          // whole value, nested content included, are skipped so the next hasNext sees the
          // following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before validation, so missing-property errors come only after
    // the whole object has been read.
    reader.endObject()
    // Required fields are checked in argument order, so if both amount and uuid are absent the
    // error names amount; optional fields pass through as null.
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
      cardTabTransactionFeedCopy = cardTabTransactionFeedCopy,
    )
  }

  /**
   * A null value is refused outright; a caller that must emit JSON null needs the nullSafe()
   * wrapper around this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionPreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as options. Each optional property is still named and its
    // null handed to its adapter, so whether null entries appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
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
