/*
 * Converts ViewMore to and from a JSON object with the keys action and label. Each value is handed
 * to an adapter that the Moshi instance supplies at construction. fromJson walks the object once,
 * matching names against a prebuilt options table, and builds ViewMore only after both fields are
 * known. toJson writes the same two keys back.
 */
package com.eldarix.network.models.search

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewMoreJsonAdapter(moshi: Moshi) : JsonAdapter<ViewMore>() {
    /**
     * Index order here fixes the when branches in fromJson: 0 is action and 1 is label.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "label")
    
    private val actionStoreSearchViewMoreAdapter: JsonAdapter<Action.ActionStoreSearchViewMore> =
        moshi.adapter<Action.ActionStoreSearchViewMore>(Action.ActionStoreSearchViewMore::class.java,
        emptySet(), "action")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "label")
    
    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("ViewMore").append(')')
        return sb.toString()
    }
    
    override fun fromJson(reader: JsonReader): ViewMore {
        var action: Action.ActionStoreSearchViewMore? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value. For
            // {"label":"More","x":1}, label is set, x is skipped, and the missing-action check
            // below throws.
            when (reader.selectName(options)) {
                0 -> {
                    action = actionStoreSearchViewMoreAdapter.fromJson(reader)
                    if (action == null) {
                        // An explicit JSON null fails here. An absent key is a separate case,
                        // caught after endObject.
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        return ViewMore(
            action = action,
            label = label
        )
    }
    
    /**
     * Output key order is always action then label, whatever order was read.
     */
    override fun toJson(writer: JsonWriter, value_: ViewMore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        actionStoreSearchViewMoreAdapter.toJson(writer, value_.action)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
