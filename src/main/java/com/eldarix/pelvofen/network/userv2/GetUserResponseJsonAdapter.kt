/*
 * Converts between GetUserResponse values and JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. Each field goes through a per-type adapter that is built once in
 * the constructor and reused on every call. fromJson collects values into nullable locals and
 * checks the required ones only after the whole object has been read. toJson writes all seventeen
 * keys in a fixed order. The required fields are isPinSet, isPelvoFenUser, reorderEligibility,
 * isEligibleForRedemptions, hasLinkedBackingAccount and payNowState.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [GetUserResponse].
 */
public class GetUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUserResponse>() {
  /**
   * Key order sets the index that selectName returns, so 0 is linked_account_information and 16 is
   * has_affirm_account. Inserting or reordering a key here means renumbering every branch in
   * fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "linked_account_information",
      "recently_purchased_amount",
      "currency_code",
      "is_pin_set",
      "currency_symbol",
      "is_debit_plus_user",
      "reorder_eligibility",
      "is_closing_in_process",
      "is_eligible_for_redemptions",
      "has_linked_backing_account",
      "available_now",
      "recent_debits",
      "available_now_amount",
      "bypass_teller",
      "pay_now_state",
      "affirm_account_state",
      "has_affirm_account",
  )

  private val nullableAccountBalanceAdapter: JsonAdapter<AccountBalance?> =
      MoshiAdapterLookup.adapterFor(moshi, AccountBalance::class.java, "linkedAccountInformation", "adapter(...)")

  /**
   * Shared by recentlyPurchasedAmount and availableNowAmount, and typed Int? so a JSON null is
   * accepted for both.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "recentlyPurchasedAmount", "adapter(...)")

  /**
   * Shared by currencyCode and currencySymbol, which may each be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "currencyCode", "adapter(...)")

  /**
   * Typed non-null, yet fromJson still returns a nullable value, so each of the five required
   * Boolean fields pairs it with an unexpectedNull check.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType!!, "isPinSet", "adapter(...)")

  /**
   * Used for isClosingInProcess, bypassTeller and hasAffirmAccount, where either null or a missing
   * key leaves the property null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "isClosingInProcess", "adapter(...)")

  private val nullableHalfSheetInfoWithBulletPointsAdapter:
      JsonAdapter<HalfSheetInfoWithBulletPoints?> =
      MoshiAdapterLookup.adapterFor(moshi, HalfSheetInfoWithBulletPoints::class.java, "availableNow", "adapter(...)")

  private val nullableHalfSheetInfoAdapter: JsonAdapter<HalfSheetInfo?> =
      MoshiAdapterLookup.adapterFor(moshi, HalfSheetInfo::class.java, "recentDebits", "adapter(...)")

  /**
   * Non-null type because payNowState is required; a JSON null for it throws in fromJson.
   */
  private val payNowStateAdapter: JsonAdapter<GetUserResponse.PayNowState> =
      MoshiAdapterLookup.adapterFor(moshi, GetUserResponse.PayNowState::class.java, "payNowState", "adapter(...)")

  private val nullableAffirmAccountStateAdapter: JsonAdapter<GetUserResponse.AffirmAccountState?> =
      MoshiAdapterLookup.adapterFor(moshi, GetUserResponse.AffirmAccountState::class.java, "affirmAccountState",
          "adapter(...)")

  /**
   * The capacity 37 equals the length of the label text: 21 characters for the prefix and opening
   * parenthesis, 15 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(GetUserResponse)", "toString(...)")

  /**
   * Expects the reader to be positioned at an object. A key that appears twice keeps its last
   * value, because each branch simply reassigns the local.
   */
  public override fun fromJson(reader: JsonReader): GetUserResponse {
    // Null here means the key has not been seen yet; the required fields are checked against this
    // after the loop.
    var linkedAccountInformation: AccountBalance? = null
    var recentlyPurchasedAmount: Int? = null
    var currencyCode: String? = null
    var isPinSet: Boolean? = null
    var currencySymbol: String? = null
    var isPelvoFenUser: Boolean? = null
    var reorderEligibility: Boolean? = null
    var isClosingInProcess: Boolean? = null
    var isEligibleForRedemptions: Boolean? = null
    var hasLinkedBackingAccount: Boolean? = null
    var availableNow: HalfSheetInfoWithBulletPoints? = null
    var recentDebits: HalfSheetInfo? = null
    var availableNowAmount: Int? = null
    var bypassTeller: Boolean? = null
    var payNowState: GetUserResponse.PayNowState? = null
    var affirmAccountState: GetUserResponse.AffirmAccountState? = null
    var hasAffirmAccount: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> linkedAccountInformation = nullableAccountBalanceAdapter.fromJson(reader)

        1 -> recentlyPurchasedAmount = nullableIntAdapter.fromJson(reader)

        2 -> currencyCode = nullableStringAdapter.fromJson(reader)

        // A key that is present but null fails at once, and the error names both the Kotlin
        // property and the JSON key.
        3 -> isPinSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinSet",
            "is_pin_set", reader)

        4 -> currencySymbol = nullableStringAdapter.fromJson(reader)

