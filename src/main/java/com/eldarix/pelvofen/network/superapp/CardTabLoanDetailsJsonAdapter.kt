/*
 * Converts a CardTabLoanDetails to and from a JSON object with snake_case keys. Each property is
 * handled by a child adapter that is fetched once from the supplied Moshi at construction.
 * fromJson reads the object's keys in any order and matches each one against options by index. It
 * decodes each value into a local variable and builds the data class once the object is closed.
 * Six keys are required, and the others may be null or absent. toJson writes all nineteen names in
 * options order, each followed by its value from the matching child adapter, and several child
 * adapters serve more than one property.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import app.json.AdapterResolver
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Every child adapter is fetched in the field initializers, and moshi is a plain constructor
 * parameter rather than a property, so it is used only during construction.
 */
class CardTabLoanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CardTabLoanDetails>() {

    /**
     * The position of each key in this list is the index that selectName returns in fromJson, so
     * the when branches 0 to 18 depend on this exact order. For example, "currency_code" is index
     * 5. Adding or reordering a key means renumbering those branches and keeping toJson's write
     * order in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subheading", "description", "loan_amount", "currency_symbol", "currency_code", "expiration_time", "terms_info_title", "terms_info_description", "terms_details_list", "subtitle", "info_bullet_points", "cancel_cta", "cancel_cta_popup", "request_plan_popup", "merchant_details", "shop_affiliate_cta", "learn_more_cta", "learn_more_cta_popup")

    /**
     * Shared by six properties: title, subheading, description, termsInfoTitle, subtitle and
     * cancelCta. fromJson stores its results without a null check, so JSON null for any of these
     * gives a null property.
     */
    private val nullableNonNullableAffirmarkCopyItemAdapter: JsonAdapter<NonNullableAffirmarkCopyItem?> = MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")

    /**
     * fromJson null-checks the result, so loan_amount must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor<Int>(moshi, Int::class.java, "loanAmount", "adapter(...)")

    /**
     * Used for both currency_symbol and currency_code, and fromJson requires both to be present
     * and non-null.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "currencySymbol", "adapter(...)")

    /**
     * The form accepted for expiration_time depends on the Date adapter obtained here. A null
     * result is rejected in fromJson.
     */
    private val dateAdapter: JsonAdapter<Date> = MoshiAdapterLookup.adapterFor<Date>(moshi, Date::class.java, "expirationTime", "adapter(...)")

