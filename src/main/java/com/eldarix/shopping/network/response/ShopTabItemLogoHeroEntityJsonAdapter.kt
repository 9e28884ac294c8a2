/*
 * Converts between JSON objects and ShopTabItemLogoHeroEntity values using Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed options table, hands the value to a
 * per-type delegate adapter, and records in a bit mask whether tracker_v3 appeared. That mask
 * decides whether the entity is built through its ordinary constructor or through a reflectively
 * found constructor that applies parameter defaults. toJson writes the same eleven keys back in a
 * fixed order. The reflective constructor is cached in a volatile field and reused by later reads.
 */
package com.eldarix.shopping.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShopTabItemLogoHeroEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopTabItemLogoHeroEntity>() {
    /**
     * The position of each name here is the index selectName returns, from action=0 to
     * ala_data_url=10, so the when branches in fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "title", "logging_data",
            "tracker_v3", "item_id", "icon_url", "image_url", "price", "merchant_name", "list_price", "ala_data_url")

    private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java,
                "action", "adapter(...)")

    /**
     * One non-null string delegate is shared by title, icon_url, image_url, price and
     * merchant_name, and a null it returns is rejected at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
                "title", "adapter(...)")

    private val shopTabMerchantLoggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> = MoshiAdapterLookup.adapterFor(moshi, ShopTabMerchantLoggingData::class.java,
                "loggingData", "adapter(...)")

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java,
            "trackerV3", "adapter(...)")

    /**
     * One nullable delegate is shared by item_id, list_price and ala_data_url, and its null
     * results are stored unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
                "itemId", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<ShopTabItemLogoHeroEntity>? = null

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ShopTabItemLogoHeroEntity").append(')')
        }

    public override fun fromJson(reader: JsonReader): ShopTabItemLogoHeroEntity {
        var action: Action? = null
        var title: String? = null
        var loggingData: ShopTabMerchantLoggingData? = null
        var trackerV3: TrackerV3? = null
        var itemId: String? = null
        var iconUrl: String? = null
        var imageUrl: String? = null
        var price: String? = null
        var merchantName: String? = null
        var listPrice: String? = null
        var alaDataUrl: String? = null
        // Every set bit marks a defaultable parameter that was not read; only tracker_v3 clears a
        // bit (bit 3, mask 0xfffffff7), which turns -1 into -9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields from
                    // the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null on a required key fails at once with unexpectedNull; a key
                // that is absent is reported after the loop by missingProperty instead.
                0 -> action = actionAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("action", "action", reader))

                1 -> title = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("title", "title", reader))

                2 -> loggingData = shopTabMerchantLoggingDataAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("loggingData", "logging_data", reader))

                // The bit is cleared even when the value is null, so "tracker_v3": null counts as
                // present and suppresses the constructor default.
                3 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader).also { mask0 = mask0 and 0xfffffff7.toInt() }

                // A missing item_id and a null one both leave itemId null, and neither changes the
                // mask.
                4 -> itemId = nullableStringAdapter.fromJson(reader)

                5 -> iconUrl = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("iconUrl", "icon_url", reader))

                6 -> imageUrl = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("imageUrl", "image_url", reader))

                7 -> price = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("price", "price", reader))

                8 -> merchantName = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("merchantName", "merchant_name", reader))

                9 -> listPrice = nullableStringAdapter.fromJson(reader)

                10 -> alaDataUrl = nullableStringAdapter.fromJson(reader)

                else -> {
                }
            }
        }
        reader.endObject()
        // -9 means tracker_v3 was read, so every value is known and the plain constructor is used;
        // otherwise mask0 is still -1 and trackerV3 must take its default.
        if (mask0 == -9) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ShopTabItemLogoHeroEntity(
                    action = action ?: throw (Util.missingProperty("action", "action", reader)),
                    title = title ?: throw (Util.missingProperty("title", "title", reader)),
                    loggingData = loggingData ?: throw (Util.missingProperty("loggingData", "logging_data",
                        reader)),
                    trackerV3 = trackerV3,
                    itemId = itemId,
                    iconUrl = iconUrl ?: throw (Util.missingProperty("iconUrl", "icon_url", reader)),
                    imageUrl = imageUrl ?: throw (Util.missingProperty("imageUrl", "image_url", reader)),
                    price = price ?: throw (Util.missingProperty("price", "price", reader)),
                    merchantName = merchantName ?: throw (Util.missingProperty("merchantName", "merchant_name",
                        reader)),
                    listPrice = listPrice,
                    asLowAsDataUrl = alaDataUrl
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the eleven declared types in declaration order plus an Int
                // mask and the marker type, and any mismatch makes getDeclaredConstructor throw.
                localConstructor =
                        ShopTabItemLogoHeroEntity::class.java.getDeclaredConstructor(Action::class.java,

                            String::class.java, ShopTabMerchantLoggingData::class.java, TrackerV3::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments follow constructor order and the missing-property checks run left to
            // right, so the first absent required field in that order is the one reported. mask0
            // tells the constructor which defaults to apply, and the marker slot receives null.
            val instance = localConstructor.newInstance(
                action ?: throw (Util.missingProperty("action", "action", reader)),
                title ?: throw (Util.missingProperty("title", "title", reader)),
                loggingData ?: throw (Util.missingProperty("loggingData", "logging_data", reader)),
                trackerV3,
                itemId,
                iconUrl ?: throw (Util.missingProperty("iconUrl", "icon_url", reader)),
                imageUrl ?: throw (Util.missingProperty("imageUrl", "image_url", reader)),
                price ?: throw (Util.missingProperty("price", "price", reader)),
                merchantName ?: throw (Util.missingProperty("merchantName", "merchant_name", reader)),
                listPrice,
                alaDataUrl,
                mask0,
                null
            )
            return instance
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: ShopTabItemLogoHeroEntity?): Unit {
        if (`value` == null) {
            // A null entity is refused here, so callers that need nullable output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, `value`.action)
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("logging_data")
        shopTabMerchantLoggingDataAdapter.toJson(writer, `value`.loggingData)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, `value`.trackerV3)
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, `value`.itemId)
        writer.name("icon_url")
        stringAdapter.toJson(writer, `value`.iconUrl)
        writer.name("image_url")
        stringAdapter.toJson(writer, `value`.imageUrl)
        writer.name("price")
        stringAdapter.toJson(writer, `value`.price)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, `value`.merchantName)
        writer.name("list_price")
        nullableStringAdapter.toJson(writer, `value`.listPrice)
        // asLowAsDataUrl is written under ala_data_url, the same key fromJson reads, so a written
        // object parses back into the same field.
        writer.name("ala_data_url")
        nullableStringAdapter.toJson(writer, `value`.asLowAsDataUrl)
        writer.endObject()
    }
}
