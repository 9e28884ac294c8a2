/*
 * Converts CreateVcnAppCheckoutResponse to and from a JSON object holding one key, redirect_url.
 * fromJson scans the object, reads that key through a String adapter and skips any other key, then
 * builds the response after endObject. The value must be present and non-null. toJson writes the
 * single key back.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CreateVcnAppCheckoutResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateVcnAppCheckoutResponse>() {
    /**
     * selectName returns 0 for redirect_url and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redirect_url")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "redirectUrl", "adapter(...)")

    override fun toString(): String = "GeneratedJsonAdapter(CreateVcnAppCheckoutResponse)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CreateVcnAppCheckoutResponse {
        reader.beginObject()
        var redirectUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key is repeated, the last value wins.
                    redirectUrl = stringAdapter.fromJson(reader)
                    // A JSON null fails here at once, while an absent key fails only after the
                    // object is closed, in the constructor call below.
                    if (redirectUrl == null) {
                        throw Util.unexpectedNull("redirectUrl", "redirect_url", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateVcnAppCheckoutResponse(
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl",
                    "redirect_url", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CreateVcnAppCheckoutResponse?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("redirect_url")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.endObject()
    }
}
