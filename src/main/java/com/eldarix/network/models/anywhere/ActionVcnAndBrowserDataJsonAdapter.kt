/*
 * Converts between JSON objects and ActionVcnAndBrowserData with Moshi, mapping eight snake_case
 * keys to constructor parameters. fromJson reads keys in any order into nullable locals and skips
 * unknown ones. It then checks the required values and builds the object. When every optional key
 * appeared it calls the primary constructor. Otherwise it uses Kotlin's synthetic default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes all eight keys in a
 * fixed order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionVcnAndBrowserDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActionVcnAndBrowserData>() {
    /**
     * selectName returns the index of the matched name in this list, and the when branches in
     * fromJson depend on that index, so the order here must not change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "merchant_ari",
            "merchant_name",
            "merchant_landing_url",
            "public_api_key",
            "outright_declined",
            "jaldelin_copy",
            "offer_ari",
            "event_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "merchantAri")
    /**
     * Shared by the four optional string keys; since it may return null, those branches have no
     * null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "publicApiKey")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "outrightDeclined")

    /**
     * Caches the reflective constructor lookup; concurrent first calls may each look it up, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ActionVcnAndBrowserData>? = null

    override fun fromJson(reader: JsonReader): ActionVcnAndBrowserData {
        var merchantAri: String? = null
        var merchantName: String? = null
        var merchantLandingUrl: String? = null
        var publicApiKey: String? = null
        var outrightDeclined: Boolean? = null
        var jaldelinCopy: String? = null
        var offerAri: String? = null
        var eventId: String? = null
        // Each cleared bit marks an optional parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values; a repeated key is
            // read again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key fails at once, while an absent key is caught only
                // after the loop.
                0 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
                1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                2 -> merchantLandingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantLandingUrl", "merchant_landing_url", reader)
                3 -> {
                    publicApiKey = nullableStringAdapter.fromJson(reader)
                    // Bit 3 is publicApiKey's parameter position; it is cleared even when the
                    // value read is null, so an explicit null replaces the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> outrightDeclined = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outrightDeclined", "outright_declined", reader)
                5 -> {
                    jaldelinCopy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    offerAri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff17 has exactly bits 3, 5, 6 and 7 clear, the positions of the four optional
        // parameters, so equality means every optional key appeared.
        if (mask0 == 0xffffff17.toInt()) {
            return ActionVcnAndBrowserData(
                    merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri",
                            "merchant_ari", reader),
                    merchantName = merchantName ?: throw Util.missingProperty("merchantName",
                            "merchant_name", reader),
                    merchantLandingUrl = merchantLandingUrl ?: throw
                            Util.missingProperty("merchantLandingUrl", "merchant_landing_url", reader),
                    publicApiKey = publicApiKey,
                    outrightDeclined = outrightDeclined ?: throw
                            Util.missingProperty("outrightDeclined", "outright_declined", reader),
                    jaldelinCopy = jaldelinCopy,
                    offerAri = offerAri,
                    eventId = eventId
            )
        } else {
            // For example, with only event_id absent the mask is 0xffffff97, bit 7 is still set,
            // and the constructor substitutes eventId's default.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ActionVcnAndBrowserData> =
                    this.constructorRef ?: ActionVcnAndBrowserData::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask fills the Int slot marking which arguments take defaults, and the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                    merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
                    merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                    merchantLandingUrl ?: throw Util.missingProperty("merchantLandingUrl", "merchant_landing_url", reader),
                    publicApiKey,
                    outrightDeclined ?: throw Util.missingProperty("outrightDeclined", "outright_declined", reader),
                    jaldelinCopy,
                    offerAri,
                    eventId,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActionVcnAndBrowserData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, and null optional values still go through
        // nullableStringAdapter.
        writer.beginObject()
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value.merchantAri)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("merchant_landing_url")
        stringAdapter.toJson(writer, value.merchantLandingUrl)
        writer.name("public_api_key")
        nullableStringAdapter.toJson(writer, value.publicApiKey)
        writer.name("outright_declined")
        booleanAdapter.toJson(writer, value.outrightDeclined)
        writer.name("jaldelin_copy")
        nullableStringAdapter.toJson(writer, value.jaldelinCopy)
        writer.name("offer_ari")
        nullableStringAdapter.toJson(writer, value.offerAri)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ActionVcnAndBrowserData").append(')')
    }
}
