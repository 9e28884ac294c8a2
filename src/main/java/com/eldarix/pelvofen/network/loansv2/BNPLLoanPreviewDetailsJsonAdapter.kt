/*
 * Converts BNPLLoanPreviewDetails to and from JSON objects through Moshi. The per-type adapters
 * are fetched from the Moshi instance once, at construction, and are shared by fromJson and
 * toJson. Reading matches each key against a fixed options table by index and collects the values
 * into local nullable variables. The object is built only after the whole JSON object is consumed,
 * so required fields are checked at the end. Writing emits all thirteen keys in a fixed order,
 * optional ones included.
 */
package com.eldarix.pelvofen.network.loansv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class BNPLLoanPreviewDetailsJsonAdapter(moshi: Moshi) :
  JsonAdapter<BNPLLoanPreviewDetails>() {
  /**
   * Each name's position here is the index that selectName returns, and the when branches 0 to 12
   * in fromJson depend on that order; moving or inserting a name without renumbering those
   * branches sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_type",
      "created_at", "amount", "currency_code", "uuid", "loan_id", "billing_descriptor",
      "loan_details", "matched_preflow_loan", "captured_datetime",
      "card_tab_transaction_feed_copy", "associated_activities", "unload_eligible_copy")

  private val activityTypeAdapter: JsonAdapter<BNPLLoanPreviewDetails.ActivityType> =
      MoshiAdapterLookup.adapterFor(moshi, BNPLLoanPreviewDetails.ActivityType::class.java,
      "activityType", "adapter(...)")

  /**
   * dateAdapter and nullableDateAdapter are both obtained for Date::class.java; they differ only
   * in declared nullability, which decides whether fromJson rejects a JSON null.
   */
  private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor(moshi,
      Date::class.java, "createdAt", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.java, "amount", "adapter(...)")

  /**
   * This one String adapter serves currency_code, uuid, loan_id and billing_descriptor.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "currencyCode", "adapter(...)")

  private val nullableLoanDetailsAdapter: JsonAdapter<LoanDetails?> =
      MoshiAdapterLookup.adapterFor(moshi, LoanDetails::class.java, "loanDetails", "adapter(...)")

  /**
   * javaObjectType requests the boxed Boolean so the adapter can carry null, whereas
   * Int::class.java above names the primitive int type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "matchedPreflowLoan",
      "adapter(...)")

  private val nullableDateAdapter: JsonAdapter<Date?> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java, "capturedDatetime", "adapter(...)")

  private val nullableCardTabActivityFeedCopyAdapter:
      JsonAdapter<CardTabActivityFeedCopy?> = MoshiAdapterLookup.adapterFor(moshi,
      CardTabActivityFeedCopy::class.java, "cardTabTransactionFeedCopy", "adapter(...)")

  private val nullableBackingAssociatedActivitiesAdapter:
      JsonAdapter<BackingAssociatedActivities?> = MoshiAdapterLookup.adapterFor(moshi,
      BackingAssociatedActivities::class.java, "associatedActivities", "adapter(...)")

  private val nullableTitledListEntryAdapter: JsonAdapter<TitledListEntry?> =
      MoshiAdapterLookup.adapterFor(moshi, TitledListEntry::class.java, "unloadEligibleCopy",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(BNPLLoanPreviewDetails)", "toString(...)")

  override fun fromJson(reader: JsonReader): BNPLLoanPreviewDetails {
    // Every slot starts as null, meaning not seen yet, so the loop accepts keys in any order and
    // the final constructor call can tell which required keys were absent.
    var activityType: BNPLLoanPreviewDetails.ActivityType? = null
    var createdAt: Date? = null
    var amount: Int? = null
    var currencyCode: String? = null
    var uuid: String? = null
    var loanId: String? = null
    var billingDescriptor: String? = null
    var loanDetails: LoanDetails? = null
    var matchedPreflowLoan: Boolean? = null
    var capturedDatetime: Date? = null
    var cardTabTransactionFeedCopy: CardTabActivityFeedCopy? = null
    var associatedActivities: BackingAssociatedActivities? = null
    var unloadEligibleCopy: TitledListEntry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // Required fields fail here when the key is present but its value is JSON null; for
          // example, "amount": null raises unexpectedNull naming both amount and its JSON key.
          activityType = activityTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityType",
              "activity_type", reader)
        }
        1 -> {
          createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at",
              reader)
        }
        2 -> {
          amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        3 -> {
          currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
              "currency_code", reader)
        }
        4 -> {
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
        5 -> {
          loanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanId", "loan_id", reader)
        }
        6 -> {
          billingDescriptor = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billingDescriptor", "billing_descriptor", reader)
        }
        // Optional fields keep whatever the nullable adapter returns, so an explicit null and a
        // missing key both end up as null.
        7 -> loanDetails = nullableLoanDetailsAdapter.fromJson(reader)
        8 -> matchedPreflowLoan = nullableBooleanAdapter.fromJson(reader)
        9 -> capturedDatetime = nullableDateAdapter.fromJson(reader)
        10 -> cardTabTransactionFeedCopy =
            nullableCardTabActivityFeedCopyAdapter.fromJson(reader)
        11 -> associatedActivities =
            nullableBackingAssociatedActivitiesAdapter.fromJson(reader)
        12 -> unloadEligibleCopy = nullableTitledListEntryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, nested objects or arrays included, so the next hasNext sees the following
          // key.
          reader.skipValue()
        }
      }
    }
    // Closing the object before building the result leaves the reader positioned just past this
    // value.
    reader.endObject()
    // Missing required keys are reported only here, after the whole object has been read; for
    // example, JSON with every key except uuid throws missingProperty for uuid, while the six
    // optional fields fall back to null.
    return BNPLLoanPreviewDetails(
        activityType = activityType ?:
            throw Util.missingProperty("activityType", "activity_type", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code",
            reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        loanId = loanId ?: throw Util.missingProperty("loanId", "loan_id", reader),
        billingDescriptor = billingDescriptor ?:
            throw Util.missingProperty("billingDescriptor", "billing_descriptor", reader),
        loanDetails = loanDetails,
        matchedPreflowLoan = matchedPreflowLoan,
        capturedDatetime = capturedDatetime,
        cardTabTransactionFeedCopy = cardTabTransactionFeedCopy,
        associatedActivities = associatedActivities,
        unloadEligibleCopy = unloadEligibleCopy
    )
  }

  override fun toJson(writer: JsonWriter, value_: BNPLLoanPreviewDetails?) {
    if (value_ == null) {
      // A null input is refused rather than written as JSON null; wrapping the adapter with
      // nullSafe handles null before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_type")
    activityTypeAdapter.toJson(writer, value_.activityType)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("loan_id")
    stringAdapter.toJson(writer, value_.loanId)
    writer.name("billing_descriptor")
    stringAdapter.toJson(writer, value_.billingDescriptor)
    writer.name("loan_details")
    // Optional fields are passed to their nullable adapters even when null, so each key name is
    // written to the writer before its value is delegated.
    nullableLoanDetailsAdapter.toJson(writer, value_.loanDetails)
    writer.name("matched_preflow_loan")
    nullableBooleanAdapter.toJson(writer, value_.matchedPreflowLoan)
    writer.name("captured_datetime")
    nullableDateAdapter.toJson(writer, value_.capturedDatetime)
    writer.name("card_tab_transaction_feed_copy")
    nullableCardTabActivityFeedCopyAdapter.toJson(writer,
        value_.cardTabTransactionFeedCopy)
    writer.name("associated_activities")
    nullableBackingAssociatedActivitiesAdapter.toJson(writer, value_.associatedActivities)
    writer.name("unload_eligible_copy")
    nullableTitledListEntryAdapter.toJson(writer, value_.unloadEligibleCopy)
    writer.endObject()
  }
}