    /**
     * Shared by termsInfoDescription and learnMoreCta, and both stay optional.
     */
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> = MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "termsInfoDescription", "adapter(...)")

    /**
     * Types.newParameterizedType keeps the List element type as CardTabTermsDetails. A null list
     * is rejected in fromJson, but this class does not reject an empty array.
     */
    private val listOfCardTabTermsDetailsAdapter: JsonAdapter<List<CardTabTermsDetails>> = AdapterResolver.resolveAdapter<List<CardTabTermsDetails>>(moshi, Types.newParameterizedType(List::class.java, CardTabTermsDetails::class.java), "termsDetailsList", "adapter(...)")

    /**
     * info_bullet_points follows the same rule as the terms list: a JSON null or an absent key
     * fails the parse.
     */
    private val listOfBulletPointWithLogoAdapter: JsonAdapter<List<BulletPointWithLogo>> = AdapterResolver.resolveAdapter<List<BulletPointWithLogo>>(moshi, Types.newParameterizedType(List::class.java, BulletPointWithLogo::class.java), "infoBulletPoints", "adapter(...)")

    /**
     * Shared by cancelCtaPopup and requestPlanPopup.
     */
    private val nullableHalfSheetInfoAffirmarkAdapter: JsonAdapter<HalfSheetInfoAffirmark?> = MoshiAdapterLookup.adapterFor(moshi, HalfSheetInfoAffirmark::class.java, "cancelCtaPopup", "adapter(...)")

    private val nullableCardTabLoanDetailsMerchantInfoAdapter: JsonAdapter<CardTabLoanDetailsMerchantInfo?> = MoshiAdapterLookup.adapterFor(moshi, CardTabLoanDetailsMerchantInfo::class.java, "merchantDetails", "adapter(...)")

    /**
     * Optional: a null or absent shop_affiliate_cta leaves shopAffiliateCta null.
     */
    private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> = MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java, "shopAffiliateCta", "adapter(...)")

    private val nullableLearnMoreSheetInfoAdapter: JsonAdapter<LearnMoreSheetInfo?> = MoshiAdapterLookup.adapterFor(moshi, LearnMoreSheetInfo::class.java, "learnMoreCtaPopup", "adapter(...)")

    /**
     * The first argument, 40, equals the length of the label: 20 characters for
     * GeneratedJsonAdapter, 18 for CardTabLoanDetails and 2 for the parentheses.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(CardTabLoanDetails)", "toString(...)")

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, so its last
     * occurrence wins.
     */
    override fun fromJson(reader: JsonReader): CardTabLoanDetails {
        reader.beginObject()
        // Each local starts as null, so after the loop null means the key was absent or held JSON
        // null. Required locals can only be null when their key was absent, because an explicit
        // null throws inside the loop.
        var title: NonNullableAffirmarkCopyItem? = null
        var subheading: NonNullableAffirmarkCopyItem? = null
        var description: NonNullableAffirmarkCopyItem? = null
        var loanAmount: Int? = null
        var currencySymbol: String? = null
        var currencyCode: String? = null
        var expirationTime: Date? = null
        var termsInfoTitle: NonNullableAffirmarkCopyItem? = null
        var termsInfoDescription: AffirmarkCopyItem? = null
        var termsDetailsList: List<CardTabTermsDetails>? = null
        var subtitle: NonNullableAffirmarkCopyItem? = null
        var infoBulletPoints: List<BulletPointWithLogo>? = null
        var cancelCta: NonNullableAffirmarkCopyItem? = null
        var cancelCtaPopup: HalfSheetInfoAffirmark? = null
        var requestPlanPopup: HalfSheetInfoAffirmark? = null
        var merchantDetails: CardTabLoanDetailsMerchantInfo? = null
        var shopAffiliateCta: PelvoFenSymeDor? = null
        var learnMoreCta: AffirmarkCopyItem? = null
        var learnMoreCtaPopup: LearnMoreSheetInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    title = this.nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                
                1 -> {
                    subheading = this.nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                
                2 -> {
                    description = this.nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                
                3 -> {
                    // An explicit null fails at once with unexpectedNull, which names both the
                    // Kotlin property and the JSON key. For example, "loan_amount": null throws
                    // here before the rest of the object is read.
                    loanAmount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAmount", "loan_amount", reader)
                }
                
                4 -> {
                    currencySymbol = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencySymbol", "currency_symbol", reader)
                }
                
                5 -> {
                    currencyCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
                }
                
                6 -> {
                    // expiration_time is required: a null value throws here, and an absent key
                    // fails after the loop.
                    expirationTime = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationTime", "expiration_time", reader)
                }
                
                7 -> {
                    termsInfoTitle = this.nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                
                8 -> {
                    termsInfoDescription = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                
                9 -> {
                    // A null list throws here. An absent key is caught only after endObject, in
                    // the constructor call.
                    termsDetailsList = this.listOfCardTabTermsDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsDetailsList", "terms_details_list", reader)
                }
                
                10 -> {
                    subtitle = this.nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                
                11 -> {
                    // Same rule as terms_details_list: a null value throws here, and an absent key
                    // fails later.
                    infoBulletPoints = this.listOfBulletPointWithLogoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoBulletPoints", "info_bullet_points", reader)
                }
                
                12 -> {
                    cancelCta = this.nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                
                13 -> {
                    cancelCtaPopup = this.nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
                }
                
                14 -> {
                    requestPlanPopup = this.nullableHalfSheetInfoAffirmarkAdapter.fromJson(reader)
                }
                
                15 -> {
                    merchantDetails = this.nullableCardTabLoanDetailsMerchantInfoAdapter.fromJson(reader)
                }
                
                16 -> {
                    shopAffiliateCta = this.nullablePelvoFenSymeDorAdapter.fromJson(reader)
                }
                
                17 -> {
                    learnMoreCta = this.nullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                
                18 -> {
                    learnMoreCtaPopup = this.nullableLearnMoreSheetInfoAdapter.fromJson(reader)
                }
                
            }
        }
        // Consumes the closing brace before the required-property checks run. Missing-property
        // errors are therefore raised only after the whole object has been read.
        reader.endObject()
        // Named arguments are evaluated in the order written. When several required keys are
        // absent, the first one reported is the earliest in this list: loan_amount,
        // currency_symbol, currency_code, expiration_time, terms_details_list, then
        // info_bullet_points. For example, an object holding only loan_amount and currency_symbol
        // fails on currency_code.
        return CardTabLoanDetails(
            title = title, 
            subheading = subheading, 
            description = description, 
            loanAmount = loanAmount ?: throw Util.missingProperty("loanAmount", "loan_amount", reader), 
            currencySymbol = currencySymbol ?: throw Util.missingProperty("currencySymbol", "currency_symbol", reader), 
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader), 
            expirationTime = expirationTime ?: throw Util.missingProperty("expirationTime", "expiration_time", reader), 
            termsInfoTitle = termsInfoTitle, 
            termsInfoDescription = termsInfoDescription, 
            termsDetailsList = termsDetailsList ?: throw Util.missingProperty("termsDetailsList", "terms_details_list", reader), 
            subtitle = subtitle, 
            infoBulletPoints = infoBulletPoints ?: throw Util.missingProperty("infoBulletPoints", "info_bullet_points", reader), 
            cancelCta = cancelCta, 
            cancelCtaPopup = cancelCtaPopup, 
            requestPlanPopup = requestPlanPopup, 
            merchantDetails = merchantDetails, 
            shopAffiliateCta = shopAffiliateCta, 
            learnMoreCta = learnMoreCta, 
            learnMoreCtaPopup = learnMoreCtaPopup
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardTabLoanDetails?) {
        // A null value throws at once instead of writing JSON null.
        val checkNotNull = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every name is written and then followed by its value, and this method never skips a
        // property because it is null. Whether a null pair appears in the output is left to the
        // child adapter and the writer.
        writer.name("title")
        this.nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.title)
        writer.name("subheading")
        this.nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.subheading)
        writer.name("description")
        this.nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.description)
        writer.name("loan_amount")
        this.intAdapter.toJson(writer, checkNotNull.loanAmount)
        writer.name("currency_symbol")
        this.stringAdapter.toJson(writer, checkNotNull.currencySymbol)
        writer.name("currency_code")
        this.stringAdapter.toJson(writer, checkNotNull.currencyCode)
        writer.name("expiration_time")
        this.dateAdapter.toJson(writer, checkNotNull.expirationTime)
        writer.name("terms_info_title")
        this.nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.termsInfoTitle)
        writer.name("terms_info_description")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.termsInfoDescription)
        writer.name("terms_details_list")
        this.listOfCardTabTermsDetailsAdapter.toJson(writer, checkNotNull.termsDetailsList)
        writer.name("subtitle")
        this.nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.subtitle)
        writer.name("info_bullet_points")
        this.listOfBulletPointWithLogoAdapter.toJson(writer, checkNotNull.infoBulletPoints)
        writer.name("cancel_cta")
        this.nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.cancelCta)
        writer.name("cancel_cta_popup")
        this.nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, checkNotNull.cancelCtaPopup)
        writer.name("request_plan_popup")
        this.nullableHalfSheetInfoAffirmarkAdapter.toJson(writer, checkNotNull.requestPlanPopup)
        writer.name("merchant_details")
        this.nullableCardTabLoanDetailsMerchantInfoAdapter.toJson(writer, checkNotNull.merchantDetails)
        writer.name("shop_affiliate_cta")
        this.nullablePelvoFenSymeDorAdapter.toJson(writer, checkNotNull.shopAffiliateCta)
        writer.name("learn_more_cta")
        this.nullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.learnMoreCta)
        writer.name("learn_more_cta_popup")
        this.nullableLearnMoreSheetInfoAdapter.toJson(writer, checkNotNull.learnMoreCtaPopup)
        // Closes the object after nineteen name and value pairs. The output key order follows
        // options and does not depend on the order the keys were read in.
        writer.endObject()
    }
}
