package com.eldarix.network.response

import h6.b_2
import l20.JsonAdapter
import l20.JsonReader
import l20.JsonWriter
import l20.Moshi
import n20.Util

/**
 * Both fields are required strings. A JSON null fails at its key, and an absent key fails when the
 * result is built.
 */
class CreateVCNResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVCNResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirect_url", "checkout_id")
    /**
     * One String adapter handles both fields.
     */
    private val stringAdapter: JsonAdapter<String> = b_2.b(moshi, String::class.java, "redirectUrl", "moshi.adapter(String::cl…t(),\n      \"redirectUrl\")")
    override fun toString(): String = "GeneratedJsonAdapter(CreateVCNResponse)"

    @Suppress("UnnecessaryVariable")
    override fun fromJson(reader: JsonReader): CreateVCNResponse {
        reader.d()
        var redirectUrl: String? = null
        var checkoutId: String? = null
        while (reader.g()) {
            // Branches 0 and 1 follow the order of names in options, and a repeated key keeps its
            // last value.
            when (reader.h0(options)) {
                -1 -> {
                    reader.q0()
                    reader.z0()
                }
                0 -> redirectUrl = stringAdapter.fromJson(reader) ?: run { val x = Util.unexpectedNull("redirectUrl", "redirect_url", reader); throw x }
                1 -> checkoutId = stringAdapter.fromJson(reader) ?: run { val x = Util.unexpectedNull("checkoutId", "checkout_id", reader); throw x }
            }
        }
        reader.f()
        // Keys that never appeared are still null here and are reported as missing.
        return CreateVCNResponse(
            redirectUrl = redirectUrl ?: run { val x = Util.missingProperty("redirectUrl", "redirect_url", reader); throw x },
            checkoutId = checkoutId ?: run { val x = Util.missingProperty("checkoutId", "checkout_id", reader); throw x }
        )
    }

    @Suppress("UnnecessaryVariable")
    override fun toJson(writer: JsonWriter, value_: CreateVCNResponse?) {
        // A null value is rejected; nullSafe() is the route for nullable values.
        if (null == value_) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.h("redirect_url").apply { stringAdapter.toJson(writer, value_.redirectUrl) }
        writer.h("checkout_id").apply { stringAdapter.toJson(writer, value_.checkoutId) }
        writer.g()
    }
}
