/*
 * Converts MerchantDetailsV2Response to and from JSON by sending each of four snake_case keys to
 * its own field adapter taken from the Moshi instance. Reading walks the object once and fills
 * nullable locals. The response is built only after the closing brace, so every key must be
 * present and non-null. Writing emits all four keys and rejects a null response.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class MerchantDetailsV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDetailsV2Response>() {
    /**
     * Key order here fixes the indices that selectName returns: hero_image_url is 0, modules 1,
     * shop_actions 2, tracking_data 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hero_image_url", "modules", "shop_actions",
            "tracking_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heroImageUrl")

    /**
     * A parameterized List type lets Moshi resolve an adapter for the element type rather than a
     * raw List.
     */
    private val listOfMerchantDetailsV2ModuleAdapter: JsonAdapter<List<MerchantDetailsV2Module>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MerchantDetailsV2Module::class.java),
                    emptySet(), "modules")

    private val shopActionsAdapter: JsonAdapter<ShopActions> = moshi.adapter(ShopActions::class.java, emptySet(),
            "shopActions")

    private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(TrackingData::class.java, emptySet(),
            "trackingData")

    /**
     * Duplicate keys are accepted, and the last value read wins because each branch simply
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): MerchantDetailsV2Response {
        var heroImageUrl: String? = null
        var modules: List<MerchantDetailsV2Module>? = null
        var shopActions: ShopActions? = null
        var trackingData: TrackingData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "shop_actions" returns 2 and goes to the ShopActions adapter,
            // while an unlisted key such as "extra" returns -1.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value are skipped so the reader moves on to the
                    // next pair.
                    reader.skipValue()
                }
                // A key present with JSON null fails here at once, and the error names both the
                // property and the JSON key.
                0 -> heroImageUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroImageUrl",
                        "hero_image_url", reader)
                1 -> modules = listOfMerchantDetailsV2ModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "modules", "modules", reader)
                2 -> shopActions = this.shopActionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shopActions", "shop_actions", reader)
                3 -> trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData",
                        "tracking_data", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction fails with a
        // missing-property error instead of an unexpected-null one.
        return MerchantDetailsV2Response(heroImageUrl ?: throw Util.missingProperty("heroImageUrl",
                "hero_image_url", reader), modules ?: throw Util.missingProperty("modules",
                "modules", reader), shopActions ?: throw Util.missingProperty("shopActions",
                "shop_actions", reader), trackingData ?: throw Util.missingProperty("trackingData",
                "tracking_data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MerchantDetailsV2Response?) {
        if (value_ == null) {
            // Null handling is left to a nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, so this output always carries all four keys that fromJson
        // requires.
        writer.beginObject()
        writer.name("hero_image_url")
        this.stringAdapter.toJson(writer, value_.heroImageUrl)
        writer.name("modules")
        this.listOfMerchantDetailsV2ModuleAdapter.toJson(writer, value_.modules)
        writer.name("shop_actions")
        this.shopActionsAdapter.toJson(writer, value_.shopActions)
        writer.name("tracking_data")
        this.trackingDataAdapter.toJson(writer, value_.trackingData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MerchantDetailsV2Response)"
}
