package com.eldarix.savings.v2.network.money

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * All three fields are required strings. A missing key or a JSON null fails the read.
 */
class MicrodepositAccountJsonAdapter(moshi: Moshi) : JsonAdapter<MicrodepositAccount>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        options = JsonReader.Options.of("icon", "title", "subtitle")

        // This single adapter reads and writes icon, title and subtitle.
        stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java , "icon", "adapter(...)")
    }

    override fun toString(): String {
        // 41 is the text length: 21 for the prefix, 19 for the class name and 1 for the
        // parenthesis.
        return SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(MicrodepositAccount)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): MicrodepositAccount {
        reader.q0()
        var icon: String? = null
        var title: String? = null
        var subtitle: String? = null
        while (reader.e()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.j0()
                    reader.z()
                }
                0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.m("icon", "icon", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.m("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.m("subtitle", "subtitle", reader)
            }
        }
        reader.o1()
        // The checks run in declaration order, so icon is reported first when several fields are
        // missing.
        if (icon == null) throw Util.g("icon", "icon", reader)
        if (title == null) throw Util.g("title", "title", reader)
        if (subtitle == null) throw Util.g("subtitle", "subtitle", reader)
        return MicrodepositAccount(icon, title, subtitle)
    }

    override fun toJson(writer: JsonWriter, value: MicrodepositAccount?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.l("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.l("title")
        stringAdapter.toJson(writer, value.title)
        writer.l("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.i()
    }
}
