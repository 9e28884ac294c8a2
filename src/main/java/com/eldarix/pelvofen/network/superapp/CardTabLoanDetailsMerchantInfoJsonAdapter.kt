/*
 * Reads and writes CardTabLoanDetailsMerchantInfo as a four-key JSON object. Child adapters are
 * fetched from Moshi at construction, fromJson dispatches on the options index and toJson writes
 * the keys in options order. merchant_name and merchant_ari must be present and non-null, while
 * title and logo_url may be null or absent. Unknown keys are skipped.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTabLoanDetailsMerchantInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardTabLoanDetailsMerchantInfo>() {

    /**
     * The indices 0 to 3 here are the when branches in fromJson. For example, "logo_url" is index
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "merchant_name", "merchant_ari", "logo_url")

    private val nullableNonNullableAffirmarkCopyItemAdapter: JsonAdapter<NonNullableAffirmarkCopyItem?> = MoshiAdapterLookup.adapterFor(moshi, NonNullableAffirmarkCopyItem::class.java, "title", "adapter(...)")

    /**
     * Shared by merchant_name and merchant_ari, and both are required.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "merchantName", "adapter(...)")

    /**
     * A separate nullable String adapter is used because logo_url, unlike the other two strings,
     * accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "logoUrl", "adapter(...)")

    /**
     * 52 equals the label length: 20 for GeneratedJsonAdapter, 30 for
     * CardTabLoanDetailsMerchantInfo and 2 for the parentheses.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(CardTabLoanDetailsMerchantInfo)", "toString(...)")

    override fun fromJson(reader: JsonReader): CardTabLoanDetailsMerchantInfo {
        reader.beginObject()
        var title: NonNullableAffirmarkCopyItem? = null
        var merchantName: String? = null
        var merchantAri: String? = null
        var logoUrl: String? = null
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
                    // For example, "merchant_name": null throws here immediately, while a missing
                    // merchant_name throws only after endObject.
                    merchantName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                }
                
                2 -> {
                    merchantAri = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
                }
                
                3 -> {
                    logoUrl = this.nullableStringAdapter.fromJson(reader)
                }
                
            }
        }
        reader.endObject()
        // If both required keys are absent, merchant_name is the one reported, because its
        // argument is evaluated first.
        return CardTabLoanDetailsMerchantInfo(
            title = title, 
            merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader), 
            merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader), 
            logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardTabLoanDetailsMerchantInfo?) {
        // Null input throws instead of producing JSON null.
        val checkNotNull = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        this.nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, checkNotNull.title)
        writer.name("merchant_name")
        this.stringAdapter.toJson(writer, checkNotNull.merchantName)
        writer.name("merchant_ari")
        this.stringAdapter.toJson(writer, checkNotNull.merchantAri)
        writer.name("logo_url")
        this.nullableStringAdapter.toJson(writer, checkNotNull.logoUrl)
        writer.endObject()
    }
}
