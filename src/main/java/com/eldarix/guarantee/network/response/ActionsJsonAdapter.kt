/*
 * Converts Actions to and from JSON with Moshi. fromJson streams one object, matches keys against
 * the options table, and hands the link value to the PfUrl adapter. toJson writes the link back
 * under the same key.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<Actions>() {
    /**
     * Positions here must match the when branches in fromJson, where index 0 is
     * start_underwriting.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_underwriting")
    private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
        "startUnderwriting", "adapter(...)")
    override fun toString(): kotlin.String {
        return SentryMessageHelper.buildWithCapacity(29, "GeneratedJsonAdapter(Actions)", "toString(...)")
    }
    override fun fromJson(reader: JsonReader):
        Actions {
        var startUnderwriting: PfUrl? = null
        reader.beginObject()
        while (true) { if (!reader.hasNext()) { break }
            // selectName returns -1 for unlisted keys, whose name and value are skipped so extra
            // fields never fail parsing.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue()
                    continue }
                // A JSON null throws at once, and a repeated key overwrites, so the last value
                // wins.
                0 -> startUnderwriting = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startUnderwriting",
                        "start_underwriting", reader)
                } }
        reader.endObject()
        // An absent key leaves the local null, so this throws a missing-property error instead of
        // building a partial Actions.
        return Actions(
            startUnderwriting = startUnderwriting
                ?: throw Util.missingProperty("startUnderwriting", "start_underwriting", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: Actions?) {
        if (value_ == null) { throw kotlin.NullPointerException("value_ was null! Wrap " +
            "in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("start_underwriting")
        pfUrlAdapter.toJson(writer, value_.startUnderwriting)
        writer.endObject()
    }
}
