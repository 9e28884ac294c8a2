/*
 * Reads and writes MerchantDataV2.IconTextSectionData as a JSON object with one key, sections,
 * whose value goes through a list adapter built once from moshi in init. fromJson walks the
 * object's names and skips any it does not know. It builds the data class only after endObject, so
 * a missing or null sections fails with a Moshi error rather than giving an empty list. toJson
 * mirrors this by always writing the single sections key.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import app.json.AdapterResolver

internal class MerchantDataV2_IconTextSectionDataJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDataV2.IconTextSectionData>() {

    /**
     * selectName returns index 0 for sections and -1 for every other name, which sends unknown
     * keys to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sections")

    private val listOfIconTextSectionObjectAdapter: JsonAdapter<List<IconTextSectionObject>>

    init {
        listOfIconTextSectionObjectAdapter = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, IconTextSectionObject::class.java), "sections", "adapter(...)")
    }

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(56, "GeneratedJsonAdapter(MerchantDataV2.IconTextSectionData)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MerchantDataV2.IconTextSectionData {
        reader.beginObject()
        var sections: List<IconTextSectionObject>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here at once; an absent key is caught only
                    // after the loop, when the object is built.
                    sections = listOfIconTextSectionObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
                }
            }
        }
        reader.endObject()
        // Running this check after endObject means the whole object, trailing unknown keys
        // included, is consumed before a missing-property error is raised.
        return MerchantDataV2.IconTextSectionData(sections ?: throw Util.missingProperty("sections", "sections", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MerchantDataV2.IconTextSectionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        listOfIconTextSectionObjectAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
