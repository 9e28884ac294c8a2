/*
 * Converts ActionInAppBrowserData to and from JSON with Moshi, handling only the eight JSON-mapped
 * properties. fromJson passes each value to a non-null or a nullable String adapter and records in
 * a bitmask which optional keys appeared. If all of them appeared, it calls the primary
 * constructor. Otherwise it reflectively invokes the Kotlin default-argument constructor with that
 * mask and caches the lookup. toJson writes the same eight keys in a fixed order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionInAppBrowserDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActionInAppBrowserData>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0 to 7 must stay in
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "browser_type", "merchant_landing_url", "public_api_key", "merchant_name", "jaldelin_copy", "offer_ari", "event_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantAri")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "publicApiKey")
    /**
     * Lazily cached default-argument constructor. It is volatile so other threads see the cached
     * value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActionInAppBrowserData>? = null

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(ActionInAppBrowserData)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): ActionInAppBrowserData {
        reader.beginObject()
        var merchantAri: String? = null
        var browserType: String? = null
        var merchantLandingUrl: String? = null
        var publicApiKey: String? = null
        var merchantName: String? = null
        var jaldelinCopy: String? = null
        var offerAri: String? = null
        var eventId: String? = null
        // A set bit i means constructor parameter i takes its default. Starting at -1 sets every
        // bit, and reading an optional key clears its bit (8, 32, 64 and 128 for parameters 3, 5,
        // 6 and 7).
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here at once, while an absent
                    // key is caught only after the object ends.
                    merchantAri = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri", "merchant_ari", reader)
                }
                1 -> {
                    browserType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("browserType", "browser_type", reader)
                }
                2 -> {
                    merchantLandingUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantLandingUrl", "merchant_landing_url", reader)
                }
                3 -> {
                    publicApiKey = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is
                    // passed through rather than defaulted.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    merchantName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
                }
                5 -> {
                    jaldelinCopy = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    offerAri = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    eventId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // -233 equals -1 with bits 8, 32, 64 and 128 cleared (-1 - 232), meaning all four optional
        // keys were present, so the plain constructor can be used.
        if (mask0 == -233) {
            if (merchantAri == null) {
                throw Util.missingProperty("merchantAri", "merchant_ari", reader)
            }
            if (browserType == null) {
                throw Util.missingProperty("browserType", "browser_type", reader)
            }
            if (merchantLandingUrl == null) {
                throw Util.missingProperty("merchantLandingUrl", "merchant_landing_url", reader)
            }
            if (merchantName == null) {
                throw Util.missingProperty("merchantName", "merchant_name", reader)
            }
            // The transient arguments are passed as their declared defaults: null, false and null.
            return ActionInAppBrowserData(merchantAri, browserType, merchantLandingUrl, publicApiKey, merchantName, jaldelinCopy, offerAri, eventId, null, false, null)
        }
        // The parameters are the 11 properties, then the Int mask and the marker. Bits 8 to 10
        // always stay set, so the transient fields get defaults. Example: if only public_api_key
        // is absent, the mask is -225, and bit 3 still set makes publicApiKey default to null.
        val constructorRef = this.constructorRef ?: ActionInAppBrowserData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Action::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        if (merchantAri == null) {
            throw Util.missingProperty("merchantAri", "merchant_ari", reader)
        }
        if (browserType == null) {
            throw Util.missingProperty("browserType", "browser_type", reader)
        }
        if (merchantLandingUrl == null) {
            throw Util.missingProperty("merchantLandingUrl", "merchant_landing_url", reader)
        }
        if (merchantName == null) {
            throw Util.missingProperty("merchantName", "merchant_name", reader)
        }
        // Values in slots whose bit is set are replaced by defaults, and the trailing null fills
        // the marker parameter.
        return constructorRef.newInstance(merchantAri, browserType, merchantLandingUrl, publicApiKey, merchantName, jaldelinCopy, offerAri, eventId, null, false, null, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ActionInAppBrowserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // inStoreAction, forceNewWebViewInstance and offerCount are never written, so a round trip
        // resets them to their defaults.
        writer.beginObject()
        writer.name("merchant_ari")
        this.stringAdapter.toJson(writer, value_.merchantAri)
        writer.name("browser_type")
        this.stringAdapter.toJson(writer, value_.browserType)
        writer.name("merchant_landing_url")
        this.stringAdapter.toJson(writer, value_.merchantLandingUrl)
        writer.name("public_api_key")
        this.nullableStringAdapter.toJson(writer, value_.publicApiKey)
        writer.name("merchant_name")
        this.stringAdapter.toJson(writer, value_.merchantName)
        writer.name("jaldelin_copy")
        this.nullableStringAdapter.toJson(writer, value_.jaldelinCopy)
        writer.name("offer_ari")
        this.nullableStringAdapter.toJson(writer, value_.offerAri)
        writer.name("event_id")
        this.nullableStringAdapter.toJson(writer, value_.eventId)
        writer.endObject()
    }
}
