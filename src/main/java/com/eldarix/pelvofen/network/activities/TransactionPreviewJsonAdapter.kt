/*
 * Converts TransactionPreview objects to and from JSON objects with snake_case keys for Moshi.
 * Reading walks the object's names once and maps each through the options table to an index. It
 * passes the value to the per-type adapter for that index and holds results in locals until the
 * end, when the constructor is called and absent required fields are reported. Writing emits all
 * sixteen keys in a fixed order through the same adapters. Those adapters are created once in the
 * constructor from the Moshi instance passed in, and both directions reuse them.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.pelvofen.network.activities.TransactionPreview.BnplState
import com.eldarix.pelvofen.network.activities.TransactionPreview.CardType
import com.eldarix.pelvofen.network.activities.TransactionPreview.TransactionState
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TransactionPreviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionPreview>() {

  /**
   * Index order is the contract with fromJson: selectName returns a name's position here, so
   * "amount" gives 0 and "card_tab_transaction_feed_copy" gives 15. Inserting or reordering a name
   * without renumbering the when branches would send values to the wrong property.
   */
  private val options: Options = Options.of(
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
    "card_tab_transaction_feed_copy",
  )

  /**
   * There is one adapter per value type, not per property: stringAdapter serves currency_code,
   * billing_descriptor and uuid, and nullableDateAdapter serves conversion_eligibility_expiration
   * and funded_via_linked_account_date.
   */
  private val intAdapter: JsonAdapter<Int> =
    MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount", "adapter(...)")
  private val dateAdapter: JsonAdapter<Date> =
    MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "createdAt", "adapter(...)")
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")
  private val nullableDateAdapter: JsonAdapter<Date?> =
    MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "conversionEligibilityExpiration", "adapter(...)")
  private val nullableStringAdapter: JsonAdapter<String?> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanId", "adapter(...)")
  private val nullableLoanDetailsAdapter: JsonAdapter<LoanDetails?> =
    MoshiAdapterLookup.adapterFor(moshi, LoanDetails::class.java, "loanDetails", "adapter(...)")
  private val nullableALAAdapter: JsonAdapter<ALA?> =
    MoshiAdapterLookup.adapterFor(moshi, ALA::class.java, "ala", "adapter(...)")
  private val nullableALADetailsAdapter: JsonAdapter<ALADetails?> =
    MoshiAdapterLookup.adapterFor(moshi, ALADetails::class.java, "alaDetails", "adapter(...)")
  private val nullableCardTypeAdapter: JsonAdapter<CardType?> =
    MoshiAdapterLookup.adapterFor(moshi, CardType::class.java, "cardType", "adapter(...)")
  private val nullableBnplStateAdapter: JsonAdapter<BnplState?> =
    MoshiAdapterLookup.adapterFor(moshi, BnplState::class.java, "bnplState", "adapter(...)")
  private val nullableTransactionStateAdapter: JsonAdapter<TransactionState?> =
    MoshiAdapterLookup.adapterFor(moshi, TransactionState::class.java, "transactionState", "adapter(...)")
  /**
   * javaObjectType asks for the boxed Boolean class, which can carry the null that a primitive
   * boolean cannot.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "matchedPreflowLoan", "adapter(...)")
  private val nullableCardTabActivityFeedCopyAdapter: JsonAdapter<CardTabActivityFeedCopy?> =
    MoshiAdapterLookup.adapterFor(moshi, CardTabActivityFeedCopy::class.java, "cardTabTransactionFeedCopy", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<TransactionPreview>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("TransactionPreview").append(')')
  }

  /**
   * Keys may appear in any order, and a repeated key overwrites the earlier value because each
   * branch just reassigns its local. An absent key leaves its local null; for optional properties
   * that null goes straight to the constructor.
   */
  override fun fromJson(reader: JsonReader): TransactionPreview {
    reader.beginObject()
    var amount0: Int? = null
    var createdAt0: Date? = null
    var currencyCode0: String? = null
    var conversionEligibilityExpiration0: Date? = null
    var billingDescriptor0: String? = null
    var uuid0: String? = null
    var loanId0: String? = null
    var loanDetails0: LoanDetails? = null
    var ala0: ALA? = null
    var alaDetails0: ALADetails? = null
    var cardType0: CardType? = null
    var bnplState0: BnplState? = null
    var transactionState0: TransactionState? = null
    var fundedViaLinkedAccountDate0: Date? = null
    var matchedPreflowLoan0: Boolean? = null
    var cardTabTransactionFeedCopy0: CardTabActivityFeedCopy? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount0 = intAdapter.fromJson(reader)
          // Required properties fail in two ways: an explicit JSON null raises unexpectedNull here
          // at once, while an absent key is only caught after the loop by missingProperty.
          if (amount0 == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        1 -> {
          createdAt0 = dateAdapter.fromJson(reader)
          if (createdAt0 == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
        }
        2 -> {
          currencyCode0 = stringAdapter.fromJson(reader)
          if (currencyCode0 == null) {
            throw Util.unexpectedNull("currencyCode", "currency_code", reader)
          }
        }
        3 -> {
          // Optional properties get null from either an explicit null or a missing key, and the
          // two cases are not told apart.
          conversionEligibilityExpiration0 = nullableDateAdapter.fromJson(reader)
        }
        4 -> {
          // billing_descriptor reuses the non-null stringAdapter, so it follows the same
          // explicit-null rule as currency_code.
          billingDescriptor0 = stringAdapter.fromJson(reader)
          if (billingDescriptor0 == null) {
            throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
          }
        }
        5 -> {
          uuid0 = stringAdapter.fromJson(reader)
          if (uuid0 == null) {
            throw Util.unexpectedNull("uuid", "uuid", reader)
          }
        }
        6 -> {
          loanId0 = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          loanDetails0 = nullableLoanDetailsAdapter.fromJson(reader)
        }
        8 -> {
          ala0 = nullableALAAdapter.fromJson(reader)
        }
        9 -> {
          alaDetails0 = nullableALADetailsAdapter.fromJson(reader)
        }
        10 -> {
          cardType0 = nullableCardTypeAdapter.fromJson(reader)
        }
        11 -> {
          bnplState0 = nullableBnplStateAdapter.fromJson(reader)
        }
        12 -> {
          transactionState0 = nullableTransactionStateAdapter.fromJson(reader)
        }
        13 -> {
          fundedViaLinkedAccountDate0 = nullableDateAdapter.fromJson(reader)
        }
        14 -> {
          matchedPreflowLoan0 = nullableBooleanAdapter.fromJson(reader)
        }
        15 -> {
          cardTabTransactionFeedCopy0 = nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unrecognized names (selectName returns -1) are dropped together with their value,
          // whatever its shape, so extra keys do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    // endObject runs before the required checks, so a missing field is reported only after the
    // whole object has been consumed.
    reader.endObject()
    // Required checks run in argument order: if both amount and uuid are absent, only the amount
    // error is thrown, because the first throw ends evaluation.
    return TransactionPreview(
      amount = amount0 ?: throw Util.missingProperty("amount", "amount", reader),
      createdAt = createdAt0 ?: throw Util.missingProperty("createdAt", "created_at", reader),
      currencyCode = currencyCode0 ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
      conversionEligibilityExpiration = conversionEligibilityExpiration0,
      billingDescriptor = billingDescriptor0
          ?: throw Util.missingProperty("billingDescriptor", "billing_descriptor", reader),
      uuid = uuid0 ?: throw Util.missingProperty("uuid", "uuid", reader),
      loanId = loanId0,
      loanDetails = loanDetails0,
      ala = ala0,
      alaDetails = alaDetails0,
      cardType = cardType0,
      bnplState = bnplState0,
      transactionState = transactionState0,
      fundedViaLinkedAccountDate = fundedViaLinkedAccountDate0,
      matchedPreflowLoan = matchedPreflowLoan0,
      cardTabTransactionFeedCopy = cardTabTransactionFeedCopy0,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionPreview?) {
    // A null TransactionPreview is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written on every call, optional ones included; how a null optional value
    // appears in the output is left to its adapter and the writer's settings.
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

    // The key set written matches the options table, so fromJson can read this output back.
    writer.endObject()
  }
}
