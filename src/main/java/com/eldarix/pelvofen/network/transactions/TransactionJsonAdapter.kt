/*
 * Converts Transaction objects to and from JSON with Moshi, mapping snake_case keys to the
 * constructor's parameters. The constructor looks up one delegate adapter per field type from the
 * given Moshi instance. fromJson matches each key by its position in options, reads the value
 * through the matching delegate into a local, and builds Transaction after the object closes.
 * toJson writes every key in a fixed order through the same delegates. Six fields are required and
 * the other sixteen may be null or absent.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * All delegate lookups run once here in the constructor, and each read or write reuses them.
 */
class TransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Transaction>() {
  /**
   * Index order here is the contract with the when in fromJson: selectName returns a name's
   * position, so "currency_code" yields 3 and "copy" yields 21. Inserting a name anywhere but the
   * end shifts every later branch onto the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_type",
      "amount",
      "created_at",
      "currency_code", "conversion_eligibility_expiration", "billing_descriptor", "uuid",
      "loan_id", "loan_details", "ala", "ala_details", "card_type", "bnpl_state",
      "bnpl_ineligibility_details", "transaction_state", "transaction_state_title",
      "transaction_state_info", "funded_via_linked_account_date", "associated_activities",
      "header_banner", "transaction_banners", "copy")

  private val activityTypeAdapter: JsonAdapter<Transaction.ActivityType> = MoshiAdapterLookup.adapterFor(moshi, Transaction.ActivityType::class.java, "activityType", "adapter(...)")

  /**
   * Uses the primitive int type, so amount is read as a JSON number into a non-null Int. The !!
   * holds because Int always has a primitive type.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "amount", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "createdAt", "adapter(...)")

  /**
   * Shared by currency_code, billing_descriptor and uuid, which must all be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

  /**
   * Shared by the two optional dates, conversion_eligibility_expiration and
   * funded_via_linked_account_date.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "conversionEligibilityExpiration", "adapter(...)")

  /**
   * Shared by the optional strings loan_id and transaction_state_title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanId", "adapter(...)")

  private val nullableLoanDetailsAdapter: JsonAdapter<LoanDetails?> = MoshiAdapterLookup.adapterFor(moshi, LoanDetails::class.java, "loanDetails", "adapter(...)")

  private val nullableALAAdapter: JsonAdapter<ALA?> = MoshiAdapterLookup.adapterFor(moshi, ALA::class.java, "ala", "adapter(...)")

  private val nullableALADetailsAdapter: JsonAdapter<ALADetails?> = MoshiAdapterLookup.adapterFor(moshi, ALADetails::class.java, "alaDetails", "adapter(...)")

  private val nullableCardTypeAdapter: JsonAdapter<Transaction.CardType?> = MoshiAdapterLookup.adapterFor(moshi, Transaction.CardType::class.java, "cardType", "adapter(...)")

  private val nullableBnplStateAdapter: JsonAdapter<Transaction.BnplState?> = MoshiAdapterLookup.adapterFor(moshi, Transaction.BnplState::class.java, "bnplState", "adapter(...)")

  private val nullableBNPLIneligibilityDetailsAdapter: JsonAdapter<BNPLIneligibilityDetails?> = MoshiAdapterLookup.adapterFor(moshi, BNPLIneligibilityDetails::class.java, "bnplIneligibilityDetails", "adapter(...)")

  private val nullableTransactionStateAdapter: JsonAdapter<Transaction.TransactionState?> = MoshiAdapterLookup.adapterFor(moshi, Transaction.TransactionState::class.java, "transactionState", "adapter(...)")

  private val nullableHalfSheetInfoAdapter: JsonAdapter<HalfSheetInfo?> = MoshiAdapterLookup.adapterFor(moshi, HalfSheetInfo::class.java, "transactionStateInfo", "adapter(...)")

  private val nullableBackingAssociatedActivitiesAdapter: JsonAdapter<BackingAssociatedActivities?> = MoshiAdapterLookup.adapterFor(moshi, BackingAssociatedActivities::class.java, "associatedActivities", "adapter(...)")

  private val nullableInfoBannerAdapter: JsonAdapter<InfoBanner?> = MoshiAdapterLookup.adapterFor(moshi, InfoBanner::class.java, "headerBanner", "adapter(...)")

  /**
   * Resolves an adapter for the parameterized type List<InfoBanner>, so the element type reaches
   * Moshi along with List.
   */
  private val nullableListOfNullableInfoBannerAdapter: JsonAdapter<List<InfoBanner>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, InfoBanner::class.java), "transactionBanners", "adapter(...)")

  private val nullableTransactionCopyAdapter: JsonAdapter<TransactionCopy?> = MoshiAdapterLookup.adapterFor(moshi, TransactionCopy::class.java, "copy", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(Transaction)", "toString(...)")

  /**
   * Each field starts as null. After the loop, null means the key never arrived or, for optional
   * fields, arrived as JSON null. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Transaction {
    var activityTypeVal: Transaction.ActivityType? = null

    var amountVal: Int? = null

    var createdAtVal: Date? = null

    var currencyCodeVal: String? = null

    var conversionEligibilityExpirationVal: Date? = null

    var billingDescriptorVal: String? = null

    var uuidVal: String? = null

    var loanIdVal: String? = null

    var loanDetailsVal: LoanDetails? = null

    var alaVal: ALA? = null

    var alaDetailsVal: ALADetails? = null

    var cardTypeVal: Transaction.CardType? = null

    var bnplStateVal: Transaction.BnplState? = null

    var bnplIneligibilityDetailsVal: BNPLIneligibilityDetails? = null

    var transactionStateVal: Transaction.TransactionState? = null

    var transactionStateTitleVal: String? = null

    var transactionStateInfoVal: HalfSheetInfo? = null

    var fundedViaLinkedAccountDateVal: Date? = null

    var associatedActivitiesVal: BackingAssociatedActivities? = null

    var headerBannerVal: InfoBanner? = null

    var transactionBannersVal: List<InfoBanner>? = null

    var copyVal: TransactionCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject an explicit JSON null at once, with a JsonDataException that
        // names both the Kotlin property and the JSON key.
        0 -> activityTypeVal = activityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType",
            "activity_type", reader)

        1 -> amountVal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)

        2 -> createdAtVal = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at",
            reader)

        3 -> currencyCodeVal = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currencyCode", "currency_code", reader)

        // Optional fields keep whatever the delegate returns, so an explicit null and a missing
        // key end the same way.
        4 -> conversionEligibilityExpirationVal = nullableDateAdapter.fromJson(reader)
        // billing_descriptor is required even though it sits between optional keys, and it reuses
        // the non-null stringAdapter.
        5 -> billingDescriptorVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingDescriptor", "billing_descriptor",
            reader)

        6 -> uuidVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        7 -> loanIdVal = nullableStringAdapter.fromJson(reader)
        8 -> loanDetailsVal = nullableLoanDetailsAdapter.fromJson(reader)
        9 -> alaVal = nullableALAAdapter.fromJson(reader)
        10 -> alaDetailsVal = nullableALADetailsAdapter.fromJson(reader)
        11 -> cardTypeVal = nullableCardTypeAdapter.fromJson(reader)
        12 -> bnplStateVal = nullableBnplStateAdapter.fromJson(reader)
        13 -> bnplIneligibilityDetailsVal = nullableBNPLIneligibilityDetailsAdapter.fromJson(reader)
        14 -> transactionStateVal = nullableTransactionStateAdapter.fromJson(reader)
        15 -> transactionStateTitleVal = nullableStringAdapter.fromJson(reader)
        16 -> transactionStateInfoVal = nullableHalfSheetInfoAdapter.fromJson(reader)
        17 -> fundedViaLinkedAccountDateVal = nullableDateAdapter.fromJson(reader)
        18 -> associatedActivitiesVal = nullableBackingAssociatedActivitiesAdapter.fromJson(reader)
        19 -> headerBannerVal = nullableInfoBannerAdapter.fromJson(reader)
        20 -> transactionBannersVal = nullableListOfNullableInfoBannerAdapter.fromJson(reader)
        21 -> copyVal = nullableTransactionCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unmatched key and skipValue drops its whole value, nested
          // objects included. Without both, the next selectName would land on the leftover value.
          reader.skipValue()
        }
      }
    }
    // Closing the object before building the result leaves the reader just past this object for
    // whoever called.
    reader.endObject()
    // Required values still null at this point were absent from the object and throw
    // missingProperty. For example, a payload with no "uuid" key fails here, while "uuid": null
    // already failed inside the loop.
    return Transaction(
        activityType = activityTypeVal ?: throw Util.missingProperty("activityType", "activity_type", reader),
        amount = amountVal ?: throw Util.missingProperty("amount", "amount", reader),
        createdAt = createdAtVal ?: throw Util.missingProperty("createdAt", "created_at", reader),
        currencyCode = currencyCodeVal ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
        conversionEligibilityExpiration = conversionEligibilityExpirationVal,
        billingDescriptor = billingDescriptorVal ?: throw Util.missingProperty("billingDescriptor", "billing_descriptor", reader),
        uuid = uuidVal ?: throw Util.missingProperty("uuid", "uuid", reader),
        loanId = loanIdVal,
        loanDetails = loanDetailsVal,
        ala = alaVal,
        alaDetails = alaDetailsVal,
        cardType = cardTypeVal,
        bnplState = bnplStateVal,
        bnplIneligibilityDetails = bnplIneligibilityDetailsVal,
        transactionState = transactionStateVal,
        transactionStateTitle = transactionStateTitleVal,
        transactionStateInfo = transactionStateInfoVal,
        fundedViaLinkedAccountDate = fundedViaLinkedAccountDateVal,
        associatedActivities = associatedActivitiesVal,
        headerBanner = headerBannerVal,
        transactionBanners = transactionBannersVal,
        copy = copyVal
    )
  }

  /**
   * Rejects null instead of writing JSON null. Callers that need null output wrap this adapter
   * with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: Transaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 22 names in options order on every call. Optional fields go to their nullable
    // delegates even when null, so how a null appears depends on those delegates and the writer.
    writer.beginObject()
    writer.name("activity_type")
    activityTypeAdapter.toJson(writer, value_.activityType)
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
    writer.name("bnpl_ineligibility_details")
    nullableBNPLIneligibilityDetailsAdapter.toJson(writer, value_.bnplIneligibilityDetails)
    writer.name("transaction_state")
    nullableTransactionStateAdapter.toJson(writer, value_.transactionState)
    writer.name("transaction_state_title")
    nullableStringAdapter.toJson(writer, value_.transactionStateTitle)
    writer.name("transaction_state_info")
    nullableHalfSheetInfoAdapter.toJson(writer, value_.transactionStateInfo)
    writer.name("funded_via_linked_account_date")
    nullableDateAdapter.toJson(writer, value_.fundedViaLinkedAccountDate)
    writer.name("associated_activities")
    nullableBackingAssociatedActivitiesAdapter.toJson(writer, value_.associatedActivities)
    writer.name("header_banner")
    nullableInfoBannerAdapter.toJson(writer, value_.headerBanner)
    writer.name("transaction_banners")
    nullableListOfNullableInfoBannerAdapter.toJson(writer, value_.transactionBanners)
    writer.name("copy")
    nullableTransactionCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