        // The JSON key is_debit_plus_user feeds the property isPelvoFenUser, so the two names
        // differ in error messages.
        5 -> isPelvoFenUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPelvoFenUser",
            "is_debit_plus_user", reader)

        6 -> reorderEligibility = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reorderEligibility",
            "reorder_eligibility", reader)

        7 -> isClosingInProcess = nullableBooleanAdapter.fromJson(reader)

        8 -> isEligibleForRedemptions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligibleForRedemptions",
            "is_eligible_for_redemptions", reader)

        9 -> hasLinkedBackingAccount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasLinkedBackingAccount",
            "has_linked_backing_account", reader)

        10 -> availableNow = nullableHalfSheetInfoWithBulletPointsAdapter.fromJson(reader)

        11 -> recentDebits = nullableHalfSheetInfoAdapter.fromJson(reader)

        12 -> availableNowAmount = nullableIntAdapter.fromJson(reader)

        13 -> bypassTeller = nullableBooleanAdapter.fromJson(reader)

        // payNowState is the only required field that is not a Boolean.
        14 -> payNowState = payNowStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payNowState",
            "pay_now_state", reader)

        15 -> affirmAccountState = nullableAffirmAccountStateAdapter.fromJson(reader)

        16 -> hasAffirmAccount = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside options are consumed whole and ignored; for example {"extra":[1,2]} skips
          // the entire array.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the required checks run, so a missing-property error is
    // raised only after the full object has been read.
    reader.endObject()
    // Absent required keys throw missingProperty here, in argument order. For example,
    // {"is_pin_set":true} passes the isPinSet check but stops at isPelvoFenUser.
    return GetUserResponse(
        linkedAccountInformation = linkedAccountInformation,
        recentlyPurchasedAmount = recentlyPurchasedAmount,
        currencyCode = currencyCode,
        isPinSet = isPinSet ?: throw Util.missingProperty("isPinSet", "is_pin_set", reader),
        currencySymbol = currencySymbol,
        isPelvoFenUser = isPelvoFenUser ?: throw Util.missingProperty("isPelvoFenUser",
            "is_debit_plus_user", reader),
        reorderEligibility = reorderEligibility ?: throw Util.missingProperty("reorderEligibility",
            "reorder_eligibility", reader),
        isClosingInProcess = isClosingInProcess,
        isEligibleForRedemptions = isEligibleForRedemptions ?: throw
            Util.missingProperty("isEligibleForRedemptions", "is_eligible_for_redemptions", reader),
        hasLinkedBackingAccount = hasLinkedBackingAccount ?: throw
            Util.missingProperty("hasLinkedBackingAccount", "has_linked_backing_account", reader),
        availableNow = availableNow,
        recentDebits = recentDebits,
        availableNowAmount = availableNowAmount,
        bypassTeller = bypassTeller,
        payNowState = payNowState ?: throw Util.missingProperty("payNowState", "pay_now_state", reader),
        affirmAccountState = affirmAccountState,
        hasAffirmAccount = hasAffirmAccount
    )
  }

  /**
   * Writes every key even when its value is null, in the same order as options.
   */
  public override fun toJson(writer: JsonWriter, value_: GetUserResponse?) {
    if (value_ == null) {
      // Nullable fields are handled by their own adapters, but the response itself must be
      // non-null unless this adapter is wrapped.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linked_account_information")
    nullableAccountBalanceAdapter.toJson(writer, value_.linkedAccountInformation)
    writer.name("recently_purchased_amount")
    nullableIntAdapter.toJson(writer, value_.recentlyPurchasedAmount)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("is_pin_set")
    booleanAdapter.toJson(writer, value_.isPinSet)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("is_debit_plus_user")
    booleanAdapter.toJson(writer, value_.isPelvoFenUser)
    writer.name("reorder_eligibility")
    booleanAdapter.toJson(writer, value_.reorderEligibility)
    writer.name("is_closing_in_process")
    nullableBooleanAdapter.toJson(writer, value_.isClosingInProcess)
    writer.name("is_eligible_for_redemptions")
    booleanAdapter.toJson(writer, value_.isEligibleForRedemptions)
    writer.name("has_linked_backing_account")
    booleanAdapter.toJson(writer, value_.hasLinkedBackingAccount)
    writer.name("available_now")
    nullableHalfSheetInfoWithBulletPointsAdapter.toJson(writer, value_.availableNow)
    writer.name("recent_debits")
    nullableHalfSheetInfoAdapter.toJson(writer, value_.recentDebits)
    writer.name("available_now_amount")
    nullableIntAdapter.toJson(writer, value_.availableNowAmount)
    writer.name("bypass_teller")
    nullableBooleanAdapter.toJson(writer, value_.bypassTeller)
    writer.name("pay_now_state")
    payNowStateAdapter.toJson(writer, value_.payNowState)
    writer.name("affirm_account_state")
    nullableAffirmAccountStateAdapter.toJson(writer, value_.affirmAccountState)
    writer.name("has_affirm_account")
    nullableBooleanAdapter.toJson(writer, value_.hasAffirmAccount)
    writer.endObject()
  }
}
