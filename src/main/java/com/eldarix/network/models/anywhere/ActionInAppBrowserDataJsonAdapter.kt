/*
 * Converts ActionInAppBrowserData to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option list and reads its value with a
 * non-null or nullable String adapter. It also records in a bit mask which optional keys appeared.
 * A required key that is absent or null raises a Moshi error. If every optional key appeared, the
 * plain constructor is called; otherwise a cached defaults constructor receives the mask so absent
 * fields take their declared defaults.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ActionInAppBrowserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionInAppBrowserData>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson depend on those indices, so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "merchant_ari",
            "browser_type",
            "merchant_landing_url",
            "public_api_key",
            "merchant_name",
            "jaldelin_copy",
            "offer_ari",
            "event_id",
        )

    /**
     * Used for the four required fields; it can still yield null for a JSON null, which fromJson
     * turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet<Annotation>(),
            "merchantAri",
        )

    /**
     * Shared by the four optional fields, where a JSON null yields null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation>(),
            "publicApiKey",
        )

    /**
     * Holds the defaults constructor after its first reflective lookup. Volatile makes a stored
     * value visible to other threads, and concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActionInAppBrowserData>? = null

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
        // Starts with every bit set. Reading an optional key clears its parameter's bit:
        // publicApiKey is parameter 3, so the mask 0xFFFFFFF7 clears bit 3. A bit left set tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1

        // If a key repeats, its later value overwrites the earlier one in the local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    merchantAri = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once, before any
                    // later keys are read.
                    if (merchantAri == null) {
                        throw Util.unexpectedNull(
                            "merchantAri",
                            "merchant_ari",
                            reader,
                        )
                    }
                }

                1 -> {
                    browserType = stringAdapter.fromJson(reader)
                    if (browserType == null) {
                        throw Util.unexpectedNull(
                            "browserType",
                            "browser_type",
                            reader,
                        )
                    }
                }

                2 -> {
                    merchantLandingUrl = stringAdapter.fromJson(reader)
                    if (merchantLandingUrl == null) {
                        throw Util.unexpectedNull(
                            "merchantLandingUrl",
                            "merchant_landing_url",
                            reader,
                        )
                    }
                }

                3 -> {
                    publicApiKey = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, which marks the field as
                    // supplied, so the null is passed as given rather than defaulted.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    merchantName = stringAdapter.fromJson(reader)
                    if (merchantName == null) {
                        throw Util.unexpectedNull(
                            "merchantName",
                            "merchant_name",
                            reader,
                        )
                    }
                }

                5 -> {
                    jaldelinCopy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    offerAri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                -1 -> {
                    // Keys outside options are consumed together with their values, so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF17 is the starting mask with bits 3, 5, 6 and 7 cleared. It means every optional
        // key appeared, so no defaults are needed and the plain constructor is used.
        if (mask0 == 0xFFFFFF17.toInt()) {
            // A required key that never appeared is still null here and raises missingProperty.
            return ActionInAppBrowserData(
                merchantAri = merchantAri ?: throw Util.missingProperty(
                    "merchantAri",
                    "merchant_ari",
                    reader,
                ),
                browserType = browserType ?: throw Util.missingProperty(
                    "browserType",
                    "browser_type",
                    reader,
                ),
                merchantLandingUrl = merchantLandingUrl ?: throw Util.missingProperty(
                    "merchantLandingUrl",
                    "merchant_landing_url",
                    reader,
                ),
                publicApiKey = publicApiKey,
                merchantName = merchantName ?: throw Util.missingProperty(
                    "merchantName",
                    "merchant_name",
                    reader,
                ),
                jaldelinCopy = jaldelinCopy,
                offerAri = offerAri,
                eventId = eventId,
            )
        } else {
            // The constructor taking the eight Strings plus an Int mask and a marker applies the
            // default for each parameter whose bit is set. It is looked up once and then reused
            // from constructorRef.
            val localConstructor =
                constructorRef
                    ?: ActionInAppBrowserData::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // Example: JSON with only the four required keys leaves mask0 at -1, so all four
            // optional parameters take their null defaults. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                merchantAri ?: throw Util.missingProperty(
                    "merchantAri",
                    "merchant_ari",
                    reader,
                ),
                browserType ?: throw Util.missingProperty(
                    "browserType",
                    "browser_type",
                    reader,
                ),
                merchantLandingUrl ?: throw Util.missingProperty(
                    "merchantLandingUrl",
                    "merchant_landing_url",
                    reader,
                ),
                publicApiKey,
                merchantName ?: throw Util.missingProperty(
                    "merchantName",
                    "merchant_name",
                    reader,
                ),
                jaldelinCopy,
                offerAri,
                eventId,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eight keys in a fixed order, including optional ones whose value is null. Whether
     * those null entries appear in the output depends on the writer's null handling.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ActionInAppBrowserData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("merchant_ari")
        stringAdapter.toJson(writer, value_.merchantAri)
        writer.name("browser_type")
        stringAdapter.toJson(writer, value_.browserType)
        writer.name("merchant_landing_url")
        stringAdapter.toJson(writer, value_.merchantLandingUrl)
        writer.name("public_api_key")
        nullableStringAdapter.toJson(writer, value_.publicApiKey)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("jaldelin_copy")
        nullableStringAdapter.toJson(writer, value_.jaldelinCopy)
        writer.name("offer_ari")
        nullableStringAdapter.toJson(writer, value_.offerAri)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ActionInAppBrowserData)"
}
