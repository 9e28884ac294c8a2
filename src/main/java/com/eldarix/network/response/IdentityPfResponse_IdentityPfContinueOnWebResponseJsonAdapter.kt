/*
 * Maps a JSON object with "ari", "step" and a nested "data" object to
 * IdentityPfResponse.IdentityPfContinueOnWebResponse and back. fromJson reads strings through a
 * String adapter and "data" through a nested Data adapter, both obtained at construction. "ari"
 * and "data" are required. A missing "step" is recorded in an int mask and routes construction
 * through a cached reflective constructor that applies the class's default. toJson writes all
 * three keys.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfContinueOnWebResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfContinueOnWebResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
        "ari", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"ari\")")

    /**
     * Delegates the whole "data" value, so its inner keys are validated by that adapter, not here.
     */
    private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfContinueOnWebResponse.Data> =
        MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfContinueOnWebResponse.Data::class.java,
            "data", "moshi.adapter(IdentityPf\u2026emptySet(),\n      \"data\")")

    /**
     * Filled on the first payload without "step" and reused afterwards; volatile makes the stored
     * value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.IdentityPfContinueOnWebResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfContinueOnWebResponse)"

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfContinueOnWebResponse {
        // Bit 1 is cleared once "step" is read; a set bit lets the constructor use its default
        var mask0 = -1
        var ari: String? = null
        var step: String? = null
        var data: IdentityPfResponse.IdentityPfContinueOnWebResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ari", "ari", reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "step", "step", reader)
                    mask0 = mask0 and 2.inv()
                }
                // Errors for this field name the property data_ while the JSON key stays "data",
                // both here for an explicit null and below for absence.
                2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader)
            }
        }
        reader.endObject()
        // Bit 1 is the only bit ever cleared, so -3 means "step" arrived and no default is needed.
        if (mask0 == -3) {
            return IdentityPfResponse.IdentityPfContinueOnWebResponse(
                ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                step = step as String,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        }
        // The parameter list mirrors the three properties plus the int mask and marker; if the
        // class's properties change, this list must match, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<IdentityPfResponse.IdentityPfContinueOnWebResponse> =
            this.constructorRef ?: IdentityPfResponse.IdentityPfContinueOnWebResponse::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                    IdentityPfResponse.IdentityPfContinueOnWebResponse.Data::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {"ari":"a","data":{}} step is null and mask0 is -1, so the constructor substitutes
        // its default step; the required fields are still checked first.
        return localConstructor.newInstance(
            ari ?: throw Util.missingProperty("ari", "ari", reader),
            step,
            data ?: throw Util.missingProperty("data_", "data", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfContinueOnWebResponse?) {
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
}
