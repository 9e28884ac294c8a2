/*
 * Converts the deposit splash response to and from a JSON object with five required keys: three
 * strings under snake_case names and two SymeDorCTA objects. fromJson gathers each field into a
 * nullable local and builds the object once the closing brace is read. toJson writes the fields
 * back in the same key order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An [JsonAdapter] for [GetDepositSplashMobileResponse] objects.
 */
class GetDepositSplashMobileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetDepositSplashMobileResponse>() {
    /**
     * Indexes 0 to 4 here match the when branches in fromJson, so adding a key means updating
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header_image_url", "title",
            "description", "deposit_cta", "skip_deposit_cta")
    /**
     * One String adapter serves headerImageUrl, title and description alike.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "headerImageUrl", "adapter(...)")
    /**
     * Likewise, one SymeDorCTA adapter reads and writes both the deposit action and the skip
     * action.
     */
    private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> = MoshiAdapterLookup.adapterFor(moshi,
            SymeDorCTA::class.java, "depositCta", "adapter(...)")

    /**
     * 29 + 23 is 52, the character count of the label string.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
            (29 + 23),
            "GeneratedJsonAdapter(GetDepositSplashMobileResponse)",
            "toString(...)")

    override fun fromJson(reader: JsonReader): GetDepositSplashMobileResponse {
        var headerImageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var depositCta: SymeDorCTA? = null
        var skipDepositCta: SymeDorCTA? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key keeps its last value. For example,
            // {"title":"A","title":"B"} leaves title as B.
            when (reader.selectName(options)) {
                // Errors carry both names, the Kotlin property and the JSON key, such as
                // headerImageUrl and header_image_url.
                0 -> headerImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerImageUrl",
                        "header_image_url", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                3 -> depositCta = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositCta",
                        "deposit_cta", reader)
                4 -> skipDepositCta = symeDorCTAAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipDepositCta",
                        "skip_deposit_cta", reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    // skipValue consumes nested objects and arrays whole, so extra structured keys
                    // do not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key was absent, so missingProperty is thrown for the
        // first such field in declaration order. A JSON null was already rejected inside the loop.
        return GetDepositSplashMobileResponse(
                headerImageUrl = headerImageUrl ?: throw Util.missingProperty("headerImageUrl", "header_image_url", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                depositCta = depositCta ?: throw Util.missingProperty("depositCta", "deposit_cta", reader),
                skipDepositCta = skipDepositCta ?: throw Util.missingProperty("skipDepositCta", "skip_deposit_cta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetDepositSplashMobileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header_image_url")
        stringAdapter.toJson(writer, value_.headerImageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("deposit_cta")
        symeDorCTAAdapter.toJson(writer, value_.depositCta)
        writer.name("skip_deposit_cta")
        symeDorCTAAdapter.toJson(writer, value_.skipDepositCta)
        writer.endObject()
    }
}
