/*
 * Converts BankInfoResponse to and from JSON with one sub-adapter per property, each taken from
 * the Moshi passed in. fromJson collects the four keys into nullable locals in whatever order they
 * appear. After the object closes, it builds the response and enforces the two required
 * properties. toJson writes all four keys in a fixed order. The nested types' own adapters decide
 * how their contents are encoded.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankInfoResponse>() {
  /**
   * Indices 0 to 3 returned by selectName follow this order and must stay aligned with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unlinked_info", "user_bank_info",
      "user_affirm_account_info", "bank_linking_eligibility_info")

  private val unlinkedInfoAdapter: JsonAdapter<UnlinkedInfo> = moshi.adapter<UnlinkedInfo>(
      UnlinkedInfo::class.java, emptySet(), "unlinkedInfo")

  private val nullableAccountBalanceAdapter: JsonAdapter<AccountBalance?> =
      moshi.adapter<AccountBalance?>(AccountBalance::class.java, emptySet(), "userBankInfo")

  private val nullableAffirmAccountInfoAdapter: JsonAdapter<AffirmAccountInfo?> =
      moshi.adapter<AffirmAccountInfo?>(AffirmAccountInfo::class.java, emptySet(),
      "userAffirmAccountInfo")

  private val oblaViaEligibilityInfoAdapter: JsonAdapter<OblaViaEligibilityInfo> =
      moshi.adapter<OblaViaEligibilityInfo>(OblaViaEligibilityInfo::class.java, emptySet(),
      "oblaViaEligibilityInfo")

  /**
   * Capacity 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BankInfoResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BankInfoResponse {
    var unlinkedInfo: UnlinkedInfo? = null
    var userBankInfo: AccountBalance? = null
    var userAffirmAccountInfo: AffirmAccountInfo? = null
    var oblaViaEligibilityInfo: OblaViaEligibilityInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value fails here at once with unexpectedNull, which names both the
        // Kotlin property and the JSON key. For example, {"unlinked_info": null} throws before the
        // rest of the object is read.
        0 -> unlinkedInfo = unlinkedInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("unlinkedInfo", "unlinked_info", reader)
        // The two account-info fields accept either a JSON null or a missing key and stay null in
        // both cases.
        1 -> userBankInfo = nullableAccountBalanceAdapter.fromJson(reader)
        2 -> userAffirmAccountInfo = nullableAffirmAccountInfoAdapter.fromJson(reader)
        3 -> oblaViaEligibilityInfo = oblaViaEligibilityInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("oblaViaEligibilityInfo", "bank_linking_eligibility_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is caught only here, after endObject. For example, an
    // object holding just user_bank_info throws missingProperty for unlinkedInfo, because that
    // argument is checked first.
    return BankInfoResponse(
        unlinkedInfo = unlinkedInfo ?: throw Util.missingProperty("unlinkedInfo", "unlinked_info", reader),
        userBankInfo = userBankInfo,
        userAffirmAccountInfo = userAffirmAccountInfo,
        oblaViaEligibilityInfo = oblaViaEligibilityInfo ?: throw Util.missingProperty("oblaViaEligibilityInfo",
            "bank_linking_eligibility_info", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BankInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the order of options, whatever order the input used.
    writer.beginObject()
    writer.name("unlinked_info")
    unlinkedInfoAdapter.toJson(writer, value_.unlinkedInfo)
    writer.name("user_bank_info")
    nullableAccountBalanceAdapter.toJson(writer, value_.userBankInfo)
    writer.name("user_affirm_account_info")
    nullableAffirmAccountInfoAdapter.toJson(writer, value_.userAffirmAccountInfo)
    writer.name("bank_linking_eligibility_info")
    oblaViaEligibilityInfoAdapter.toJson(writer, value_.oblaViaEligibilityInfo)
    writer.endObject()
  }
}
