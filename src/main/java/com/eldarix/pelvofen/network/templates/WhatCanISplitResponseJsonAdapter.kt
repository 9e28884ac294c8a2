/*
 * Converts a WhatCanISplitResponse to and from a JSON object with the keys title, description,
 * not_allowed_list, disclosure and cta. The four keys other than not_allowed_list share one nested
 * AffirmMarkCopyItem adapter, and not_allowed_list uses a list-of-strings adapter; both are built
 * once from the Moshi instance when the adapter is constructed. fromJson matches each key against
 * the options table, stores the value in a local variable and builds the response only after the
 * object closes. toJson writes the same keys in the same order.
 */
package com.eldarix.pelvofen.network.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import java.io.IOException

class WhatCanISplitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WhatCanISplitResponse>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson, where "cta" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "not_allowed_list", "disclosure", "cta")

    private val nullableAffirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem?> = MoshiAdapterLookup.adapterFor(moshi, AffirmMarkCopyItem::class.java, "title", "adapter(...)")

    /**
     * The type requested is List<String>, built with Types.newParameterizedType, so the element
     * type is part of the adapter lookup.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(MutableList::class.java, String::class.java), "notAllowedList", "adapter(...)")

    override fun toString(): String {
        // 43 is the length of the label string passed after it.
        return SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(WhatCanISplitResponse)", "toString(...)")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WhatCanISplitResponse {
        reader.beginObject()
        var title: AffirmMarkCopyItem? = null
        var description: AffirmMarkCopyItem? = null
        var notAllowedList: List<String>? = null
        var disclosure: AffirmMarkCopyItem? = null
        var cta: AffirmMarkCopyItem? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value, and a missing key leaves its
            // field null. A key repeated in the input keeps its last value, because nothing checks
            // for required or duplicate fields.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    title = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    description = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    notAllowedList = nullableListOfStringAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    disclosure = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                    continue
                }
                4 -> {
                    cta = nullableAffirmMarkCopyItemAdapter.fromJson(reader)
                    continue
                }
            }
        }
        reader.endObject()
        return WhatCanISplitResponse(title, description, notAllowedList, disclosure, cta)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: WhatCanISplitResponse?) {
        // Only a non-null response can be written; a caller that needs JSON null must wrap this
        // adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.description)
        writer.name("not_allowed_list")
        nullableListOfStringAdapter.toJson(writer, value_.notAllowedList)
        writer.name("disclosure")
        nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.disclosure)
        writer.name("cta")
        nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
