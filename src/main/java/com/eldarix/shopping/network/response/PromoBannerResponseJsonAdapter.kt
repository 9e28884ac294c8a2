/*
 * Converts PromoBannerResponse to and from JSON with Moshi. Reading matches each key to an index
 * in the options table, passes the value to the string, nullable-string or item-list adapter, and
 * records in mask0 which defaulted properties appeared. Once the object closes, any absent
 * required property raises a missing-property error. The result is then built through the primary
 * constructor, or through the Kotlin default-argument constructor, which is found by reflection
 * once and cached. Writing emits all eight keys in a fixed order.
 */
package com.eldarix.shopping.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

class PromoBannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoBannerResponse>() {

    /**
     * selectName returns positions in this list, and the branches in fromJson are numbered to
     * match, so reordering these names without renumbering the branches would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "layout",
        "logging_data",
        "module_id",
        "module_name",
        "image_ratio",
        "items",
        "type"
    )
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi, String::class.java, "title", "adapter(...)"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(
        moshi, String::class.java, "imageRatio", "adapter(...)"
    )
    /**
     * A parameterized List<PromoCarouselItem> type is passed so that the list adapter knows which
     * element type to decode.
     */
    private val listOfPromoCarouselItemAdapter: JsonAdapter<List<PromoCarouselItem>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(List::class.java, PromoCarouselItem::class.java),
            "items",
            "adapter(...)"
        )

    @Volatile
    private var constructorRef: Constructor<PromoBannerResponse>? = null

    override fun toJson(writer: JsonWriter, value_: PromoBannerResponse?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // image_ratio and type are written even when they are null, and nullableStringAdapter
        // handles that null.
        writer.apply {
            beginObject()
            name("title")
            stringAdapter.toJson(this, value.title)
            name("layout")
            stringAdapter.toJson(this, value.layout)
            name("logging_data")
            stringAdapter.toJson(this, value.loggingData)
            name("module_id")
            stringAdapter.toJson(this, value.moduleId)
            name("module_name")
            stringAdapter.toJson(this, value.moduleName)
            name("image_ratio")
            nullableStringAdapter.toJson(this, value.imageRatio)
            name("items")
            listOfPromoCarouselItemAdapter.toJson(this, value.items)
            name("type")
            nullableStringAdapter.toJson(this, value.type)
            endObject()
        }
    }

    override fun fromJson(reader: JsonReader): PromoBannerResponse {
        var title: String? = null
        var layout: String? = null
        var loggingData: String? = null
        var moduleId: String? = null
        var moduleName: String? = null
        var imageRatio: String? = null
        var items: List<PromoCarouselItem>? = null
        var type: String? = null
        // Each bit of mask0 stands for one constructor parameter by position, and a set bit asks
        // the default-argument constructor to use that parameter's default. Starting from -1 sets
        // every bit; only bit 5 (imageRatio) and bit 7 (type) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required string fails here with unexpectedNull, while a
                    // key that is absent is caught only after the loop.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                1 -> {
                    layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layout", "layout", reader
                    )
                }
                2 -> {
                    loggingData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loggingData", "logging_data", reader
                    )
                }
                3 -> {
                    moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleId", "module_id", reader
                    )
                }
                4 -> {
                    moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleName", "module_name", reader
                    )
                }
                5 -> {
                    imageRatio = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (0x20) even when the value read is null, so an explicit null
                    // counts as supplied.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    items = listOfPromoCarouselItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader
                    )
                }
                7 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7 (0x80); with both bits cleared, mask0 becomes 0xffffff5f, the
                    // value checked below.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used.
        if (mask0 == 0xffffff5f.toInt()) {
            val title_ = title ?: throw Util.missingProperty("title", "title", reader)
            val layout_ = layout ?: throw Util.missingProperty("layout", "layout", reader)
            val loggingData_ = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader)
            val moduleId_ = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader)
            val moduleName_ = moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader)
            val items_ = items ?: throw Util.missingProperty("items", "items", reader)
            return PromoBannerResponse(
                title_,
                layout_,
                loggingData_,
                moduleId_,
                moduleName_,
                imageRatio,
                items_,
                type
            )
        } else {
            // Example: input with image_ratio but no type leaves mask0 at 0xffffffdf, so bit 7
            // stays set and this path runs. The lookup signature is the eight property types, then
            // the Int mask, then the marker type.
            val _constructor = constructorRef ?: PromoBannerResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The null passed for type is replaced by its default because its mask bit is set; the
            // final null fills the marker parameter.
            return _constructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                layout ?: throw Util.missingProperty("layout", "layout", reader),
                loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
                moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
                moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
                imageRatio,
                items ?: throw Util.missingProperty("items", "items", reader),
                type,
                mask0,
                null
            )
        }
    }

    /**
     * 41 is the character count of the label string.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        41,
        "GeneratedJsonAdapter(PromoBannerResponse)",
        "toString(...)"
    )
}
