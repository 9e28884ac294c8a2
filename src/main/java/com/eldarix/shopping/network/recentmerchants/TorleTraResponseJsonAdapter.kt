package com.eldarix.shopping.network.recentmerchants

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class TorleTraResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TorleTraResponse>() {
    /**
     * Positions 0–4 must match the when branches in fromJson, for example module_id at 3 goes to
     * moduleId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.a("items", "layout", "module_name", "module_id", "title")

    /**
     * The element type is built with Types so the adapter carries List<RecentVisitMerchant> rather
     * than a raw List. Each element is then parsed with the merchant rules, so one bad merchant
     * fails the whole response.
     */
    private val listOfRecentVisitMerchantAdapter: JsonAdapter<List<RecentVisitMerchant>> =
        AdapterResolver.adapter(
            moshi,
            Types.d(List::class.java, RecentVisitMerchant::class.java),
            "items",
            "adapter(...)"
        )

    /**
     * One String adapter is shared by layout, module_name, module_id and title. "layout" only
     * labels the first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapter(moshi, String::class.java, "layout", "adapter(...)")

    override fun fromJson(reader: JsonReader): TorleTraResponse {
        reader.q0()

        var items: List<RecentVisitMerchant>? = null
        var layout: String? = null
        var moduleName: String? = null
        var moduleId: String? = null
        var title: String? = null
        while (reader.e()) {
            var index = reader.T(options)
            when (index) {
                0 -> {
                    // A null items value throws immediately; no empty-list default is substituted.
                    items = listOfRecentVisitMerchantAdapter.fromJson(reader) ?: throw Util.m(
                        "items",
                        "items",
                        reader
                    )
                }

                1 -> {
                    layout = stringAdapter.fromJson(reader) ?: throw Util.m(
                        "layout",
                        "layout",
                        reader
                    )
                }

                2 -> {
                    moduleName = stringAdapter.fromJson(reader) ?: throw Util.m(
                        "moduleName",
                        "module_name",
                        reader
                    )
                }

                3 -> {
                    moduleId = stringAdapter.fromJson(reader) ?: throw Util.m(
                        "moduleId",
                        "module_id",
                        reader
                    )
                }

                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.m(
                        "title",
                        "title",
                        reader
                    )
                }

                -1 -> {
                    // The -1 branch stores nothing, so extra server keys are dropped and are not
                    // written back by toJson.
                    reader.j0()
                    reader.z()
                    continue
                }
            }
        }
        reader.o1()

        // The required-field checks run in constructor order, so a payload missing both layout and
        // title reports layout.
        if (items == null) {
            throw Util.g("items", "items", reader)
        }
        if (layout == null) {
            throw Util.g("layout", "layout", reader)
        }
        if (moduleName == null) {
            throw Util.g("moduleName", "module_name", reader)
        }
        if (moduleId == null) {
            throw Util.g("moduleId", "module_id", reader)
        }
        if (title == null) {
            throw Util.g("title", "title", reader)
        }
        return TorleTraResponse(
            items = items,
            layout = layout,
            moduleName = moduleName,
            moduleId = moduleId,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: TorleTraResponse?) {
        // A null response cannot be serialized directly; the nullSafe wrapper is required.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.d()
        writer.l("items")
        listOfRecentVisitMerchantAdapter.toJson(writer, value.items)
        writer.l("layout")
        stringAdapter.toJson(writer, value.layout)
        writer.l("module_name")
        stringAdapter.toJson(writer, value.moduleName)
        writer.l("module_id")
        stringAdapter.toJson(writer, value.moduleId)
        writer.l("title")
        stringAdapter.toJson(writer, value.title)
        writer.i()
    }

    override fun toString(): String = SentryMessageHelper.build(
        42,
        "GeneratedJsonAdapter(TorleTraResponse)",
        "toString(...)"
    )
}
