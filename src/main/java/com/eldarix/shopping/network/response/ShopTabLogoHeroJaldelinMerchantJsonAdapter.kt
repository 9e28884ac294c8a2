/*
 * Converts between JSON objects and ShopTabLogoHeroJaldelinMerchant values with Moshi. fromJson
 * resolves each key through an options table, delegates each value to an adapter chosen by type,
 * and tracks in a mask whether tracker_v3 was present. It then either calls the primary
 * constructor or a cached, reflectively found constructor that fills in defaults. toJson writes
 * all seven keys in a fixed order.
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

public class ShopTabLogoHeroJaldelinMerchantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopTabLogoHeroJaldelinMerchant>() {
    /**
     * selectName returns positions in this list (icon_url=0 through credit_clarity_id=6), and the
     * when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "image_url", "title", "action",
            "logging_data", "tracker_v3", "credit_clarity_id")

    /**
     * The shared non-null string delegate serves icon_url, image_url and title.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
                "iconUrl", "adapter(...)")

    private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java,
                "action", "adapter(...)")

    private val shopTabMerchantLoggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> = MoshiAdapterLookup.adapterFor(moshi, ShopTabMerchantLoggingData::class.java,
                "loggingData", "adapter(...)")

    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java,
            "trackerV3", "adapter(...)")

    /**
     * The nullable string delegate is used only for credit_clarity_id, whose null is kept as-is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
                "creditClarityID", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<ShopTabLogoHeroJaldelinMerchant>? = null

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("ShopTabLogoHeroJaldelinMerchant").append(')')
        }

    public override fun fromJson(reader: JsonReader): ShopTabLogoHeroJaldelinMerchant {
        var iconUrl: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var action: Action? = null
        var loggingData: ShopTabMerchantLoggingData? = null
        var trackerV3: TrackerV3? = null
        var creditClarityID: String? = null
        // mask0 starts with all bits set; reading tracker_v3, the sixth parameter, clears bit 5
        // (0xffffffdf), giving -1 and ~32 = -33.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys that are not in the options table are skipped with their values.
                    reader.skipValue()
                }

                // A JSON null on any of the five required keys throws at once, while an absent key
                // is only detected when the object is built.
                0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("iconUrl", "icon_url", reader))

                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("imageUrl", "image_url", reader))

                2 -> title = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("title", "title", reader))

                3 -> action = actionAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("action", "action", reader))

                4 -> loggingData = shopTabMerchantLoggingDataAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("loggingData", "logging_data", reader))

                // The bit is cleared regardless of the value read, so an explicit null tracker_v3
                // still counts as supplied.
                5 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader).also { mask0 = mask0 and 0xffffffdf.toInt() }

                // A missing or null credit_clarity_id leaves the field null, and the mask is not
                // changed.
                6 -> creditClarityID = nullableStringAdapter.fromJson(reader)

                else -> {
                }
            }
        }
        reader.endObject()
        // -33 means tracker_v3 was seen, so the direct constructor can take every value; otherwise
        // the default for trackerV3 must be applied reflectively.
        if (mask0 == -33) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ShopTabLogoHeroJaldelinMerchant(
                    iconUrl = iconUrl ?: throw (Util.missingProperty("iconUrl", "icon_url", reader)),
                    imageUrl = imageUrl ?: throw (Util.missingProperty("imageUrl", "image_url", reader)),
                    title = title ?: throw (Util.missingProperty("title", "title", reader)),
                    action = action ?: throw (Util.missingProperty("action", "action", reader)),
                    loggingData = loggingData ?: throw (Util.missingProperty("loggingData", "logging_data",
                        reader)),
                    trackerV3 = trackerV3,
                    creditClarityID = creditClarityID
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The seven declared parameter types in order, followed by the Int mask and the
                // marker, must match the constructor that applies defaults.
                localConstructor =
                        ShopTabLogoHeroJaldelinMerchant::class.java.getDeclaredConstructor(String::class.java,

                            String::class.java, String::class.java, Action::class.java,
                            ShopTabMerchantLoggingData::class.java, TrackerV3::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Required values are checked in parameter order, so the first missing one is named in
            // the error. mask0 selects which defaults apply, and null fills the marker argument.
            val instance = localConstructor.newInstance(
                iconUrl ?: throw (Util.missingProperty("iconUrl", "icon_url", reader)),
                imageUrl ?: throw (Util.missingProperty("imageUrl", "image_url", reader)),
                title ?: throw (Util.missingProperty("title", "title", reader)),
                action ?: throw (Util.missingProperty("action", "action", reader)),
                loggingData ?: throw (Util.missingProperty("loggingData", "logging_data", reader)),
                trackerV3,
                creditClarityID,
                mask0,
                null
            )
            return instance
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: ShopTabLogoHeroJaldelinMerchant?): Unit {
        // Refuses a null merchant; wrapping with nullSafe() is needed to write nulls.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_url")
        stringAdapter.toJson(writer, `value`.iconUrl)
        writer.name("image_url")
        stringAdapter.toJson(writer, `value`.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("action")
        actionAdapter.toJson(writer, `value`.action)
        writer.name("logging_data")
        shopTabMerchantLoggingDataAdapter.toJson(writer, `value`.loggingData)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, `value`.trackerV3)
        // creditClarityID goes out under credit_clarity_id, mirroring the key it was read from.
        writer.name("credit_clarity_id")
        nullableStringAdapter.toJson(writer, `value`.creditClarityID)
        writer.endObject()
    }
}
