/*
 * Converts JSON objects with the keys ari, step and data to IdentityPfDeclinedResponse values and
 * back, using Moshi's reader and writer. fromJson reads the fields in any order and skips unknown
 * keys. It builds the object with the plain constructor, or with the reflective defaults
 * constructor cached in constructorRef when step was absent and its Kotlin default must apply.
 * toJson writes the same three keys in fixed order and hands the nested object to the adapter
 * Moshi returns for IdentityPfDeclinedResponse.Data.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfDeclinedResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_PARAMETER")
class IdentityPfResponse_IdentityPfDeclinedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfDeclinedResponse>() {
    /**
     * The indices 0, 1 and 2 that selectName returns pick the when branches in fromJson, so
     * reordering these names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ari")

    private val dataAdapter: JsonAdapter<IdentityPfDeclinedResponse.Data> =
        moshi.adapter(IdentityPfDeclinedResponse.Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef:
            Constructor<IdentityPfDeclinedResponse>? = null

    override fun fromJson(reader: JsonReader): IdentityPfDeclinedResponse {
        var ari: String? = null
        var step: String? = null
        var data: IdentityPfDeclinedResponse.Data? = null
        // Bit mask of the parameters that still need their defaults, with -1 marking all of them;
        // reading step clears bit 1 (value 2), which turns -1 into 0xfffffffd, that is -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari",
                    reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
                        "step", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // A JSON null fails here at once, while an absent key fails later as a missing
                // property; a repeated key overwrites the earlier value.
                2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when step was read, so the cast below cannot fail; if
        // step was absent, the mask stays -1 and the reflective branch runs.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return IdentityPfDeclinedResponse(
                ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                step = step as String,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            IdentityPfDeclinedResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, IdentityPfDeclinedResponse.Data::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the defaults constructor to use step's default in place of
            // the null passed in, and the final null fills the marker parameter.
            return localConstructor.newInstance(
                ari ?: throw Util.missingProperty("ari", "ari", reader),
                step,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfDeclinedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfDeclinedResponse")
                .append(')')
    }
}
