/*
 * Converts referral detail view data between a JSON object and the Kotlin data class, in both
 * directions. fromJson walks the keys once and matches each against options by index. It sends
 * each value through one of four sub-adapters, which are taken from Moshi at construction. toJson
 * writes the same eight keys back in the same order. Required fields are checked twice: an
 * explicit JSON null fails while reading, and an absent key fails only when the object is built.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class ReferralAction_ActionReferralDetailView_ActionReferralDetailViewDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData>() {
    /**
     * Positions here are the branch numbers in fromJson, so reordering or inserting a key must be
     * mirrored in the when branches, or values land in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "referrer_reward_amount",
        "referree_reward_amount",
        "referree_purchase_by_date",
        "terms_and_conditions_url",
        "referral_type",
        "share_sheet_text",
        "referral_program_uuid",
        "referral_program_name"
    )

    /**
     * Both reward amounts share this adapter; a JSON null and a missing key both leave the amount
     * null, which the data class accepts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, setOf(), "referrerRewardAmountInCents"
    )

    /**
     * Parsing and formatting of the date come from whichever Date adapter the Moshi instance has
     * registered.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java, setOf(), "purchaseByDate"
    )

    /**
     * The four required string fields share this adapter, and each reading branch rejects a null
     * result itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(), "termsAndConditionsUrl"
    )

    /**
     * Used only for share_sheet_text, the one string field allowed to stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, setOf(), "text"
    )

    override fun toString(): String =
        buildString(90) {
            append("GeneratedJsonAdapter(")
            append("ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData {
        // Each local starts null, so after the loop a null means the key never appeared; a key
        // seen twice keeps its last value.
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
                2 -> purchaseByDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "purchaseByDate",
                    "referree_purchase_by_date",
                    reader
                )

                3 -> termsAndConditionsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "termsAndConditionsUrl",
                    "terms_and_conditions_url",
                    reader
                )

                4 -> referralType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referralType", "referral_type", reader)

                5 -> text = nullableStringAdapter.fromJson(reader)
                6 -> programId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("programId", "referral_program_uuid", reader)

                7 -> programName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("programName", "referral_program_name", reader)

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // then its value are skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent required keys fail here with missingProperty. For example, an object lacking
        // referree_purchase_by_date throws even if every other key is present, while missing
        // reward amounts or share_sheet_text just stay null.
        return ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData(
            referrerRewardAmountInCents = referrerRewardAmountInCents,
            referreeRewardAmountInCents = referreeRewardAmountInCents,
            purchaseByDate = purchaseByDate ?: throw Util.missingProperty(
                "purchaseByDate",
                "referree_purchase_by_date",
                reader
            ),
            termsAndConditionsUrl = termsAndConditionsUrl ?: throw Util.missingProperty(
                "termsAndConditionsUrl",
                "terms_and_conditions_url",
                reader
            ),
            referralType = referralType ?: throw Util.missingProperty(
                "referralType",
                "referral_type",
                reader
            ),
            text = text,
            programId = programId ?: throw Util.missingProperty("programId", "referral_program_uuid", reader),
            programName = programName ?: throw Util.missingProperty("programName", "referral_program_name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralAction.ActionReferralDetailView.ActionReferralDetailViewData?) {
        if (value_ == null) {
            // Only non-null values can be written; callers holding a nullable value must go
            // through nullSafe().
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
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
