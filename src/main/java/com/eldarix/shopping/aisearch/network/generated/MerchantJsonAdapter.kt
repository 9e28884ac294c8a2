/*
 * Converts Merchant values to and from JSON objects in both directions. fromJson walks the
 * object's names once, matching each against the options table and storing values in local
 * variables, then builds the Merchant after the closing brace. toJson writes all six names in a
 * fixed order. The delegate adapters are obtained from the Moshi instance once, in the
 * constructor, and reused on every call. name, merchant_ari and product_url are required, while
 * icon_url, offers and action may be absent or null.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MerchantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Merchant>() {
    /**
     * The index order here defines the branch numbers in fromJson: 0 is name and 5 is action, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "icon_url", "merchant_ari",
            "offers", "product_url", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "iconUrl")

    private val nullableListOfOfferAdapter: JsonAdapter<List<Merchant.Offer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Merchant.Offer::class.java), emptySet(), "offers")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Merchant").append(')') }

    override fun fromJson(reader: JsonReader): Merchant {
        var name: String? = null
        var iconUrl: String? = null
        var merchantAri: String? = null
        var offers: List<Merchant.Offer>? = null
        var productUrl: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue() }
                // A JSON null for a required field fails at once: {"name": null} throws
                // unexpectedNull, naming both the property name and its JSON key.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> iconUrl = nullableStringAdapter.fromJson(reader)
                2 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
                        "merchant_ari", reader)
                3 -> offers = nullableListOfOfferAdapter.fromJson(reader)
                4 -> productUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productUrl",
                        "product_url", reader)
                5 -> action = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Required fields still null after the loop throw missingProperty here; for
        // {"name":"A","merchant_ari":"m1"} the check on productUrl fails. A repeated key keeps its
        // last value, since each branch overwrites the local.
        return Merchant(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            iconUrl = iconUrl,
            merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
            offers = offers,
            productUrl = productUrl ?: throw Util.missingProperty("productUrl", "product_url", reader),
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: Merchant?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("icon_url")
            // A null optional value is handed to the nullable adapter as JSON null; whether that
            // name and null reach the output depends on the writer's serializeNulls setting.
            nullableStringAdapter.toJson(writer, value_.iconUrl)
            writer.name("merchant_ari")
            stringAdapter.toJson(writer, value_.merchantAri)
            writer.name("offers")
            nullableListOfOfferAdapter.toJson(writer, value_.offers)
            writer.name("product_url")
            stringAdapter.toJson(writer, value_.productUrl)
            writer.name("action")
            nullableStringAdapter.toJson(writer, value_.action)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    }
}
