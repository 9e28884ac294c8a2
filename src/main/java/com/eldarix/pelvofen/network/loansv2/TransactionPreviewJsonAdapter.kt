/*
 * Converts TransactionPreview objects to and from JSON objects with Moshi. Each delegate adapter
 * is obtained once, at construction, through MoshiAdapterLookup.adapterFor from the supplied Moshi
 * instance. Fields of the same value type share one delegate. fromJson matches each incoming name
 * against the options table and hands its value to the matching delegate. It builds the object
 * only after checking the five required fields. toJson writes all fifteen names in the same order
 * as the options table.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class TransactionPreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionPreview>() {

  @Volatile
  private var constructorRef: Constructor<TransactionPreview>? = null

  /**
   * A name's position in this list is the index that selectName returns, so the numbered when
   * branches in fromJson depend on this exact order. Inserting or reordering a name means
   * renumbering those branches. toJson writes the keys again as literal strings, so a renamed key
   * must be changed in both places.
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
  )
  /**
   * Delegate for the required amount field; a null it returns is rejected at the call site in
   * fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
      moshi,
      Int::class.java,
      "amount",
      "adapter(...)",
      )
  private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(
      moshi,
      Date::class.java,
      "createdAt",
      "adapter(...)",
      )
  /**
   * Shared by currency_code, billing_descriptor and uuid, all required; each call site rejects a
   * null result itself.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
      moshi,
      String::class.java,
      "currencyCode",
      "adapter(...)",
      )
  /**
   * Shared by conversion_eligibility_expiration and funded_via_linked_account_date, both of which
   * may end up null.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(
      moshi,
      Date::class.java,
      "conversionEligibilityExpiration",
      "adapter(...)",
      )
  /**
   * Used only for loan_id; the other string fields go through stringAdapter with a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
      moshi,
      String::class.java,
      "loanId",
      "adapter(...)",
      )
  private val nullableLoanDetailsAdapter: JsonAdapter<LoanDetails?> =
      MoshiAdapterLookup.adapterFor(
      moshi,
      LoanDetails::class.java,
      "loanDetails",
      "adapter(...)",
      )
  private val nullableALAAdapter: JsonAdapter<ALA?> = MoshiAdapterLookup.adapterFor(
      moshi,
      ALA::class.java,
      "ala",
      "adapter(...)",
      )
  private val nullableALADetailsAdapter: JsonAdapter<ALADetails?> =
      MoshiAdapterLookup.adapterFor(
      moshi,
      ALADetails::class.java,
      "alaDetails",
      "adapter(...)",
      )
  private val nullableCardTypeAdapter: JsonAdapter<TransactionPreview.CardType?> =
      MoshiAdapterLookup.adapterFor(
      moshi,
      TransactionPreview.CardType::class.java,
      "cardType",
      "adapter(...)",
      )
  private val nullableBnplStateAdapter: JsonAdapter<TransactionPreview.BnplState?> =
      MoshiAdapterLookup.adapterFor(
      moshi,
      TransactionPreview.BnplState::class.java,
      "bnplState",
      "adapter(...)",
      )
  private val nullableTransactionStateAdapter:
      JsonAdapter<TransactionPreview.TransactionState?> = MoshiAdapterLookup.adapterFor(
      moshi,
      TransactionPreview.TransactionState::class.java,
      "transactionState",
      "adapter(...)",
      )
  /**
   * Uses the boxed Boolean type so matched_preflow_loan can be absent or null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(
      moshi,
      Boolean::class.javaObjectType,
      "matchedPreflowLoan",
      "adapter(...)",
      )

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(
      40,
      "GeneratedJsonAdapter(TransactionPreview)",
      "toString(...)"
  )

  /**
   * Reads one JSON object. Optional fields stay null unless their name appears, and a repeated
   * name overwrites the earlier value. For example, an object with the five required keys plus
   * "foo":1 skips foo and returns a preview whose ten optional fields are null.
   */
  public override fun fromJson(reader: JsonReader): TransactionPreview {
    // Every local starts as null so that, after the loop, a required key that never appeared can
    // be detected.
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
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the name's index in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, otherwise the next selectName would
          // start inside the skipped value.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here at once with Moshi's
          // unexpected-null error, which names both the Kotlin property and the JSON key.
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "amount",
              "amount",
              reader
          )
        }
        1 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "createdAt",
              "created_at",
              reader
          )
        }
        2 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currencyCode",
              "currency_code",
              reader
          )
        }
        3 -> {
          // Both a JSON null and an absent key leave this field null.
          conversionEligibilityExpiration = nullableDateAdapter.fromJson(reader)
        }
        4 -> {
          billingDescriptor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "billingDescriptor",
              "billing_descriptor",
              reader
          )
        }
        5 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "uuid",
              "uuid",
              reader
          )
        }
        6 -> {
          loanId = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          loanDetails = nullableLoanDetailsAdapter.fromJson(reader)
        }
        8 -> {
          ala = nullableALAAdapter.fromJson(reader)
        }
        9 -> {
          alaDetails = nullableALADetailsAdapter.fromJson(reader)
        }
        10 -> {
          cardType = nullableCardTypeAdapter.fromJson(reader)
        }
        11 -> {
          bnplState = nullableBnplStateAdapter.fromJson(reader)
        }
        12 -> {
          transactionState = nullableTransactionStateAdapter.fromJson(reader)
        }
        13 -> {
          fundedViaLinkedAccountDate = nullableDateAdapter.fromJson(reader)
        }
        14 -> {
          matchedPreflowLoan = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    // The required-field checks run only after the closing brace, so an absent key is reported as
    // a missing property rather than as an unexpected null.
    reader.endObject()
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    if (createdAt == null) {
      throw Util.missingProperty("createdAt", "created_at", reader)
    }
    if (currencyCode == null) {
      throw Util.missingProperty("currencyCode", "currency_code", reader)
    }
    if (billingDescriptor == null) {
      throw Util.missingProperty("billingDescriptor", "billing_descriptor", reader)
    }
    if (uuid == null) {
      throw Util.missingProperty("uuid", "uuid", reader)
    }
    return TransactionPreview(
        amount = amount,
        createdAt = createdAt,
        currencyCode = currencyCode,
        conversionEligibilityExpiration = conversionEligibilityExpiration,
        billingDescriptor = billingDescriptor,
        uuid = uuid,
        loanId = loanId,
        loanDetails = loanDetails,
        ala = ala,
        alaDetails = alaDetails,
        cardType = cardType,
        bnplState = bnplState,
        transactionState = transactionState,
        fundedViaLinkedAccountDate = fundedViaLinkedAccountDate,
        matchedPreflowLoan = matchedPreflowLoan,
        )
  }

  /**
   * Writes every field under its JSON key. Nullable properties are handed to their delegates even
   * when they hold null, rather than being skipped here.
   */
  public override fun toJson(writer: JsonWriter, value: TransactionPreview?) {
    if (value == null) {
      // A null preview is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.name("created_at")
    dateAdapter.toJson(writer, value.createdAt)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("conversion_eligibility_expiration")
    nullableDateAdapter.toJson(writer, value.conversionEligibilityExpiration)
    writer.name("billing_descriptor")
    stringAdapter.toJson(writer, value.billingDescriptor)
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("loan_id")
    nullableStringAdapter.toJson(writer, value.loanId)
    writer.name("loan_details")
    nullableLoanDetailsAdapter.toJson(writer, value.loanDetails)
    writer.name("ala")
    nullableALAAdapter.toJson(writer, value.ala)
    writer.name("ala_details")
    nullableALADetailsAdapter.toJson(writer, value.alaDetails)
    writer.name("card_type")
    nullableCardTypeAdapter.toJson(writer, value.cardType)
    writer.name("bnpl_state")
    nullableBnplStateAdapter.toJson(writer, value.bnplState)
    writer.name("transaction_state")
    nullableTransactionStateAdapter.toJson(writer, value.transactionState)
    writer.name("funded_via_linked_account_date")
    nullableDateAdapter.toJson(writer, value.fundedViaLinkedAccountDate)
    writer.name("matched_preflow_loan")
    nullableBooleanAdapter.toJson(writer, value.matchedPreflowLoan)
    writer.endObject()
  }
}
