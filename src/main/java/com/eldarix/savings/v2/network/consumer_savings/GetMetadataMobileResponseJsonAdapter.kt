/*
 * Converts GetMetadataMobileResponse to and from a JSON object with snake_case keys, with one
 * delegate adapter per property type, created once in the constructor and shared by every call.
 * fromJson reads each key once, picks its branch by the key's position in options and holds the
 * value in a local variable. It then builds the response and fails if a required property never
 * arrived. toJson writes all eleven keys in one fixed order, so the order of options and the
 * branch numbers in fromJson must stay in step.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [GetMetadataMobileResponse].
 */
public class GetMetadataMobileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMetadataMobileResponse>() {
  /**
   * selectName returns a key's position in this list, and that position is the branch number in
   * fromJson. For example "apy" sits at position 2 and lands in branch 2, and a key not listed
   * yields -1. Inserting or reordering a key without renumbering the branches sends values to the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_status",
      "available_balance", "apy", "balances", "interest", "notice_banner",
      "user_address_remediation", "disclosures", "tank_account_id", "money_movement", "extras")

  /**
   * Shared by account_status and tank_account_id. Its type allows null, but both call sites in
   * fromJson turn a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "accountStatus", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "availableBalance", "adapter(...)")

  private val nullableMetadataAPYAdapter: JsonAdapter<MetadataAPY?> =
      MoshiAdapterLookup.adapterFor(moshi, MetadataAPY::class.java, "apy", "adapter(...)")

  private val nullableMetadataBalancesAdapter: JsonAdapter<MetadataBalances?> =
      MoshiAdapterLookup.adapterFor(moshi, MetadataBalances::class.java, "balances", "adapter(...)")

  private val nullableMetadataInterestAdapter: JsonAdapter<MetadataInterest?> =
      MoshiAdapterLookup.adapterFor(moshi, MetadataInterest::class.java, "interest", "adapter(...)")

  private val nullableMetadataNoticeBannerMobileAdapter:
      JsonAdapter<MetadataNoticeBannerMobile?> = MoshiAdapterLookup.adapterFor(moshi,
      MetadataNoticeBannerMobile::class.java, "noticeBanner", "adapter(...)")

  /**
   * The delegates from here down back properties that fromJson treats as required, so a null read
   * through them raises unexpectedNull.
   */
  private val userAddressRemediationAdapter: JsonAdapter<UserAddressRemediation> =
      MoshiAdapterLookup.adapterFor(moshi, UserAddressRemediation::class.java, "userAddressRemediation",
      "adapter(...)")

  private val disclosuresAdapter: JsonAdapter<GetMetadataMobileResponse.Disclosures> =
      MoshiAdapterLookup.adapterFor(moshi, GetMetadataMobileResponse.Disclosures::class.java, "disclosures",
      "adapter(...)")

  private val moneyMovementMetadataAdapter: JsonAdapter<MoneyMovementMetadata> =
      MoshiAdapterLookup.adapterFor(moshi, MoneyMovementMetadata::class.java, "moneyMovement", "adapter(...)")

