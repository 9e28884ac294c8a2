/*
 * Converts GetAccountDetailsWebResponseDisclosuresItem to and from a JSON object with
 * display_title and url keys. It uses one String adapter for both. fromJson gathers values while
 * it loops over the keys and constructs the item once the object ends. toJson always emits
 * display_title before url.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAccountDetailsWebResponseDisclosuresItemJsonAdapter(moshi: Moshi) : JsonAdapter<GetAccountDetailsWebResponseDisclosuresItem>() {
    /**
     * Index 0 is display_title and index 1 is url; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_title", 
        "url"
    )
    
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "displayTitle", "adapter(...)")

    override fun fromJson(reader: JsonReader): GetAccountDetailsWebResponseDisclosuresItem {
        // A null here after the loop means the key was absent, not that it was given as null; a
        // duplicate key overwrites the earlier value.
        var displayTitle: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1 and are skipped along with their values, while a
            // literal null for a known key throws immediately.
            when (reader.selectName(options)) {
                0 -> displayTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTitle", "display_title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object such as {"url": "x"} reaches this point with displayTitle unset and throws a
        // missing-property error naming display_title.
        return GetAccountDetailsWebResponseDisclosuresItem(
            displayTitle = displayTitle ?: throw Util.missingProperty("displayTitle", "display_title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountDetailsWebResponseDisclosuresItem?) {
        // Null input is refused; to write nullable values, use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_title")
        stringAdapter.toJson(writer, value_.displayTitle)
        
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
    
    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(65, "GeneratedJsonAdapter(GetAccountDetailsWebResponseDisclosuresItem)", "toString(...)")
}
