/*
 * Converts between JSON objects and BrowserExtensionMerchant by hand, one key at a time. The
 * constructor resolves one adapter per value type from the given Moshi, and fromJson and toJson
 * share those adapters and the options table. fromJson maps each key to a position in options,
 * keeps the decoded value in a local, and builds the merchant once the object closes. toJson
 * writes the same eight keys in the same order. Every property is optional here, so no key is
 * required for a read to succeed.
 */
package com.eldarix.browser.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrowserExtensionMerchantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowserExtensionMerchant>() {
    /**
     * Key order here fixes the index that selectName returns, so the branches in fromJson must use
     * the same numbering. For example, "zero_apr" is sixth and yields 5, which is stored in
     * zeroApr.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ari",
            "domain",
            "name",
            "product_type",
            "public_api_key",
            "zero_apr",
            "cashback_is_enabled",
            "cashback_data",
        )

    /**
     * This one nullable String adapter is shared by ari, domain, name and public_api_key, although
     * the lookup names only merchantAri.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantAri", "adapter(...)")

    private val nullableProductTypeAdapter: JsonAdapter<BrowserExtensionMerchant.ProductType?> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            BrowserExtensionMerchant.ProductType::class.java,
            "productType",
            "adapter(...)",
        )

    /**
     * javaObjectType requests the boxed java.lang.Boolean class rather than the primitive type.
     * The same adapter decodes both zero_apr and cashback_is_enabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "zeroApr", "adapter(...)")

    private val nullableCashbackDataAdapter: JsonAdapter<CashbackData?> =
        MoshiAdapterLookup.adapterFor(moshi, CashbackData::class.java, "cashbackData", "adapter(...)")

    /**
     * Every local starts null and is overwritten each time its key appears. An absent key
     * therefore stays null, and a duplicated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BrowserExtensionMerchant {
        var merchantAri: String? = null
        var merchantDomain: String? = null
        var merchantName: String? = null
        var productType: BrowserExtensionMerchant.ProductType? = null
        var publicApiKey: String? = null
        var zeroApr: Boolean? = null
        var cashbackEnabled: Boolean? = null
        var cashbackData: CashbackData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    merchantAri = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    merchantDomain = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    merchantName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    productType = nullableProductTypeAdapter.fromJson(reader)
                }

                4 -> {
                    publicApiKey = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    zeroApr = nullableBooleanAdapter.fromJson(reader)
                }

                6 -> {
                    cashbackEnabled = nullableBooleanAdapter.fromJson(reader)
                }

                7 -> {
                    cashbackData = nullableCashbackDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 for a key not in options. Both the name and its whole
                    // value, nested or not, are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The merchant is built only after endObject succeeds, so an object that does not close
        // properly throws from the reader before anything is returned.
        return BrowserExtensionMerchant(
            merchantAri = merchantAri,
            merchantDomain = merchantDomain,
            merchantName = merchantName,
            productType = productType,
            publicApiKey = publicApiKey,
            zeroApr = zeroApr,
            cashbackEnabled = cashbackEnabled,
            cashbackData = cashbackData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BrowserExtensionMerchant?,
    ) {
        // A null merchant has no object form in this adapter. Callers that must write null have to
        // wrap it with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written every time, including those whose value is null. Whether the
        // null pairs appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ari")
        nullableStringAdapter.toJson(writer, value.merchantAri)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value.merchantDomain)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.name("product_type")
        nullableProductTypeAdapter.toJson(writer, value.productType)
        writer.name("public_api_key")
        nullableStringAdapter.toJson(writer, value.publicApiKey)
        writer.name("zero_apr")
        nullableBooleanAdapter.toJson(writer, value.zeroApr)
        writer.name("cashback_is_enabled")
        nullableBooleanAdapter.toJson(writer, value.cashbackEnabled)
        writer.name("cashback_data")
        nullableCashbackDataAdapter.toJson(writer, value.cashbackData)
        writer.endObject()
    }

    /**
     * The capacity 46 equals the label's length: 21 characters for the prefix with its opening
     * parenthesis, 24 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(BrowserExtensionMerchant)", "toString(...)")
}
