/*
 * Converts UserViewsUniversalSearchPageMetadata to and from a JSON object with the keys homePage
 * and homeTile. Both directions use one shared String adapter, and the key order in options is
 * what the branches in fromJson index into.
 */
package com.eldarix.search.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserViewsUniversalSearchPageMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserViewsUniversalSearchPageMetadata>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("homePage", "homeTile")

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "homePage"
    )

    override fun fromJson(reader: JsonReader): UserViewsUniversalSearchPageMetadata {
        var homePage: String? = null
        var homeTile: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so 0 is homePage and 1 is
            // homeTile; reordering options without the branches would swap the fields. A repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                0 -> homePage = stringAdapter.fromJson(reader)
                1 -> homeTile = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that are absent stay null, so {"homePage":"a","x":1} gives homePage "a" and
        // homeTile null.
        return UserViewsUniversalSearchPageMetadata(homePage, homeTile)
    }

    override fun toJson(writer: JsonWriter, value_: UserViewsUniversalSearchPageMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("homePage")
        // Both names are written every time, and a null field value is handed to stringAdapter
        // unchanged.
        stringAdapter.toJson(writer, value_.homePage)
        writer.name("homeTile")
        stringAdapter.toJson(writer, value_.homeTile)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserViewsUniversalSearchPageMetadata)"
    }
}
