/*
 * Converts GardaRoBannerListResponse to and from JSON. fromJson walks the object's keys and
 * matches each one against options. It hands the banners value to a list adapter that Moshi builds
 * for List<GardaRoBannerResponse>, so how each element parses depends on the adapter Moshi has for
 * that sealed type. toJson writes the same single key back through that adapter.
 */
package com.eldarix.network.response.gardaro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GardaRoBannerListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GardaRoBannerListResponse>() {
    /**
     * selectName returns 0 for banners and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners")

    private val listOfGardaRoBannerResponseAdapter:
            JsonAdapter<List<GardaRoBannerResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GardaRoBannerResponse::class.java), emptySet(), "banners")

    public override fun toString(): String = "GeneratedJsonAdapter(GardaRoBannerListResponse)"

    public override fun fromJson(reader: JsonReader): GardaRoBannerListResponse {
        var banners: List<GardaRoBannerResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for banners throws here, and a repeated banners key
                    // overwrites the earlier value.
                    banners = this.listOfGardaRoBannerResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("banners", "banners", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no banners key appeared, banners is still null here and a missing-property error is
        // thrown.
        return GardaRoBannerListResponse(banners ?: throw Util.missingProperty("banners", "banners",
                reader))
    }

    public override fun toJson(writer: JsonWriter, value_: GardaRoBannerListResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        this.listOfGardaRoBannerResponseAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
