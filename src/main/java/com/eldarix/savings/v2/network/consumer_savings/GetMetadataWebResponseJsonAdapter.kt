/*
 * Converts between JSON objects and GetMetadataWebResponse. It reads snake_case keys through one
 * shared Options table and hands each value to a per-type adapter taken from the Moshi instance at
 * construction. fromJson collects fields into local nullable variables and skips unknown keys. It
 * builds the response only after the object closes, so the required-field checks run at the end.
 * toJson writes the same eight keys in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for [GetMetadataWebResponse].
 */
internal class GetMetadataWebResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetMetadataWebResponse>() {

  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "account_status",
      "available_balance",
      "balances",
      "interest",
      "notice_banner",
      "user_address_remediation",
      "tank_account_id",
      "filterable_transaction_types"
  )

  /**
   * This single non-null String adapter serves both account_status and tank_account_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountStatus")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "availableBalance")
  private val nullableMetadataBalancesAdapter: JsonAdapter<MetadataBalances?> =
      moshi.adapter(MetadataBalances::class.java, emptySet(), "balances")
  private val nullableMetadataInterestAdapter: JsonAdapter<MetadataInterest?> =
      moshi.adapter(MetadataInterest::class.java, emptySet(), "interest")
  private val nullableMetadataNoticeBannerWebAdapter: JsonAdapter<MetadataNoticeBannerWeb?> =
      moshi.adapter(MetadataNoticeBannerWeb::class.java, emptySet(), "noticeBanner")

  /**
   * Although this adapter is typed as nullable, fromJson rejects a null result from it, which
   * makes user_address_remediation both required and non-null.
   */
  private val userAddressRemediationAdapter: JsonAdapter<UserAddressRemediation?> =
      moshi.adapter(UserAddressRemediation::class.java, emptySet(), "userAddressRemediation")
  /**
   * Built from a parameterized List type so that each element is decoded as
   * MetadataWebFilterableTransaction.
   */
  private val listOfMetadataWebFilterableTransactionAdapter: JsonAdapter<List<MetadataWebFilterableTransaction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MetadataWebFilterableTransaction::class.java),
          emptySet(), "filterableTransactionTypes")

  /**
   * The capacity 44 equals the length of the appended text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(GetMetadataWebResponse)") }

  /**
   * If a key appears more than once, the later value overwrites the earlier one, because each
   * branch just reassigns its local.
   */
  override fun fromJson(reader: JsonReader): GetMetadataWebResponse {
    var accountStatus: String? = null
    var availableBalance: String? = null
    var balances: MetadataBalances? = null
    var interest: MetadataInterest? = null
    var userAddressRemediation: UserAddressRemediation? = null
    var tankAccountId: String? = null
    var filterableTransactionTypes: List<MetadataWebFilterableTransaction>? = null
    var noticeBanner: MetadataNoticeBannerWeb? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, while an absent
        // key fails later with missingProperty.
        0 -> accountStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountStatus", "account_status", reader)
        1 -> availableBalance = nullableStringAdapter.fromJson(reader)
        2 -> balances = nullableMetadataBalancesAdapter.fromJson(reader)
        3 -> interest = nullableMetadataInterestAdapter.fromJson(reader)
        4 -> noticeBanner = nullableMetadataNoticeBannerWebAdapter.fromJson(reader)
        5 -> userAddressRemediation = userAddressRemediationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAddressRemediation",
            "user_address_remediation",
            reader)
        6 -> tankAccountId =
          stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tankAccountId", "tank_account_id", reader)
        7 -> filterableTransactionTypes = listOfMetadataWebFilterableTransactionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("filterableTransactionTypes", "filterable_transaction_types", reader)
        -1 -> { // Unknown name, skip it.
          // selectName leaves an unmatched name unconsumed, so the name must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Arguments are checked top to bottom, so a body holding only account_status and
    // tank_account_id fails on userAddressRemediation first; availableBalance, balances, interest
    // and noticeBanner simply stay null when absent.
    return GetMetadataWebResponse(
        accountStatus = accountStatus ?: throw Util.missingProperty("accountStatus", "account_status", reader),
        availableBalance = availableBalance,
        balances = balances,
        interest = interest,
        noticeBanner = noticeBanner,
        userAddressRemediation = userAddressRemediation ?: throw Util.missingProperty("userAddressRemediation",
            "user_address_remediation",
            reader),
        tankAccountId = tankAccountId ?: throw Util.missingProperty("tankAccountId", "tank_account_id", reader),
        filterableTransactionTypes = filterableTransactionTypes ?: throw Util.missingProperty("filterableTransactionTypes",
            "filterable_transaction_types",
            reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: GetMetadataWebResponse?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in a fixed order, with notice_banner before user_address_remediation; the
    // four nullable fields are passed on even when null, leaving their output to the nullable
    // adapters and the writer's null handling.
    writer.beginObject()
    writer.name("account_status")
    stringAdapter.toJson(writer, value_.accountStatus)

    writer.name("available_balance")
    nullableStringAdapter.toJson(writer, value_.availableBalance)

    writer.name("balances")
    nullableMetadataBalancesAdapter.toJson(writer, value_.balances)

    writer.name("interest")
    nullableMetadataInterestAdapter.toJson(writer, value_.interest)

    writer.name("notice_banner")
    nullableMetadataNoticeBannerWebAdapter.toJson(writer, value_.noticeBanner)

    writer.name("user_address_remediation")
    userAddressRemediationAdapter.toJson(writer, value_.userAddressRemediation)

    writer.name("tank_account_id")
    stringAdapter.toJson(writer, value_.tankAccountId)

    writer.name("filterable_transaction_types")
    listOfMetadataWebFilterableTransactionAdapter.toJson(writer, value_.filterableTransactionTypes)
    writer.endObject()
  }
}
