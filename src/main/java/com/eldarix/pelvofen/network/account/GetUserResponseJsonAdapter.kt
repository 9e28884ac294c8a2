/*
 * Decodes and encodes GetUserResponse JSON with the same loop-and-table pattern as the balance
 * adapter, handing the nested linked_account_information object to the adapter Moshi resolves for
 * AccountBalance. Each field is held in a nullable local while the object is read, so a missing
 * key can be told apart from a present one. The two Boolean fields are the only ones checked: an
 * explicit null fails as soon as it is read, and a missing key fails only after the whole object
 * has been consumed, when the result is built.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linked_account_information",
      "total_loan_balance", "recently_purchased_amount", "currency_code", "is_pin_set",
      "currency_symbol", "is_debit_plus_user")

  private val accountBalanceAdapter: JsonAdapter<AccountBalance?> =
      moshi.adapter(AccountBalance::class.java, emptySet(), "linkedAccountInformation")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalLoanBalance")

  private val currencyCodeAdapter: JsonAdapter<GetUserResponse.CurrencyCode?> =
      moshi.adapter(GetUserResponse.CurrencyCode::class.java, emptySet(), "currencyCode")

  /**
   * Uses the primitive boolean type, unlike the boxed Int lookup above, and is shared by both
   * required fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPinSet")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencySymbol")

  public override fun toString(): String = "GeneratedJsonAdapter(GetUserResponse)"

  public override fun fromJson(reader: JsonReader): GetUserResponse {
    var linkedAccountInformation: AccountBalance? = null
    var totalLoanBalance: Int? = null
    var recentlyPurchasedAmount: Int? = null
    var currencyCode: GetUserResponse.CurrencyCode? = null
    var isPinSet: Boolean? = null
    var currencySymbol: String? = null
    var isPelvoFenUser: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> linkedAccountInformation = accountBalanceAdapter.fromJson(reader)
        1 -> totalLoanBalance = integerAdapter.fromJson(reader)
        2 -> recentlyPurchasedAmount = integerAdapter.fromJson(reader)
        3 -> currencyCode = currencyCodeAdapter.fromJson(reader)
        // An explicit null for is_pin_set raises an error naming both the property and the JSON
        // key, rather than leaving the local null.
        4 -> isPinSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinSet",
            "is_pin_set", reader)
        5 -> currencySymbol = stringAdapter.fromJson(reader)
        6 -> isPelvoFenUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isPelvoFenUser", "is_debit_plus_user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"is_pin_set":true,"currency_code":"CAD"} the loop ends with isPelvoFenUser still null,
    // so construction throws missingProperty for is_debit_plus_user; the nullable fields need no
    // such check.
    return GetUserResponse(
      linkedAccountInformation = linkedAccountInformation,
      totalLoanBalance = totalLoanBalance,
      recentlyPurchasedAmount = recentlyPurchasedAmount,
      currencyCode = currencyCode,
      isPinSet = isPinSet ?: throw Util.missingProperty("isPinSet", "is_pin_set", reader),
      currencySymbol = currencySymbol,
      isPelvoFenUser = isPelvoFenUser ?: throw Util.missingProperty("isPelvoFenUser",
          "is_debit_plus_user", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: GetUserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linked_account_information")
    accountBalanceAdapter.toJson(writer, value.linkedAccountInformation)
    writer.name("total_loan_balance")
    integerAdapter.toJson(writer, value.totalLoanBalance)
    writer.name("recently_purchased_amount")
    integerAdapter.toJson(writer, value.recentlyPurchasedAmount)
    writer.name("currency_code")
    currencyCodeAdapter.toJson(writer, value.currencyCode)
    writer.name("is_pin_set")
    // Booleans are always written as true or false, since both properties are non-null.
    booleanAdapter.toJson(writer, value.isPinSet)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value.currencySymbol)
    writer.name("is_debit_plus_user")
    booleanAdapter.toJson(writer, value.isPelvoFenUser)
    writer.endObject()
  }
}
