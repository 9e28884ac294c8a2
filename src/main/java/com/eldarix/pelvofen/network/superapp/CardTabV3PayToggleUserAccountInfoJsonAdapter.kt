/*
 * Converts CardTabV3PayToggleUserAccountInfo to and from JSON by hand, using Moshi's streaming
 * JsonReader and JsonWriter. The constructor resolves one adapter per property type through
 * MoshiAdapterLookup, and fromJson and toJson both reuse those adapters. The options list gives
 * each JSON key an index, and the when branches in fromJson depend on that index, so the two must
 * stay in step. Reading gathers values into locals and builds the object only after the closing
 * brace. Writing names all eleven keys in the same fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTabV3PayToggleUserAccountInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabV3PayToggleUserAccountInfo>() {
    /**
     * selectName returns a key's position in this list: user_primary_account is 0 and cta_action
     * is 10. Inserting a key in the middle shifts every later index, and fromJson's branches must
     * be renumbered to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_primary_account",
            "account_logo",
            "title",
            "disclosure_icon",
            "formatted_amount",
            "subtitle_icon",
            "subtitle",
            "subtitle_disclosure_icon",
            "subtitle_info_popup",
            "cta",
            "cta_action",
        )
    private val nullableUserPrimaryAccountAdapter: JsonAdapter<CardTabV3PayToggleUserAccountInfo.UserPrimaryAccount?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            CardTabV3PayToggleUserAccountInfo.UserPrimaryAccount::class.java,
            "userPrimaryAccount",
            "adapter(...)",
        )
    /**
     * This is the only adapter typed non-null, and only account_logo uses it, so fromJson treats a
     * null result as an error. The nullable string fields use nullableStringAdapter even though it
     * is looked up with the same String class.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "accountLogo", "adapter(...)")
    /**
     * One adapter per type is shared by all fields of that type. For example, this one reads and
     * writes title, formatted_amount, subtitle and cta.
     */
    private val nullableNonNullableAffirmarkCopyItemAdapter:
            JsonAdapter<NonNullableAffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "disclosureIcon", "adapter(...)")
    private val nullablePelvoFenPopupAdapter: JsonAdapter<PelvoFenPopup?> =
        MoshiAdapterLookup.adapterFor(moshi, PelvoFenPopup::class.java, "subtitleInfoPopup", "adapter(...)")
    private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
        MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "ctaAction", "adapter(...)")

    /**
     * The capacity of 55 is exactly the length of the result: 20 characters for
     * GeneratedJsonAdapter, 2 for the parentheses, and 33 for the class name.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter")
        append('(')
        append("CardTabV3PayToggleUserAccountInfo")
        append(')')
    }

    /**
     * Every local starts as null, so a key absent from the payload leaves its property null. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CardTabV3PayToggleUserAccountInfo {
        var userPrimaryAccount: CardTabV3PayToggleUserAccountInfo.UserPrimaryAccount? = null
        var accountLogo: String? = null
        var title: NonNullableAffirmarkCopyItem? = null
        var disclosureIcon: String? = null
        var formattedAmount: NonNullableAffirmarkCopyItem? = null
        var subtitleIcon: String? = null
        var subtitle: NonNullableAffirmarkCopyItem? = null
        var subtitleDisclosureIcon: String? = null
        var subtitleInfoPopup: PelvoFenPopup? = null
        var cta: NonNullableAffirmarkCopyItem? = null
        var ctaAction: PelvoFenSymeDor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When the name matches, selectName consumes it and returns its index.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the unknown name was not consumed, so both the name and its value must
                    // be skipped to keep the reader aligned with the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                // user_primary_account
                0 -> userPrimaryAccount = nullableUserPrimaryAccountAdapter.fromJson(reader)
                // account_logo
                1 -> accountLogo = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accountLogo", "account_logo", reader)
                // title
                2 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                // disclosure_icon
                3 -> disclosureIcon = nullableStringAdapter.fromJson(reader)
                // formatted_amount
                4 -> formattedAmount = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                // subtitle_icon
                5 -> subtitleIcon = nullableStringAdapter.fromJson(reader)
                // subtitle
                6 -> subtitle = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                // subtitle_disclosure_icon
                7 -> subtitleDisclosureIcon = nullableStringAdapter.fromJson(reader)
                // subtitle_info_popup
                8 -> subtitleInfoPopup = nullablePelvoFenPopupAdapter.fromJson(reader)
                // cta
                9 -> cta = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                // cta_action
                10 -> ctaAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
            }
        }
        // Required-field checks run only after endObject, so a missing account_logo is reported
        // once the whole object has been read.
        reader.endObject()
        // account_logo fails in two ways: a JSON null throws unexpectedNull while reading, and an
        // absent key throws missingProperty here. All other properties accept both cases.
        return CardTabV3PayToggleUserAccountInfo(
            userPrimaryAccount = userPrimaryAccount,
            accountLogo = accountLogo ?: throw Util.missingProperty("accountLogo", "account_logo", reader),
            title = title,
            disclosureIcon = disclosureIcon,
            formattedAmount = formattedAmount,
            subtitleIcon = subtitleIcon,
            subtitle = subtitle,
            subtitleDisclosureIcon = subtitleDisclosureIcon,
            subtitleInfoPopup = subtitleInfoPopup,
            cta = cta,
            ctaAction = ctaAction,
        )
    }

    /**
     * A null top-level value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CardTabV3PayToggleUserAccountInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed at once by its value through the matching adapter. Since the
        // property is non-null, account_logo always has a value to write.
        writer.beginObject()
        writer.name("user_primary_account")
        nullableUserPrimaryAccountAdapter.toJson(writer, value_.userPrimaryAccount)
        writer.name("account_logo")
        stringAdapter.toJson(writer, value_.accountLogo)
        writer.name("title")
        nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("disclosure_icon")
        nullableStringAdapter.toJson(writer, value_.disclosureIcon)
        writer.name("formatted_amount")
        nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.formattedAmount)
        writer.name("subtitle_icon")
        nullableStringAdapter.toJson(writer, value_.subtitleIcon)
        writer.name("subtitle")
        nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
        writer.name("subtitle_disclosure_icon")
        nullableStringAdapter.toJson(writer, value_.subtitleDisclosureIcon)
        writer.name("subtitle_info_popup")
        nullablePelvoFenPopupAdapter.toJson(writer, value_.subtitleInfoPopup)
        writer.name("cta")
        nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.cta)
        writer.name("cta_action")
        nullablePelvoFenSymeDorAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }
}
