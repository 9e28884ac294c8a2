/*
 * Converts ShopTabMerchant.PromoCarouselDummyItem to and from a five-key JSON object. One String
 * adapter serves title, image_url and accessibility_description, while action and logging_data go
 * to the Moshi adapters for their own types. fromJson collects each field, skips unknown keys, and
 * tracks only title in a bit mask because title is the sole property with a default. When title is
 * missing, the object is built through a defaults constructor that is found reflectively and kept
 * in constructorRef.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopTabMerchant_PromoCarouselDummyItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopTabMerchant.PromoCarouselDummyItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "action",
        "image_url", "logging_data", "accessibility_description"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
        "action")
    private val shopTabMerchantLoggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> =
        moshi.adapter(ShopTabMerchantLoggingData::class.java, emptySet(),"loggingData")

    /**
     * Filled on the first decode that lacks title, and reused by every later one.
     */
    @Volatile
    private var constructorRef: Constructor<ShopTabMerchant.PromoCarouselDummyItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ShopTabMerchant.PromoCarouselDummyItem" + ')'.toString()

    override fun fromJson(reader: JsonReader): ShopTabMerchant.PromoCarouselDummyItem {
        var title: String? = null
        var action: Action? = null
        var imageUrl: String? = null
        var loggingData: ShopTabMerchantLoggingData? = null
        var description: String? = null

        reader.beginObject()
        // Only bit 0 is tracked. Reading title gives -1 and 0x1.inv() = -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // The bit is cleared only after a non-null title is read, which is why the -2
                    // branch can cast title without a check.
                    mask0 = mask0 and 0x1.inv()
                }
                // action, image_url, logging_data and accessibility_description have no default.
                // An explicit null fails here, and an absent key fails after the loop with
                // missingProperty.
                1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                // The nested object is decoded by whichever ShopTabMerchantLoggingData adapter
                // Moshi returned for that type.
                3 -> loggingData = shopTabMerchantLoggingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingData",
                    "logging_data", reader)
                4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "accessibility_description", reader)
            }
        }
        reader.endObject()
        // -2 means title was present. Otherwise the mask is still -1, and bit 0 makes the defaults
        // constructor replace the null title with its default.
        if (mask0 == -2) {
            return ShopTabMerchant.PromoCarouselDummyItem(
                title = title as String,
                action = action ?: throw Util.missingProperty("action" , "action" , reader),
                imageUrl = imageUrl ?:  throw Util.missingProperty("imageUrl", "image_url", reader),
                loggingData = loggingData ?:  throw Util.missingProperty("loggingData", "logging_data", reader),
                description = description ?:  throw Util.missingProperty("description", "accessibility_description", reader)
            )
        } else {
            // Title was absent: use the synthetic constructor that fills in its default by mask
            val localConstructor: Constructor<ShopTabMerchant.PromoCarouselDummyItem> =
                this.constructorRef ?: ShopTabMerchant.PromoCarouselDummyItem::class.java.getDeclaredConstructor(String::class.java, Action::class.java,
                    String::class.java, ShopTabMerchantLoggingData::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.constructorRef = it }
            // title goes in as null, and the other four are still required. They are followed by
            // the mask and null for the marker, in the order of the getDeclaredConstructor lookup
            // above.
            return localConstructor.newInstance(title, action ?: throw Util.missingProperty("action", "action", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
                description ?: throw Util.missingProperty("description", "accessibility_description", reader),mask0,null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShopTabMerchant.PromoCarouselDummyItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are always written, in the same order as the options list.
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("action")
        actionAdapter.toJson(writer, value_.action)

        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("logging_data")
        shopTabMerchantLoggingDataAdapter.toJson(writer, value_.loggingData)

        // The property description is written under the JSON name accessibility_description, the
        // same key that fromJson reads.
        writer.name("accessibility_description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
