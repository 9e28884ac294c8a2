/*
 * Maps a JSON object with "ari" and "step" strings to
 * IdentityPfResponse.IdentityPfApprovedResponse and back. fromJson requires "ari" but lets "step"
 * be omitted, tracking its presence in an int mask. When "step" is present, the primary
 * constructor is called directly. Otherwise a reflective constructor that takes the mask applies
 * the class's default for step. That constructor is looked up on first need and kept in a volatile
 * field for later calls.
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

class IdentityPfResponse_IdentityPfApprovedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfApprovedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
        "ari", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"ari\")")

    /**
     * Volatile, so a constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.IdentityPfApprovedResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfApprovedResponse)"

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfApprovedResponse {
        // Bit 1 is cleared once "step" is read; a set bit lets the constructor use its default
        var mask0 = -1
        var ari: String? = null
        var step: String? = null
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
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so this holds exactly when "step" was read; for example
        // {"ari":"a","step":"s"} takes this path, and the cast below cannot fail because step was
        // assigned.
        if (mask0 == -3) {
            return IdentityPfResponse.IdentityPfApprovedResponse(
                ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                step = step as String,
            )
        }
        // The looked-up signature is the two strings, an int mask and the marker type; {"ari":"a"}
        // reaches here with mask -1 and step null.
        val localConstructor: Constructor<IdentityPfResponse.IdentityPfApprovedResponse> =
            this.constructorRef ?: IdentityPfResponse.IdentityPfApprovedResponse::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final null fills the marker parameter; a missing "ari" still throws before the
        // constructor runs.
        return localConstructor.newInstance(
            ari ?: throw Util.missingProperty("ari", "ari", reader),
            step,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfApprovedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.endObject()
    }
}