  private val getMetadataMobileResponseExtrasAdapter:
      JsonAdapter<GetMetadataMobileResponseExtras> = MoshiAdapterLookup.adapterFor(moshi,
      GetMetadataMobileResponseExtras::class.java, "extras", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(47,
      "GeneratedJsonAdapter(GetMetadataMobileResponse)", "toString(...)")

  /**
   * Each property is kept in a nullable local so that keys can arrive in any order. If the same
   * key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): GetMetadataMobileResponse {
    var accountStatus: String? = null
    var availableBalance: String? = null
    var apy: MetadataAPY? = null
    var balances: MetadataBalances? = null
    var interest: MetadataInterest? = null
    var noticeBanner: MetadataNoticeBannerMobile? = null
    var userAddressRemediation: UserAddressRemediation? = null
    var disclosures: GetMetadataMobileResponse.Disclosures? = null
    var tankAccountId: String? = null
    var moneyMovement: MoneyMovementMetadata? = null
    var extras: GetMetadataMobileResponseExtras? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails at once with unexpectedNull. This is kept apart
        // from a missing key, which is reported later by missingProperty.
        0 -> accountStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountStatus",
            "account_status", reader)
        // Optional properties accept both null and absence, and in either case the constructor
        // receives null.
        1 -> availableBalance = nullableStringAdapter.fromJson(reader)
        2 -> apy = nullableMetadataAPYAdapter.fromJson(reader)
        3 -> balances = nullableMetadataBalancesAdapter.fromJson(reader)
        4 -> interest = nullableMetadataInterestAdapter.fromJson(reader)
        5 -> noticeBanner = nullableMetadataNoticeBannerMobileAdapter.fromJson(reader)
        6 -> userAddressRemediation =
            userAddressRemediationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAddressRemediation",
            "user_address_remediation", reader)
        7 -> disclosures = disclosuresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosures",
            "disclosures", reader)
        8 -> tankAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tankAccountId",
            "tank_account_id", reader)
        9 -> moneyMovement = moneyMovementMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneyMovement",
            "money_movement", reader)
        10 -> extras = getMetadataMobileResponseExtrasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extras",
            "extras", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are skipped together so the reader stays positioned on the next
          // key. Skipping only the name would misalign the reader.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the result is built, so a malformed closing fails the parse before any
    // missingProperty check.
    reader.endObject()
    // Required properties are checked in argument order, so when several are missing the first one
    // reported follows this order. For example, an object holding only account_status and
    // disclosures fails on userAddressRemediation.
    return GetMetadataMobileResponse(
        accountStatus = accountStatus ?: throw Util.missingProperty("accountStatus",
            "account_status", reader),
        availableBalance = availableBalance,
        apy = apy,
        balances = balances,
        interest = interest,
        noticeBanner = noticeBanner,
        userAddressRemediation = userAddressRemediation ?: throw
            Util.missingProperty("userAddressRemediation", "user_address_remediation", reader),
        disclosures = disclosures ?: throw Util.missingProperty("disclosures", "disclosures", reader),
        tankAccountId = tankAccountId ?: throw Util.missingProperty("tankAccountId",
            "tank_account_id", reader),
        moneyMovement = moneyMovement ?: throw Util.missingProperty("moneyMovement",
            "money_movement", reader),
        extras = extras ?: throw Util.missingProperty("extras", "extras", reader)
    )
  }

  /**
   * Rejects a null value instead of writing JSON null; callers that need null support must use the
   * nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: GetMetadataMobileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven keys are written in the same order as options, the optional ones included, and
    // their null values are handed to their delegate adapters.
    writer.beginObject()
    writer.name("account_status")
    stringAdapter.toJson(writer, value_.accountStatus)
    writer.name("available_balance")
    nullableStringAdapter.toJson(writer, value_.availableBalance)
    writer.name("apy")
    nullableMetadataAPYAdapter.toJson(writer, value_.apy)
    writer.name("balances")
    nullableMetadataBalancesAdapter.toJson(writer, value_.balances)
    writer.name("interest")
    nullableMetadataInterestAdapter.toJson(writer, value_.interest)
    writer.name("notice_banner")
    nullableMetadataNoticeBannerMobileAdapter.toJson(writer, value_.noticeBanner)
    writer.name("user_address_remediation")
    userAddressRemediationAdapter.toJson(writer, value_.userAddressRemediation)
    writer.name("disclosures")
    disclosuresAdapter.toJson(writer, value_.disclosures)
    writer.name("tank_account_id")
    stringAdapter.toJson(writer, value_.tankAccountId)
    writer.name("money_movement")
    moneyMovementMetadataAdapter.toJson(writer, value_.moneyMovement)
    writer.name("extras")
    getMetadataMobileResponseExtrasAdapter.toJson(writer, value_.extras)
    writer.endObject()
  }
}
