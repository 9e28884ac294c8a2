/*
 * Converts DorveNoConfiguration to and from JSON with Moshi. fromJson walks the object's names and
 * matches each one to an index in options. It hands both list fields to one shared list adapter,
 * skips unknown names, and builds the result only after endObject. toJson writes both lists in a
 * fixed order and rejects a null value.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DorveNoConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<DorveNoConfiguration>() {
    /**
     * The index order here fixes the when branches: 0 is formFields and 1 is hiddenFormFields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("formFields", "hiddenFormFields")

    /**
     * Both properties share this adapter because they have the same List<DorveNoField> type.
     */
    private val listOfDorveNoFieldAdapter: JsonAdapter<List<DorveNoField>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            DorveNoField::class.java
        ), emptySet(), "formFields"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DorveNoConfiguration)"

    override fun fromJson(reader: JsonReader): DorveNoConfiguration {
        reader.beginObject()
        // Null here means the key has not been seen yet; an explicit JSON null is rejected as soon
        // as it is read.
        var formFields: List<DorveNoField>? = null
        var hiddenFormFields: List<DorveNoField>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the key and skipValue consumes the whole value, including
                    // nested arrays or objects.
                    reader.skipValue()
                }

                0 -> {
                    formFields = listOfDorveNoFieldAdapter.fromJson(reader)
                    if (formFields == null) {
                        throw Util.unexpectedNull(
                            "formFields",
                            "formFields",
                            reader
                        )
                    }
                }

                1 -> hiddenFormFields = listOfDorveNoFieldAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "hiddenFormFields",
                        "hiddenFormFields",
                        reader
                    )
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so missingProperty throws here; a
        // duplicate key keeps the last value read.
        return DorveNoConfiguration(
            formFields = formFields ?: throw Util.missingProperty(
                "formFields",
                "formFields",
                reader
            ),
            hiddenFormFields = hiddenFormFields ?: throw Util.missingProperty(
                "hiddenFormFields",
                "hiddenFormFields",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DorveNoConfiguration?) {
        // Callers that need to write null must wrap this adapter with nullSafe(), as the message
        // says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formFields")
        listOfDorveNoFieldAdapter.toJson(writer, value_.formFields)
        writer.name("hiddenFormFields")
        listOfDorveNoFieldAdapter.toJson(writer, value_.hiddenFormFields)
        writer.endObject()
    }
}
