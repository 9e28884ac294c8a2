/*
 * Converts the data object of a jaldelin-created response, reading its only string through Moshi's
 * String adapter and writing it back under the same key. Parsing scans every key, keeps only the
 * matching one and constructs Data once the object ends.
 */
package com.eldarix.coreprequal.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Data object carrying one required string under "jaldelin_ari".
 */
class CoreJaldelinPfResponse_CoreJaldelinPfJaldelinCreatedResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<
    CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data,
    >() {
    private val options: JsonReader.Options = JsonReader.Options.of("jaldelin_ari")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "jaldelinAri")

    public override fun toString(): String = "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data)"

    public override fun fromJson(reader: JsonReader): CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data {
        var jaldelinAri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "jaldelin_ari" get -1 and are skipped with their values, so extra
            // server fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws unexpectedNull. If the key appears twice, the later
                    // string wins.
                    jaldelinAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaldelinAri",
                            "jaldelin_ari", reader)
                }
                else -> {
                    // no match
                }
            }
        }
        reader.endObject()
        // Absence of the key is detected only after the whole object is consumed. It raises
        // missingProperty naming jaldelinAri and jaldelin_ari.
        if (jaldelinAri == null) throw Util.missingProperty("jaldelinAri", "jaldelin_ari", reader)
        return CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data(
            jaldelinAri = jaldelinAri,
        )
    }

    public override fun toJson(writer: JsonWriter,
                               value_: CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data?) {
        if (value_ == null) {
            // Null input is rejected rather than emitted as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jaldelin_ari")
        stringAdapter.toJson(writer, value_.jaldelinAri)
        writer.endObject()
    }
}
