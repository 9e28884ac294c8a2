/*
 * Maps GetCardsResponse to and from a JSON object whose only known key is entries. Unlike the
 * other adapters here, the field is nullable: an absent key and an explicit null both give a null
 * list, and neither raises an error. Unknown keys are skipped, and toJson writes entries alone.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.virtualcard.network.api.models.VCN
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetCardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCardsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("entries")
    /**
     * newParameterizedType builds the List<VCN> type, so Moshi resolves a list adapter that reads
     * each element with the adapter for VCN.
     */
    private val nullableListOfVCNAdapter: JsonAdapter<List<VCN>?> =
        MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, VCN::class.java), "entries", "moshi.adapter(Types.newP…tySet(),\n      \"entries\")")

    override fun toString(): String = "GeneratedJsonAdapter(GetCardsResponse)"

    @Suppress("UnnecessaryVariable")
    override fun fromJson(reader: JsonReader): GetCardsResponse {
        // Left null when the key never appears, for example in {}.
        var entries: List<VCN>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The result may be null; it is stored without a check because the property allows
                // null.
                0 -> entries = nullableListOfVCNAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GetCardsResponse(entries)
    }

    @Suppress("UnnecessaryVariable")
    override fun toJson(writer: JsonWriter, value_: GetCardsResponse?) {
        if (null == value_) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("entries")
        // A null list is handed to the adapter as it stands.
        nullableListOfVCNAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
