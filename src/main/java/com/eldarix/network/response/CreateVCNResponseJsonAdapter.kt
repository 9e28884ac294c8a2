/*
 * Serializes CreateVCNResponse with Moshi. fromJson reads redirect_url and checkout_id in any
 * order, skips other keys, and throws when either value is null or its key is absent. toJson
 * writes both keys in a fixed order. Both fields share one String adapter. Neither property is
 * optional, so there is no mask or synthetic-constructor path.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateVCNResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVCNResponse>() {
    /**
     * Indices 0 and 1 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redirect_url", "checkout_id")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "redirectUrl", "moshi.adapter(String::cl…t(),\n      \"redirectUrl\")")
    override fun toString(): String = "GeneratedJsonAdapter(CreateVCNResponse)"

    @Suppress("UnnecessaryVariable")
    override fun fromJson(reader: JsonReader): CreateVCNResponse {
        reader.beginObject()
        var redirectUrl: String? = null
        var checkoutId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once, so the error reports a null value rather than a
                // missing key; a repeated key simply overwrites the earlier value.
                0 -> redirectUrl = stringAdapter.fromJson(reader) ?: run { val x = Util.unexpectedNull("redirectUrl", "redirect_url", reader); throw x }
                1 -> checkoutId = stringAdapter.fromJson(reader) ?: run { val x = Util.unexpectedNull("checkoutId", "checkout_id", reader); throw x }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, and the error names the JSON key of the first
        // missing field.
        return CreateVCNResponse(
            redirectUrl = redirectUrl ?: run { val x = Util.missingProperty("redirectUrl", "redirect_url", reader); throw x },
            checkoutId = checkoutId ?: run { val x = Util.missingProperty("checkoutId", "checkout_id", reader); throw x }
        )
    }

    @Suppress("UnnecessaryVariable")
    override fun toJson(writer: JsonWriter, value_: CreateVCNResponse?) {
        if (null == value_) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The apply receiver goes unused; the value is written straight to writer after its name.
        writer.name("redirect_url").apply { stringAdapter.toJson(writer, value_.redirectUrl) }
        writer.name("checkout_id").apply { stringAdapter.toJson(writer, value_.checkoutId) }
        writer.endObject()
    }
}
