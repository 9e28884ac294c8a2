/*
 * Converts the Actions object of an initiated response to and from JSON, with one required field
 * read from the "identify_user" key. Decoding walks the object's keys, hands the matching value to
 * the PfUrl adapter obtained from Moshi, and builds Actions only after the object closes. Encoding
 * writes the same key back through that adapter.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoreJaldelinPfResponse_CoreJaldelinPfInitiatedResponse_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<
    CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse.Actions,
    >() {
    /**
     * selectName returns 0 for "identify_user" and -1 for any key not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identify_user")

    private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(
        PfUrl::class.java,
        emptySet(),
        "identifyUserUrl",
    )

    public override fun toString(): String = "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse.Actions)"

    public override fun fromJson(reader: JsonReader): CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse.Actions {
        var identifyUserUrl: PfUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once. A repeated key overwrites the earlier
                    // value.
                    identifyUserUrl = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "identifyUserUrl",
                        "identify_user",
                        reader,
                    )
                }
                else -> {
                    // no match
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an object that never held the key fails here. The
        // error names both identifyUserUrl and identify_user.
        if (identifyUserUrl == null) throw Util.missingProperty("identifyUserUrl", "identify_user", reader)
        return CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse.Actions(
            identifyUserUrl = identifyUserUrl,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse.Actions?) {
        if (value_ == null) {
            // A null Actions is rejected rather than written as JSON null; wrapping with
            // nullSafe() is needed for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identify_user")
        pfUrlAdapter.toJson(writer, value_.identifyUserUrl)
        writer.endObject()
    }
}
