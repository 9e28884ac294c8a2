/*
 * Converts GetAvailableResponse to and from a JSON object with snake_case keys using Moshi. The
 * adapters for each field type are built once from the Moshi instance in the constructor and
 * shared by both directions, with the string adapters reused across several fields. fromJson
 * matches each key to an index in options and hands the value to that field's adapter. It fails at
 * once on an explicit null for any of the three required fields, and fails after the object closes
 * if one of them never appeared. toJson writes all thirteen keys in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAvailableResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAvailableResponse>() {
  @Volatile private var constructorRef: Constructor<GetAvailableResponse>? = null

  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson match on, so "redemption_copy" at position 5 is read by branch 5. A new key has to
   * be appended here and given a branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("available_credit_amount",
      "available_credit_amount_currency",
      "cashback_percentage", "cashback_percentage_description", "available_banner_copy",
      "redemption_copy", "cash_back_title", "cash_back_description", "credit_bottom_sheet",
      "tiered_cashback_next_action_cards", "tiered_cashback_tracking_card",
      "tiered_cashback_terms", "tiered_cashback_tier")

  /**
   * A non-null Float adapter used only for available_credit_amount, the one required numeric
   * field.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "availableCreditAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "availableCreditAmountCurrency")

  /**
   * javaObjectType asks for boxed java.lang.Float, which can carry null, instead of the primitive
   * float class.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "cashbackPercentage")

  /**
   * Shared by three optional text fields: cashback_percentage_description, cash_back_title and
   * cash_back_description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cashbackPercentageDescription")

  private val availableBannerCopyAdapter: JsonAdapter<AvailableBannerCopy> =
      moshi.adapter(AvailableBannerCopy::class.java, emptySet(), "availableBannerCopy")

  private val nullableRedemptionCopyAdapter: JsonAdapter<RedemptionCopy?> =
      moshi.adapter(RedemptionCopy::class.java, emptySet(), "redemptionCopy")

  private val nullableMyRewardsInfoBottomSheetCopyAdapter:
      JsonAdapter<MyRewardsInfoBottomSheetCopy?> =
      moshi.adapter(MyRewardsInfoBottomSheetCopy::class.java, emptySet(),
      "creditBottomSheet")

  private val nullableListOfNextActionCardAdapter: JsonAdapter<List<NextActionCard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NextActionCard::class.java),
      emptySet(), "tieredCashbackNextActionCards")

  private val nullableCashbackTrackingCardAdapter: JsonAdapter<CashbackTrackingCard?> =
      moshi.adapter(CashbackTrackingCard::class.java, emptySet(), "tieredCashbackTrackingCard")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "tieredCashbackTerms")

  private val nullableTieredCashbackTierAdapter: JsonAdapter<GetAvailableResponse.TieredCashbackTier?> =
      moshi.adapter(GetAvailableResponse.TieredCashbackTier::class.java, emptySet(), "tieredCashbackTier")

  /**
   * The capacity 42 is the exact length of "GeneratedJsonAdapter(GetAvailableResponse)", which is
   * 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetAvailableResponse").append(')') }

  /**
   * Every local starts as null, so after the loop a null required field means its key never
   * appeared, because explicit nulls for those fields are rejected inside the loop.
   */
  override fun fromJson(reader: JsonReader): GetAvailableResponse {
    var availableCreditAmount: Float? = null
    var availableCreditAmountCurrency: String? = null
    var cashbackPercentage: Float? = null
    var cashbackPercentageDescription: String? = null
    var availableBannerCopy: AvailableBannerCopy? = null
    var redemptionCopy: RedemptionCopy? = null
    var cashBackTitle: String? = null
    var cashBackDescription: String? = null
    var creditBottomSheet: MyRewardsInfoBottomSheetCopy? = null
    var nextActionCards: List<NextActionCard>? = null
    var trackingCard: CashbackTrackingCard? = null
    var terms: AffirmarkCopyItem? = null
    var tier: GetAvailableResponse.TieredCashbackTier? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          availableCreditAmount = floatAdapter.fromJson(reader)
          // An explicit JSON null fails here while the reader still points at the offending value.
          // An absent key is caught only later, by missingProperty.
          if (availableCreditAmount == null) {
              throw Util.unexpectedNull("availableCreditAmount", "available_credit_amount", reader)
          }
        }
        1 -> {
          availableCreditAmountCurrency = stringAdapter.fromJson(reader)
          if (availableCreditAmountCurrency == null) {
              throw Util.unexpectedNull("availableCreditAmountCurrency",
              "available_credit_amount_currency", reader)
          }
        }
        // For optional fields an absent key and an explicit null both leave the local as null.
        2 -> cashbackPercentage = nullableFloatAdapter.fromJson(reader)
        3 -> cashbackPercentageDescription = nullableStringAdapter.fromJson(reader)
        4 -> {
          availableBannerCopy = availableBannerCopyAdapter.fromJson(reader)
          if (availableBannerCopy == null) {
              throw Util.unexpectedNull("availableBannerCopy", "available_banner_copy", reader)
              }
        }
        5 -> redemptionCopy = nullableRedemptionCopyAdapter.fromJson(reader)
        // If a key appears twice, the later value overwrites the earlier one.
        6 -> cashBackTitle = nullableStringAdapter.fromJson(reader)
        7 -> cashBackDescription = nullableStringAdapter.fromJson(reader)
        8 -> creditBottomSheet = nullableMyRewardsInfoBottomSheetCopyAdapter.fromJson(reader)
        9 -> nextActionCards = nullableListOfNextActionCardAdapter.fromJson(reader)
        10 -> trackingCard = nullableCashbackTrackingCardAdapter.fromJson(reader)
        11 -> terms  = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        12 -> tier = nullableTieredCashbackTierAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unmatched key. skipValue then discards its whole
          // value, including nested objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the required-field checks run, so a missing key is
    // reported only after every present key has been read.
    reader.endObject()
    // A required key that never appeared throws missingProperty here. For example,
    // {"available_credit_amount": 5.0, "available_banner_copy": {...}} fails on
    // availableCreditAmountCurrency.
    return GetAvailableResponse(
        availableCreditAmount = availableCreditAmount ?: throw Util.missingProperty("availableCreditAmount", "available_credit_amount",
            reader),
        availableCreditAmountCurrency = availableCreditAmountCurrency ?: throw Util.missingProperty("availableCreditAmountCurrency",
        "available_credit_amount_currency", reader),
        cashbackPercentage = cashbackPercentage,
        cashbackPercentageDescription = cashbackPercentageDescription,
        availableBannerCopy = availableBannerCopy ?: throw Util.missingProperty("availableBannerCopy", "available_banner_copy", reader),
        redemptionCopy = redemptionCopy,
        cashBackTitle = cashBackTitle,
        cashBackDescription = cashBackDescription,
        creditBottomSheet = creditBottomSheet,
        tieredCashbackNextActionCards = nextActionCards,
        tieredCashbackTrackingCard = trackingCard,
        tieredCashbackTerms = terms,
        tieredCashbackTier = tier
    )
  }

  /**
   * A null top-level value is rejected instead of being written as JSON null. Callers that need
   * nulls must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetAvailableResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, and each optional field goes through its
    // nullable adapter so null values are accepted.
    writer.name("available_credit_amount")
    floatAdapter.toJson(writer, value_.availableCreditAmount)
    writer.name("available_credit_amount_currency")
    stringAdapter.toJson(writer, value_.availableCreditAmountCurrency)
    writer.name("cashback_percentage")
    nullableFloatAdapter.toJson(writer, value_.cashbackPercentage)
    writer.name("cashback_percentage_description")
    nullableStringAdapter.toJson(writer, value_.cashbackPercentageDescription)
    writer.name("available_banner_copy")
    availableBannerCopyAdapter.toJson(writer, value_.availableBannerCopy)
    writer.name("redemption_copy")
    nullableRedemptionCopyAdapter.toJson(writer, value_.redemptionCopy)
    writer.name("cash_back_title")
    nullableStringAdapter.toJson(writer, value_.cashBackTitle)
    writer.name("cash_back_description")
    nullableStringAdapter.toJson(writer, value_.cashBackDescription)
    writer.name("credit_bottom_sheet")
    nullableMyRewardsInfoBottomSheetCopyAdapter.toJson(writer, value_.creditBottomSheet)
    writer.name("tiered_cashback_next_action_cards")
    nullableListOfNextActionCardAdapter.toJson(writer, value_.tieredCashbackNextActionCards)
    writer.name("tiered_cashback_tracking_card")
    nullableCashbackTrackingCardAdapter.toJson(writer, value_.tieredCashbackTrackingCard)
    writer.name("tiered_cashback_terms")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.tieredCashbackTerms)
    writer.name("tiered_cashback_tier")
    nullableTieredCashbackTierAdapter.toJson(writer, value_.tieredCashbackTier)
    writer.endObject()
  }
}
