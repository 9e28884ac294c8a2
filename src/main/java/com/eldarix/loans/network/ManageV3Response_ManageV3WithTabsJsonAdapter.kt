/*
 * Converts ManageV3Response.ManageV3WithTabs to and from a JSON object whose only recognised key
 * is "tabs". The list itself is read and written by an adapter that Moshi resolves for
 * ImmutableList of ManageV3Tab. Reading collects the key in a loop and builds the object only
 * after the closing brace has been consumed, while writing always emits the key.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import kotlinx.collections.immutable.ImmutableList

class ManageV3Response_ManageV3WithTabsJsonAdapter(moshi: Moshi) : JsonAdapter<ManageV3Response.ManageV3WithTabs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tabs")

    /**
     * Resolved once when the adapter is constructed; the "tabs" argument is the property name
     * Moshi uses in its error messages.
     */
    private val immutableListOfManageV3TabAdapter: JsonAdapter<ImmutableList<ManageV3Tab>> =
        moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, ManageV3Tab::class.java), emptySet(), "tabs")

    override fun toString(): String = StringBuilder(55).apply {
        append("GeneratedJsonAdapter(").append("ManageV3Response.ManageV3WithTabs").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): ManageV3Response.ManageV3WithTabs {
        reader.beginObject()
        var tabs: ImmutableList<ManageV3Tab>? = null
        while (reader.hasNext()) {
            // selectName returns the index into options, 0 for "tabs" or -1 for any other key,
            // whose name and value are both skipped so that unknown fields do not fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for "tabs" fails here, separately from a missing key,
                // which fails after the loop; if the key repeats, the last value wins.
                0 -> tabs = immutableListOfManageV3TabAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tabs",
                    "tabs",
                    reader
                )
            }
        }
        reader.endObject()
        return ManageV3Response.ManageV3WithTabs(
            tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
        )
    }

    /**
     * A null value throws instead of producing JSON null, so callers must wrap this adapter with
     * nullSafe to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: ManageV3Response.ManageV3WithTabs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        immutableListOfManageV3TabAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }
}
