/*
 * Converts PromoCarouselItem to and from a JSON object with snake_case keys. fromJson matches each
 * key against one Options table and hands its value to a shared String, Action or nullable
 * TrackerV3 adapter. Meanwhile it clears bits in a mask for the two properties that have defaults.
 * toJson writes all six keys in a fixed order. When a defaulted key is missing, a reflective
 * constructor that takes the mask is looked up and cached in constructorRef for later calls.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoCarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCarouselItem>() {

    /**
     * Volatile so a constructor stored by one thread is seen by others; if two threads both find
     * null, each looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PromoCarouselItem>? = null

    /**
     * The position of each name is the index selectName returns, which the when branches 0 to 5
     * rely on, so reordering these names would send values to the wrong properties.
     */
    private val options = JsonReader.Options.of("title", "action", "image_url", "logging_data", "tracker_v3", "accessibility_description")

    /**
     * This one String adapter is reused for title, image_url, logging_data and
     * accessibility_description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(), "action")

    /**
     * The only adapter whose null result is kept; a null from any other adapter throws
     * unexpectedNull.
     */
    private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

    override fun fromJson(reader: JsonReader): PromoCarouselItem {
        var title: String? = null
        var action: Action? = null
        var imageUrl: String? = null
        var loggingData: String? = null
        var trackerV3: TrackerV3? = null
        var accessibilityDescription: String? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped with their value, so extra keys in the
            // JSON do no harm.
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // Clears bit 0 for title, the first constructor parameter: -1 (0xffffffff)
                    // becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                }
                3 -> {
                    loggingData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingData", "logging_data", reader)
                }
                4 -> {
                    // A JSON null is accepted here, and the bit is still cleared, so an explicit
                    // null counts as present and replaces the default.
                    trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
                    // Clears bit 4 (0x10) for trackerV3, the fifth constructor parameter.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    accessibilityDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "accessibility_description", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffee means bits 0 and 4 are both cleared, so both keys were seen; a repeated key
        // keeps its last value and leaves the mask unchanged.
        if (mask0 == 0xffffffee.toInt()) {
            // All properties with defaults were present, so the primary constructor can be used
            return PromoCarouselItem(
                title = title as String,
                action = action ?: throw Util.missingProperty("action", "action", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
                trackerV3 = trackerV3,
                description = accessibilityDescription ?: throw Util.missingProperty("description", "accessibility_description", reader),
            )
        } else {
            // Use the synthetic defaults constructor so missing properties take their default values
            val localConstructor: Constructor<PromoCarouselItem> = this.constructorRef
                ?: PromoCarouselItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    Action::class.java,
                    String::class.java,
                    String::class.java,
                    TrackerV3::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in the mask mark which parameters take their defaults: with only title
            // present the mask is 0xffffffef, so the trackerV3 default is used and the null passed
            // for it is ignored. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                title,
                action ?: throw Util.missingProperty("action", "action", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
                trackerV3,
                accessibilityDescription ?: throw Util.missingProperty("description", "accessibility_description", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Null values are refused here; callers that need them wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PromoCarouselItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("logging_data")
        stringAdapter.toJson(writer, value_.loggingData)
        writer.name("tracker_v3")
        nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.name("accessibility_description")
        // The description property goes out under the accessibility_description key, matching the
        // name fromJson reads back.
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The capacity of 39 equals the length of the appended label.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(PromoCarouselItem)")
    }
}
