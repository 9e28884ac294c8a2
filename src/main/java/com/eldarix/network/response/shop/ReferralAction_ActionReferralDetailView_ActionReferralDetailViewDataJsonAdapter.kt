/*
 * Converts between a JSON object and
 * ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData using Moshi. fromJson
 * matches each key against a fixed options table and decodes its value with one of four adapters
 * fetched from the Moshi instance at construction. It builds the data object only after the whole
 * object has been read. Both reward amounts and the share sheet text may be null or absent, while
 * the date and the four other strings are required. toJson writes all eight keys back under the
 * same JSON names.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class ReferralAction_ActionReferralDetailView_ActionReferralDetailViewDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData>() {

    /**
     * selectName returns a key's position in this list, so the order here must match cases 0 to 7
     * in fromJson; for example "referral_type" selects 4 and fills referralType.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("referrer_reward_amount", "referree_reward_amount", "referree_purchase_by_date", "terms_and_conditions_url", "referral_type", "share_sheet_text", "referral_program_uuid", "referral_program_name")

    /**
     * Uses the boxed Integer class so that a JSON null can decode to a null amount instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "referrerRewardAmountInCents")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "purchaseByDate")

    /**
     * Shared by the four required string fields; its result can still be null for a JSON null,
     * which fromJson rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "termsAndConditionsUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(90) { append("GeneratedJsonAdapter(").append("ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData {
        // Each slot starts null so that, after the loop, a required field that is still null means
        // its key never appeared.
        var referrerRewardAmountInCents: Int? = null
        var referreeRewardAmountInCents: Int? = null
        var purchaseByDate: Date? = null
        var termsAndConditionsUrl: String? = null
        var referralType: String? = null
        var text: String? = null
        var programId: String? = null
        var programName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referrerRewardAmountInCents = nullableIntAdapter.fromJson(reader)
                1 -> referreeRewardAmountInCents = nullableIntAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here at once with
                // unexpectedNull, naming both the property and its JSON key.
                2 -> purchaseByDate = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseByDate", "referree_purchase_by_date", reader)
                3 -> termsAndConditionsUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("termsAndConditionsUrl", "terms_and_conditions_url", reader)
                4 -> referralType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("referralType", "referral_type", reader)
                5 -> text = nullableStringAdapter.fromJson(reader)
                6 -> programId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programId", "referral_program_uuid", reader)
                7 -> programName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programName", "referral_program_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported with missingProperty only now, after endObject, so an
        // absent key and an explicit null give different errors; nullable fields pass through as
        // read and stay null if absent.
        return ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData(
                referrerRewardAmountInCents = referrerRewardAmountInCents,
                referreeRewardAmountInCents = referreeRewardAmountInCents,
                purchaseByDate = purchaseByDate ?: throw Util.missingProperty("purchaseByDate", "referree_purchase_by_date", reader),
                termsAndConditionsUrl = termsAndConditionsUrl
                        ?: throw Util.missingProperty("termsAndConditionsUrl", "terms_and_conditions_url", reader),
                referralType = referralType
                        ?: throw Util.missingProperty("referralType", "referral_type", reader),
                text = text,
                programId = programId
                        ?: throw Util.missingProperty("programId", "referral_program_uuid", reader),
                programName = programName
                        ?: throw Util.missingProperty("programName", "referral_program_name", reader))
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order under the JSON names from the options table,
        // not the Kotlin property names; the two amounts and text go through nullable adapters, so
        // null values are accepted.
        writer.beginObject()
        writer.name("referrer_reward_amount")
        nullableIntAdapter.toJson(writer, value_.referrerRewardAmountInCents)
        writer.name("referree_reward_amount")
        nullableIntAdapter.toJson(writer, value_.referreeRewardAmountInCents)
        writer.name("referree_purchase_by_date")
        dateAdapter.toJson(writer, value_.purchaseByDate)
        writer.name("terms_and_conditions_url")
        stringAdapter.toJson(writer, value_.termsAndConditionsUrl)
        writer.name("referral_type")
        stringAdapter.toJson(writer, value_.referralType)
        writer.name("share_sheet_text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("referral_program_uuid")
        stringAdapter.toJson(writer, value_.programId)
        writer.name("referral_program_name")
        stringAdapter.toJson(writer, value_.programName)
        writer.endObject()
    }
}
