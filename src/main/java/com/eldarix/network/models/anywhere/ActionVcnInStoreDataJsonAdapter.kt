/*
 * Converts between JSON objects and ActionVcnInStoreData with Moshi. fromJson collects five keys
 * into nullable locals, ignoring unknown ones. It rejects a null or missing required value. Then
 * it either calls the primary constructor or the reflective default-argument constructor cached in
 * constructorRef, depending on which optional keys appeared. toJson writes every key back in a
 * fixed order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionVcnInStoreDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActionVcnInStoreData>() {
    /**
     * Indices returned by selectName follow this order, so branch 3 is offer_ari and branch 4 is
     * event_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "merchant_ari",
            "merchant_name",
            "public_api_key",
            "offer_ari",
            "event_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "merchantAri")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "offerAri")

    /**
     * Caches the reflective lookup so it runs at most once per adapter in the usual case; racing
     * first calls may both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ActionVcnInStoreData>? = null

    override fun fromJson(reader: JsonReader): ActionVcnInStoreData {
        var merchantAri: String? = null
        var merchantName: String? = null
        var publicApiKey: String? = null
        var offerAri: String? = null
        var eventId: String? = null
        // Each cleared bit marks an optional parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws unexpectedNull immediately; a key that never appears
                // fails later with missingProperty.
                0 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
                1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                2 -> publicApiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicApiKey", "public_api_key", reader)
                3 -> {
                    offerAri = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 happens even for an explicit null, marking offerAri as
                    // supplied rather than defaulted.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 has only bits 3 and 4 clear, so equality means both optional keys were
        // present.
        if (mask0 == 0xffffffe7.toInt()) {
            return ActionVcnInStoreData(
                    merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri",
                            "merchant_ari", reader),
                    merchantName = merchantName ?: throw Util.missingProperty("merchantName",
                            "merchant_name", reader),
                    publicApiKey = publicApiKey ?: throw Util.missingProperty("publicApiKey",
                            "public_api_key", reader),
                    offerAri = offerAri,
                    eventId = eventId
            )
        } else {
            // For example, with only offer_ari present the mask is 0xfffffff7, bit 4 stays set,
            // and eventId takes its null default.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ActionVcnInStoreData> = this.constructorRef
                    ?: ActionVcnInStoreData::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask goes in the Int slot and the final null fills the marker parameter.
            return localConstructor.newInstance(
                    merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari", reader),
                    merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                    publicApiKey ?: throw Util.missingProperty("publicApiKey", "public_api_key", reader),
                    offerAri,
                    eventId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ActionVcnInStoreData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written, with null optional values still passed to
        // nullableStringAdapter.
        writer.beginObject()
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value.merchantAri)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("public_api_key")
        stringAdapter.toJson(writer, value.publicApiKey)
        writer.name("offer_ari")
        nullableStringAdapter.toJson(writer, value.offerAri)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value.eventId)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ActionVcnInStoreData").append(')')
    }
}
