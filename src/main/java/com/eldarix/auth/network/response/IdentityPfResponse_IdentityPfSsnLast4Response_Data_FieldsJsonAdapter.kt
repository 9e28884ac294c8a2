/*
 * Reads and writes the one-key object {"ssn_last_four": ...} as
 * IdentityPfSsnLast4Response.Data.Fields, the value the Data adapter decodes under "fields". The
 * key must be present and non-null, and other keys are skipped. Its string is passed through
 * unchanged, with no length or digit check.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfSsnLast4Response_Data_FieldsJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields>() {

    /**
     * Only index 0 exists, so every other key falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ssn_last_four")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ssnLastFour", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(79, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields {
        var ssnLastFour: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    ssnLastFour = stringAdapter.fromJson(reader)
                    if (ssnLastFour == null) {
                        // A JSON null for ssn_last_four is rejected here rather than producing a
                        // Fields with a null value.
                        throw Util.unexpectedNull("ssnLastFour", "ssn_last_four", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (ssnLastFour == null) {
            // Reached for an empty object {} or for one holding only unknown keys.
            throw Util.missingProperty("ssnLastFour", "ssn_last_four", reader)
        }
        return IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields(ssnLastFour)
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssn_last_four")
        // Written under the snake_case key so that the output reads back through fromJson.
        stringAdapter.toJson(writer, value_.ssnLastFour)
        writer.endObject()
    }
}
