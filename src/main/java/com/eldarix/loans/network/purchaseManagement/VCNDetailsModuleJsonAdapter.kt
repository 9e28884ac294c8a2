/*
 * Reads and writes VCNDetailsModule as a two-key JSON object, handing the name to a String adapter
 * and data to the VCNData adapter obtained from Moshi. Reading collects both keys in any order,
 * skipping unknown ones, and fails if either is null or missing; writing emits name, then data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VCNDetailsModuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VCNDetailsModule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")
    private val vCNDataAdapter: JsonAdapter<VCNData> = MoshiAdapterLookup.adapterFor(moshi, VCNData::class.java, "data", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(VCNDetailsModule)", "toString(...)")

    override fun fromJson(reader: JsonReader): VCNDetailsModule {
        reader.beginObject()

        var name: String? = null
        var data: VCNData? = null

        while (reader.hasNext()) {
            // Indexes follow options: 0 is name, 1 is data, and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Errors for this field name the property data_ while citing the JSON key data.
                1 -> data = vCNDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The object is built only after endObject, so a missing key is reported once the whole
        // JSON object has been consumed.
        return VCNDetailsModule(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: VCNDetailsModule?) {
        // Writing a null module throws instead of emitting a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("data")
        vCNDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
