/*
 * Reads and writes CustomerSetupRequestBody as a two-field JSON object, using one Moshi adapter
 * for the string and one for the boolean. fromJson collects each known key into a nullable local
 * as it appears, in any order. It builds the object only after the closing brace, so both keys
 * must be present and non-null. toJson writes disclosure_ari first, then backup_witholdings.
 */
package com.eldarix.doubloon.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerSetupRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerSetupRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("disclosure_ari", "backup_witholdings")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "disclosureAri")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "backupWitholdings")

    override fun fromJson(reader: JsonReader): CustomerSetupRequestBody {
        var disclosureAri: String? = null
        var backupWitholdings: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws immediately instead of counting as
                // absent.
                0 -> disclosureAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureAri", "disclosure_ari", reader)
                1 -> backupWitholdings = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backupWitholdings", "backup_witholdings", reader)
                -1 -> {
                    // Keys outside the option list are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"backup_witholdings":false} on its own fails here with a missing-property
        // error naming disclosureAri.
        return CustomerSetupRequestBody(
            disclosureAri = disclosureAri ?: throw Util.missingProperty("disclosureAri", "disclosure_ari", reader),
            backupWitholdings = backupWitholdings ?: throw Util.missingProperty("backupWitholdings", "backup_witholdings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerSetupRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclosure_ari")
        stringAdapter.toJson(writer, value.disclosureAri)

        writer.name("backup_witholdings")
        booleanAdapter.toJson(writer, value.backupWitholdings)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerSetupRequestBody)"
}
