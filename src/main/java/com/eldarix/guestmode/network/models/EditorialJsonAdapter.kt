package com.eldarix.guestmode.network.models

import androidx.appcompat.widget.d_2
import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoHeroJaldelinMerchant
import h6.b_2
import l20.d0_2
import l20.h0_2
import l20.r_2
import l20.u_2
import l20.z_2
import n20.c_2
import java.io.IOException
import java.lang.reflect.Constructor

class EditorialJsonAdapter(moshi: d0_2) : r_2<Editorial>() {
    @Volatile
    private var constructorRef: Constructor<Editorial>? = null
    /**
     * The order of these names fixes the index of each branch in fromJson (0 to 9). Reordering one
     * requires reordering the other.
     */
    private val options: u_2.b_2 = u_2.b_2.a("credit_clarity_data_url", "items", "layout", "logging_data", "tracker_v3", "module_id", "module_name", "title", "subtitle", "view_all")
    private val nullableStringAdapter: r_2<String?> = b_2.b(moshi, String::class.java, "creditClarityDataUrl", "moshi.adapter(String::cl\u2026, \"creditClarityDataUrl\")")
    private val itemsAdapter: r_2<List<ShopTabLogoHeroJaldelinMerchant>> = d_2.d(
        moshi, h0_2.d(List::class.java, ShopTabLogoHeroJaldelinMerchant::class.java), "items",
        "moshi.adapter(Types.newP\u2026va), emptySet(), \"items\")"
    )
    private val stringAdapter: r_2<String> = b_2.b(moshi, String::class.java, "layout", "moshi.adapter(String::cl\u2026ptySet(),\n      \"layout\")")
    private val trackerV3Adapter: r_2<TrackerV3?> = b_2.b(moshi, TrackerV3::class.java, "trackerV3", "moshi.adapter(TrackerV3:\u2026 emptySet(), \"trackerV3\")")
    private val viewAllAdapter: r_2<Action?> = b_2.b(moshi, Action::class.java, "viewAll", "moshi.adapter(Action::cl\u2026   emptySet(), \"viewAll\")")

    override fun fromJson(reader: u_2): Editorial {
        // Each bit starts set, meaning "use the default". A bit is cleared when its defaulted
        // parameter is read. The bits are 4 for trackerV3, 8 for subtitle and 9 for viewAll,
        // matching their positions in Editorial.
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
        reader.d()
        while (reader.g()) {
            // Results outside 0 to 9 (-1) assign nothing, so those entries do not fail the parse.
            when (reader.h0(options)) {
                -1 -> {
                    reader.q0()
                    reader.z0()
                }
                0 -> creditClarityDataUrl =
                    nullableStringAdapter.fromJson(reader)
                // A required field that is present but null throws here. A field that is missing
                // altogether throws only after the loop.
                1 -> {
                    items =
                        itemsAdapter.fromJson(reader) ?: throw c_2.n(
                            "items",
                            "items",
                            reader
                        )
                }
                2 -> {
                    layout = stringAdapter.fromJson(reader) ?: throw c_2.n(
                        "layout",
                        "layout",
                        reader
                    )
                }
                3 -> {
                    loggingData = stringAdapter.fromJson(reader) ?: throw c_2.n(
                        "loggingData",
                        "logging_data",
                        reader
                    )
                }
                4 -> {
                    trackerV3 = trackerV3Adapter.fromJson(reader)
                    // This clears bit 4: 0xffffffff becomes 0xffffffef.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    moduleId = stringAdapter.fromJson(reader) ?: throw c_2.n(
                        "moduleId",
                        "module_id",
                        reader
                    )
                }
                6 -> {
                    moduleName = stringAdapter.fromJson(reader) ?: throw c_2.n(
                        "moduleName",
                        "module_name",
                        reader
                    )
                }
                7 -> {
                    title = stringAdapter.fromJson(reader) ?: throw c_2.n(
                        "title",
                        "title",
                        reader
                    )
                }
                8 -> {
                    subtitle =
                        nullableStringAdapter.fromJson(reader)
                    // This clears bit 8.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    viewAll = viewAllAdapter.fromJson(reader)
                    // This clears bit 9.
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.f()
        // 0xfffffcef means bits 4, 8 and 9 are all cleared, so every defaulted field was present
        // and the plain constructor can be used. If only trackerV3 was missing, the mask is
        // 0xfffffcff and the reflective path runs.
        return if (mask == 0xfffffcef.toInt()) {
            Editorial(
                creditClarityDataUrl = creditClarityDataUrl,
                items = items ?: throw c_2.h("items", "items", reader),
                layout = layout ?: throw c_2.h(
                    "layout",
                    "layout",
                    reader
                ),
                loggingData = loggingData ?: throw c_2.h(
                    "loggingData",
                    "logging_data",
                    reader
                ),
                trackerV3 = trackerV3,
                moduleId = moduleId ?: throw c_2.h(
                    "moduleId",
                    "module_id",
                    reader
                ),
                moduleName = moduleName ?: throw c_2.h(
                    "moduleName",
                    "module_name",
                    reader
                ),
                title = title ?: throw c_2.h("title", "title", reader),
                subtitle = subtitle,
                viewAll = viewAll
            )
        } else {
            // The parameter types follow Editorial's declaration order, then an Int for the mask
            // and one trailing parameter. If two threads race, both look up the same constructor,
            // so the last write wins harmlessly.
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
                c_2.c
            ).also { constructorRef = it }
            // mask tells the constructor which of the three parameters take their default values,
            // so the nulls passed for them are ignored.
            localConstructor.newInstance(
                creditClarityDataUrl,
                items ?: throw c_2.h("items", "items", reader),
                layout ?: throw c_2.h("layout", "layout", reader),
                loggingData ?: throw c_2.h(
                    "loggingData",
                    "logging_data",
                    reader
                ),
                trackerV3,
                moduleId ?: throw c_2.h("moduleId", "module_id", reader),
                moduleName ?: throw c_2.h("moduleName", "module_name", reader),
                title ?: throw c_2.h("title", "title", reader),
                subtitle,
                viewAll,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: z_2,
        value_: Editorial?
    ) {
        // A null value throws instead of being written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in declaration order, including nullable ones.
        writer.d()
        writer.h("credit_clarity_data_url")
        nullableStringAdapter.toJson(writer, value_.creditClarityDataUrl)
        writer.h("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.h("layout")
        stringAdapter.toJson(writer, value_.layout)
        writer.h("logging_data")
        stringAdapter.toJson(writer, value_.loggingData)
        writer.h("tracker_v3")
        trackerV3Adapter.toJson(writer, value_.trackerV3)
        writer.h("module_id")
        stringAdapter.toJson(writer, value_.moduleId)
        writer.h("module_name")
        stringAdapter.toJson(writer, value_.moduleName)
        writer.h("title")
        stringAdapter.toJson(writer, value_.title)
        writer.h("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.h("view_all")
        viewAllAdapter.toJson(writer, value_.viewAll)
        writer.g()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Editorial)"
    }
}
