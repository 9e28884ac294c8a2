/*
 * Converts Editorial to and from JSON with Moshi's streaming reader and writer. fromJson matches
 * each key by its index in options, stores it in one local per property, and checks required
 * properties after the object ends; toJson writes all ten keys back in that same order.
 * Sub-adapters for strings, the item list, TrackerV3 and Action are fetched once per instance from
 * the Moshi passed in. The reflective constructor used for defaulted properties is looked up on
 * first need and kept in constructorRef.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoHeroJaldelinMerchant
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class EditorialJsonAdapter(moshi: Moshi) : JsonAdapter<Editorial>() {
    /**
     * Volatile so a constructor cached on one thread is seen by others; two threads may both look
     * it up, and the later write simply replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<Editorial>? = null
    /**
     * Each name's index is the value selectName returns, and both the when branches and the mask
     * bit positions in fromJson rely on it, so names must not be reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("credit_clarity_data_url", "items", "layout", "logging_data", "tracker_v3", "module_id", "module_name", "title", "subtitle", "view_all")
    /**
     * Shared by credit_clarity_data_url and subtitle, the two string keys that accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "creditClarityDataUrl", "moshi.adapter(String::cl\u2026, \"creditClarityDataUrl\")")
    private val itemsAdapter: JsonAdapter<List<ShopTabLogoHeroJaldelinMerchant>> = MoshiAdapterLookup.adapterFor(
        moshi, Types.newParameterizedType(List::class.java, ShopTabLogoHeroJaldelinMerchant::class.java), "items",
        "moshi.adapter(Types.newP\u2026va), emptySet(), \"items\")"
    )
    /**
     * One adapter serves layout, logging_data, module_id, module_name and title; a null it returns
     * for any of them is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "layout", "moshi.adapter(String::cl\u2026ptySet(),\n      \"layout\")")
    private val trackerV3Adapter: JsonAdapter<TrackerV3?> = MoshiAdapterLookup.adapterFor(moshi, TrackerV3::class.java, "trackerV3", "moshi.adapter(TrackerV3:\u2026 emptySet(), \"trackerV3\")")
    private val viewAllAdapter: JsonAdapter<Action?> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "viewAll", "moshi.adapter(Action::cl\u2026   emptySet(), \"viewAll\")")

    override fun fromJson(reader: JsonReader): Editorial {
        // Bit i stands for constructor parameter i; a set bit means use the Kotlin default. Only
        // bits 4, 8 and 9 (trackerV3, subtitle, viewAll) are ever cleared, each when its key
        // appears.
        var mask: Int = -1
        var creditClarityDataUrl: String? = null
        var items: List<ShopTabLogoHeroJaldelinMerchant>? = null
        var layout: String? = null
        var loggingData: String? = null
        var trackerV3: TrackerV3? = null
        var moduleId: String? = null
        var moduleName: String? = null
        var title: String? = null
        var subtitle: String? = null
        var viewAll: Action? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys lose both name and value so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> creditClarityDataUrl =
                    nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null here throws unexpectedNull at once, while an absent
                    // key is caught only after the loop by missingProperty. A repeated key
                    // overwrites the earlier value.
                    items =
                        itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "items",
                            "items",
                            reader
                        )
                }
                2 -> {
                    layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layout",
                        "layout",
                        reader
                    )
                }
                3 -> {
                    loggingData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loggingData",
                        "logging_data",
                        reader
                    )
                }
                4 -> {
                    trackerV3 = trackerV3Adapter.fromJson(reader)
                    // Clears bit 4 (0x10) even when the value is JSON null, so a present null is
                    // passed as null rather than defaulted.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleId",
                        "module_id",
                        reader
                    )
                }
                6 -> {
                    moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleName",
                        "module_name",
                        reader
                    )
                }
                7 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }
                8 -> {
                    subtitle =
                        nullableStringAdapter.fromJson(reader)
                    // Clears bit 8 (0x100), the subtitle parameter.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    viewAll = viewAllAdapter.fromJson(reader)
                    // Clears bit 9 (0x200), the viewAll parameter.
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffcef is -1 with bits 4, 8 and 9 cleared, so it matches only when all three
        // defaulted keys were seen and the plain constructor can take every value. For example,
        // JSON with tracker_v3 but no subtitle or view_all leaves mask at 0xffffffef and takes the
        // else branch.
        return if (mask == 0xfffffcef.toInt()) {
            Editorial(
                creditClarityDataUrl = creditClarityDataUrl,
                items = items ?: throw Util.missingProperty("items", "items", reader),
                layout = layout ?: throw Util.missingProperty(
                    "layout",
                    "layout",
                    reader
                ),
                loggingData = loggingData ?: throw Util.missingProperty(
                    "loggingData",
                    "logging_data",
                    reader
                ),
                trackerV3 = trackerV3,
                moduleId = moduleId ?: throw Util.missingProperty(
                    "moduleId",
                    "module_id",
                    reader
                ),
                moduleName = moduleName ?: throw Util.missingProperty(
                    "moduleName",
                    "module_name",
                    reader
                ),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                viewAll = viewAll
            )
        } else {
            // The constructor Kotlin provides for default arguments takes the ten properties, then
            // the int mask, then a marker parameter; it is looked up once and cached.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Editorial> = constructorRef ?: Editorial::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                TrackerV3::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Action::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required properties are checked the same way as above; the mask tells the
            // constructor which parameters get their defaults, and the marker argument is passed
            // as null.
            localConstructor.newInstance(
                creditClarityDataUrl,
                items ?: throw Util.missingProperty("items", "items", reader),
                layout ?: throw Util.missingProperty("layout", "layout", reader),
                loggingData ?: throw Util.missingProperty(
                    "loggingData",
                    "logging_data",
                    reader
                ),
                trackerV3,
                moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
                moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                subtitle,
                viewAll,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: Editorial?
    ) {
        // Only non-null values are written here; nullSafe() must wrap this adapter to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit_clarity_data_url")
        nullableStringAdapter.toJson(writer, value_.creditClarityDataUrl)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("layout")
        stringAdapter.toJson(writer, value_.layout)
        writer.name("logging_data")
        stringAdapter.toJson(writer, value_.loggingData)
        writer.name("tracker_v3")
        trackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.name("module_id")
        stringAdapter.toJson(writer, value_.moduleId)
        writer.name("module_name")
        stringAdapter.toJson(writer, value_.moduleName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("view_all")
        viewAllAdapter.toJson(writer, value_.viewAll)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed, for example in error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Editorial)"
    }
}
